/*
 * Request step for the course details stream. It makes a blocking POST through the shared
 * OkHttpUtils instance and returns the raw Response for parsing. jsonMediaType fixes the body kind
 * for each instance, and null header or params maps are passed on unchanged.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Posts the details request as JSON or as a form with files; the incoming string is unused.
 */
class CourseIntroduceDataProviderGetCourseDetailsRequest(private val jsonMediaType: Boolean,
                                                private val url: String, private val header: Map<String, String>?, private val params: Map<String, Any>?,
                                                private val usePublic: Boolean, private vararg val files: File) : Function<String, Response> {

    /**
     * Any exception from the HTTP call propagates and fails the stream.
     */
    @Throws(Exception::class)
    override fun apply(s: String): Response {
        // Files are attached only when the JSON media type is not chosen.
        return if (jsonMediaType) {
            OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
    }
}
