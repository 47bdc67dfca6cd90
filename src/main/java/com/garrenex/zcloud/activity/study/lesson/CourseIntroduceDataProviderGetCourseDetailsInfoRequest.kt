/*
 * Request step for the course info stream. It makes a blocking POST through the shared OkHttpUtils
 * instance and returns the raw Response to the next step. jsonMediaType fixes the body kind, JSON
 * or form, for each instance.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Same request step as the other details post; the incoming string is not read.
 */
class CourseIntroduceDataProviderGetCourseDetailsInfoRequest(private val jsonMediaType: Boolean,
                                                private val url: String, private val header: Map<String, String>?, private val params: Map<String, Any>?,
                                                private val usePublic: Boolean, private vararg val files: File) : Function<String, Response> {

    /**
     * Exceptions from the HTTP call propagate and end the stream with an error.
     */
    @Throws(Exception::class)
    override fun apply(s: String): Response {
        // On the JSON branch any files passed in are left out.
        return if (jsonMediaType) {
            OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
    }
}
