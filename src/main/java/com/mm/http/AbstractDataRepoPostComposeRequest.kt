/*
 * Maps any item to the Response of a synchronous OkHttpUtils post, choosing by jsonMediaType
 * between the JSON-body call and the call that also takes files. Everything is fixed at
 * construction, so each application repeats the same post.
 */
package com.mm.http

import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * 启动网络请求
 */
class AbstractDataRepoPostComposeRequest(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<String, String>?,
    private val params: Map<String, String>?,
    private val usePublic: Boolean,
    private val files: Array<out File>
) :
    Function<String, Response> {

    override fun apply(it: String): Response {
        // A JSON body takes only the params map; files are sent only on the non-JSON post, so they
        // are dropped when jsonMediaType is true.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // The spread operator passes files as varargs; an empty array sends no files.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }

}
