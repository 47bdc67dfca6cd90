/*
 * Maps each upstream item to a blocking POST to the stored url; the item itself is unused and only
 * triggers the call.
 */
package com.garrenex.zcloud.activity.dynamic

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class LikeRequestMapper(
        private val jsonMediaType: Boolean,
        private val url: String,
        private val header: Map<String, String>?,
        private val params: Map<String, String>,
        private val usePublic: Boolean,
        private vararg val files: File
) : Function<String, Response> {

    override fun apply(it: String): Response {
        // The files are sent only on the non-JSON path; JSON requests carry the params alone.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
