/*
 * Request step of the last-study chain. It turns each trigger into a blocking POST, so it has to
 * run off the main thread.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Synchronous POST for the last-study request. Files are sent only when jsonMediaType is false.
 */
class PlanFragmentGetLastStudyRequest(private val jsonMediaType: Boolean, private val url: String,
                               private val header: Map<*, *>, private val params: Map<*, *>,
                               private val usePublic: Boolean, private vararg val files: File
) : Function<String, Response> {

    /**
     * The trigger string t is not read. The JSON branch takes no files, and the form branch
     * spreads the vararg array.
     */
    override fun apply(t: String): Response {
        return if (jsonMediaType) OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        else OkHttpUtils.instance.post(url, header, params, usePublic, *files)
    }
}
