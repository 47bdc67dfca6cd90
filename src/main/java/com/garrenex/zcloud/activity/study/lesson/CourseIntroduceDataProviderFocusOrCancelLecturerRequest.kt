/*
 * Mapping step that makes the follow request through the shared OkHttpUtils instance and hands the
 * raw okhttp Response to the next step. Because apply returns the Response directly, the call
 * blocks the thread the stream runs on. The header and params maps may be null and are passed on
 * as given.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Sends the POST as JSON or as a form with the given files attached; the incoming string is
 * ignored.
 */
class CourseIntroduceDataProviderFocusOrCancelLecturerRequest(private val jsonMediaType: Boolean,
                                                 private val url: String, private val header: Map<String, String>?, private val params: Map<String, Any>?,
                                                 private val usePublic: Boolean, private vararg val files: File) : Function<String, Response> {

    /**
     * Any exception from the HTTP call leaves apply and fails the stream.
     */
    @Throws(Exception::class)
    override fun apply(s: String): Response {
        // The JSON branch never sends the files, so they only go out on the form branch.
        return if (jsonMediaType) {
            OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
    }
}
