/*
 * Sends a reply comment whenever it is given any string. The constructor holds the URL, headers,
 * params and public flag. jsonMediaType chooses between OkHttpUtils.postByJsonType and post with
 * the files spread as varargs. The Response is returned unread for a parser to consume.
 */
package com.garrenex.zcloud.fragment.dynamic

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * The incoming string is ignored; all request data comes from the constructor.
 */
class DynamicCommentListProviderReplyCommentRequest(private val jsonMediaType: Boolean, private val url: String, private val header: Map<*, *>,
                          private val params: Map<*, *>, private val usePublic: Boolean, private val files: Array<File>) : Function<String, Response> {
    override fun apply(t: String): Response {
        // JSON posts send no files; the files array is used only for the form post.
        val response = if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
        return response
    }
}
