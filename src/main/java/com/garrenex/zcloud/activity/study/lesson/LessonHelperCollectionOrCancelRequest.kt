/*
 * Performs the collect-or-cancel POST through OkHttpUtils with string-keyed header and params
 * maps, and returns the Response. The call blocks, so it runs on whichever thread the mapping step
 * runs on.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils

import io.reactivex.functions.Function

import java.io.File
import java.io.IOException

import okhttp3.Response

/**
 * Maps the incoming string, which is ignored, to a blocking POST whose shape depends only on
 * constructor values.
 */
class LessonHelperCollectionOrCancelRequest<T, R>(
    private val jsonMediaType: Boolean, private val url: String,
    private val header: Map<String, Any>,
    private val params: Map<String, Any>,
    private val usePublic: Boolean,
    private val files: Array<File>
) : Function<String, Response> {

    @Throws(IOException::class)
    override fun apply(it: String): Response {
        // The JSON branch sends params without files; the other branch spreads every file into the
        // post.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }

}
