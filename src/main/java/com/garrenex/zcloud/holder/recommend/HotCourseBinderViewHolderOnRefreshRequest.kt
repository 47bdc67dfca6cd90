/*
 * Performs the blocking HTTP post for an Rx map step. The incoming string is not read; every
 * request uses the url, header, params and flags fixed at construction.
 */
package com.garrenex.zcloud.holder.recommend

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class HotCourseBinderViewHolderOnRefreshRequest(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<String, String>?,
    private val params: Map<String, String>,
    private val usePublic: Boolean,
    private val files: Array<out File>
) : Function<String, Response> {
    /**
     * JSON posting sends params as a JSON body and ignores files; otherwise the files go along
     * with the form post.
     */
    override fun apply(t: String): Response {
        // The flag is fixed per instance, so one instance always posts the same way.
        if (jsonMediaType) {
            return OkHttpUtils.getInstance()
                .postByJsonType(url, header, params, usePublic)
        } else {
            return OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }

}
