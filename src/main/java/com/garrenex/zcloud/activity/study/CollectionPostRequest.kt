/*
 * Map step that ignores its upstream value and makes a blocking POST through OkHttpUtils, with a
 * JSON body when jsonMediaType is true or with the given files otherwise.
 */
package com.garrenex.zcloud.activity.study

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import okhttp3.Response

class CollectionPostRequest(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<String, String>?,
    private val params: Map<String, String>?,
    private val usePublic: Boolean,
    private val files: Array<File>
) : Function<String, Response> {
    @Throws(IOException::class)
    override fun apply(it: String): Response {
        return if (jsonMediaType) {
            // The files array is passed only on the non-JSON branch.
            OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
    }
}
