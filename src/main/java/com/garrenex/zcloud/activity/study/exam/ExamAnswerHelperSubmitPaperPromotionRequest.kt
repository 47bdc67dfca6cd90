/*
 * Performs the blocking HTTP post for a paper submission as an RxJava map step, with every request
 * detail fixed at construction.
 */
package com.garrenex.zcloud.activity.study.exam

import com.mm.http.OkHttpUtils

import io.reactivex.functions.Function

import java.io.File
import java.io.IOException

import okhttp3.Response

/**
 * Request: post through OkHttpUtils, either as JSON or with the given files.
 */
internal class ExamAnswerHelperSubmitPaperPromotionRequest(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<*, *>,
    private val params: Map<*, *>,
    private val usePublic: Boolean,
    private val files: Array<File>?
) : Function<String, Response> {

    /**
     * The incoming string is unused; the request depends only on constructor values.
     */
    @Throws(IOException::class)
    override fun apply(boolAndName: String): Response {
        // url, header, params and usePublic reach both branches unchanged, so only jsonMediaType
        // and files change the request.
        return if (jsonMediaType) {
            // The JSON branch sends header and params without any files.
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // files must be non-null on this branch or the unwrap throws; it is ignored when
            // jsonMediaType is true.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files!!)
        }
    }
}
