/*
 * Function in the delete-comment stream that turns the trigger string into a synchronous OkHttp
 * POST and returns its Response. jsonMediaType chooses a JSON body or a form post. The trigger
 * value is never read and only marks when the call runs.
 */
package com.garrenex.zcloud.holder

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class ReplyBinderViewHolderDelCommentRequest(private val jsonMediaType: Boolean, private val url: String, private val header: Map<String, String>, private val params: Map<String, String>, private val usePublic: Boolean, private val files: Array<File>) : Function<String, Response> {
    override fun apply(t: String): Response {
        // The JSON branch sends no files, so the files array only applies to the form post.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // The files are spread as varargs; an empty array gives a plain form post.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
