/*
 * Request step of the grow-last-case chain. It maps a trigger string to the Response of a blocking
 * POST built from settings fixed at construction.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Sends the POST synchronously. With jsonMediaType set, params go as a JSON body and files are not
 * sent.
 */
class PlanFragmentGetGrowLastCaseRequest(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: Map<*, *>,
    private val params: Map<*, *>,
    private val usePublic: Boolean,
    private vararg val files: File
) : Function<String, Response> {

    /**
     * Inside the class the vararg property is an array, and the spread passes each element on.
     * With no files, the form post sends none.
     */
    override fun apply(t: String): Response {
        // The incoming value t is unused; it only triggers the call.
        return if (jsonMediaType) OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        else OkHttpUtils.instance.post(url, header, params, usePublic, *files)
    }
}
