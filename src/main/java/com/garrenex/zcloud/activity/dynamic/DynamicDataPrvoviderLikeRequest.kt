/*
 * Performs the like request as a blocking POST when the trigger string arrives. Every request
 * detail is fixed at construction.
 */
package com.garrenex.zcloud.activity.dynamic

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Unlike the nullable header, params and files are required, so pass an empty array when nothing
 * is uploaded.
 */
class DynamicDataPrvoviderLikeRequest(private val jsonMediaType: Boolean,
                                private val url: String,
                                private val header: Map<String, String>?,
                                private val params: Map<String, String>,
                                private val usePublic: Boolean,
                                private val files: Array<File>) : Function<String, Response> {

    /**
     * t is never read and only triggers the call.
     */
    override fun apply(t: String): Response {
        // JSON mode posts only params as a JSON body; files are sent only on the other branch.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // The files array is spread into varargs; an empty array gives a plain form post.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
