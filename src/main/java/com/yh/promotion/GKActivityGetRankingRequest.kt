/*
 * A map step that turns each emission into one synchronous POST and emits the raw okhttp Response.
 * The url, headers, params and files are fixed at construction, so every emission sends the same
 * request, on whatever scheduler the chain uses.
 */
package com.yh.promotion

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Chooses the POST form for each emission; the incoming string is ignored.
 */
class GKActivityGetRankingRequest<T, R>(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<String, Any>?,
    private val params: Map<String, Any>?,
    private val usePublic: Boolean,
    private val files: Array<File>
):Function<String, Response>{
    override fun apply(t: String): Response {
        // The JSON body path never sends files; only the form post passes them.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
