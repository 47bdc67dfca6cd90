/*
 * Turns each trigger item into one synchronous lesson-praise POST through the shared OkHttpUtils
 * instance. It emits the raw OkHttp Response, which matches the input type of
 * LessonHelperLessonPraiseResponseParser.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class LessonHelperLessonPraiseRequest<T, R>(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<String, String>,
    private val params: Map<String, String>,
    private val usePublic: Boolean,
    private val files: Array<File>
): Function<String, Response> {

    /**
     * The incoming string is ignored. JSON mode posts params as a JSON body and never sends files;
     * the other mode posts params with files attached.
     */
    override fun apply(it: String): Response {
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // The spread passes files as varargs, so an empty array passes no file arguments.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
