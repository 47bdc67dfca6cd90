/*
 * A request stage that maps the trigger string to an OkHttpUtils post and returns the raw Response
 * unread.
 */
package com.garrenex.zcloud.activity.study

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import okhttp3.Response

/**
 * Ignores the incoming string; the flag picks a JSON-body post, which sends no files, or a form
 * post that carries them.
 */
class CourseDetailDataProviderFocusOrCancelLecturerRequest(private val jsonMediaType: Boolean, private val url: String, private val header: Map<String, String>, private val params: Map<String, String>, private val usePublic: Boolean, private val files: Array<out File>) : Function<String, Response> {
    /**
     * An IOException from the call reaches the stream as an error.
     */
    @Throws(IOException::class)
    override fun apply(t: String): Response {
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic);
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files);
        }
    }
}
