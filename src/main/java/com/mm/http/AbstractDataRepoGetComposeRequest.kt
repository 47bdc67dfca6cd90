/*
 * Maps any item to the Response of OkHttpUtils.requestExecute, using the url, header, params and
 * usePublic fixed at construction, so every application repeats the same call; header and params
 * may be null.
 */
package com.mm.http

import io.reactivex.functions.Function
import okhttp3.Response

/**
 * 启动网络请求
 */
class AbstractDataRepoGetComposeRequest(
    private val url: String,
    private val header: Map<String, String>?,
    private val params: Map<String, String>?,
    private val usePublic: Boolean
) :
    Function<String, Response> {

    override fun apply(it: String): Response {
        // Runs synchronously, so it blocks whichever scheduler the stream runs on; the incoming
        // string is ignored.
        return OkHttpUtils.getInstance().requestExecute(url, header, params, usePublic)
    }

}
