/*
 * Request step of the study-top chain. It maps each trigger to the Response of a blocking POST
 * built from settings fixed at construction.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Sends the POST; the incoming string is ignored and only starts the call.
 */
class PlanFragmentGetStudyTopRequest(private val jsonMediaType: Boolean,
                private val url: String,
                private val header: Map<*, *>,
                private val params: Map<*, *>,
                private val usePublic: Boolean,
                private val files: Array<File>) : Function<String, Response> {

    /**
     * Every call repeats the same request, because none of the inputs change after construction.
     */
    override fun apply(t: String): Response {
        return if (jsonMediaType) {
            // The JSON body variant takes no files, so files are sent only on the form path.
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // The array is spread into the vararg, so an empty array sends a form post with no
            // files.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }

}
