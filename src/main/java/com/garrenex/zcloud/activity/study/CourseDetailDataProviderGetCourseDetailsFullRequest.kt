/*
 * The request stage for the full course details chain, shaped like the follow request. It ignores
 * the trigger, posts either JSON or form data through OkHttpUtils, and returns the raw Response.
 */
package com.garrenex.zcloud.activity.study

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * files is a plain Array<File>, spread with * into the vararg of the form post.
 */
class CourseDetailDataProviderGetCourseDetailsFullRequest(private val jsonMediaType:Boolean,
                          private val url: String,
                          private val header: Map<String, String>,
                          private val params: Map<String, String>,
                          private val usePublic: Boolean,
                          private val files: Array<File>):Function<String, Response> {

    /**
     * The incoming string is ignored; the request is built only from the constructor arguments.
     */
    override fun apply(it: String): Response {
        return if (jsonMediaType)
            // The JSON branch never sends the files, so they are uploaded only as a regular post.
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        else OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
    }
}
