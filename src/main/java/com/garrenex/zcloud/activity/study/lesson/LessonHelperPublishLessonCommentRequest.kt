/*
 * Performs the lesson-comment POST for each item it receives by calling OkHttpUtils synchronously.
 * It passes the raw Response on, which matches the input type of
 * LessonHelperPublishLessonCommentResponseParser.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class LessonHelperPublishLessonCommentRequest<T, R>(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<String, String>,
    private val params: Map<String, String>,
    private val usePublic: Boolean,
    private val files: Array<File>
): Function<String, Response> {

    /**
     * The incoming value is ignored. The JSON branch sends params as a JSON body and leaves out
     * files.
     */
    override fun apply(t: String): Response {
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // Non-JSON mode spreads files as varargs, so an empty array passes no file argument.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
