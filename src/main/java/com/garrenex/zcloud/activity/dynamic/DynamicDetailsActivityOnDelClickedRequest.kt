/*
 * Blocking HTTP step of the delete request. When the trigger arrives, it posts either JSON or a
 * form using only the values captured by the constructor.
 */
package com.garrenex.zcloud.activity.dynamic

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Maps the trigger value to a blocking HTTP call; the incoming string is ignored and all request
 * data comes from the constructor.
 */
class DynamicDetailsActivityOnDelClickedRequest(jsonMediaType: Boolean, url: String, header: MutableMap<String, String>,
                          params: MutableMap<String, String>, usePublic: Boolean, files: Array<File>): Function<String, Response> {

    /**
     * These fields are assigned in init from the constructor parameters of the same names.
     */
    private val jsonMediaType: Boolean
    private val url: String
    private val header: MutableMap<String, String>
    private val params: MutableMap<String, String>
    private val usePublic: Boolean
    private val files: Array<File>

    /**
     * The maps are stored by reference, so edits the caller makes to header or params before apply
     * runs are sent with the request.
     */
    init {
        this.jsonMediaType = jsonMediaType
        this.url = url
        this.header = header
        this.params = params
        this.usePublic = usePublic
        this.files = files
    }

    override fun apply(it: String): Response {
        if (jsonMediaType) {
            // JSON posting sends params as the body and ignores files entirely.
            return OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        }
        // Otherwise params and any files go as a form post; an empty files array sends params
        // only.
        return OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
    }

}
