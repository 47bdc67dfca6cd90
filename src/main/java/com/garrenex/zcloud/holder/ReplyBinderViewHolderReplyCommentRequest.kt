/*
 * Performs the reply-comment POST when the stream emits and returns the raw OkHttp Response for
 * parsing. Here header, params and files are nullable. The maps are passed to OkHttpUtils as
 * given, so any handling of null is up to that call.
 */
package com.garrenex.zcloud.holder

import com.mm.http.OkHttpUtils

import io.reactivex.functions.Function

import java.io.File

import okhttp3.Response

class ReplyBinderViewHolderReplyCommentRequest(private val jsonMediaType: Boolean,
                                                           private val url: String,
                                                           private val header: Map<String, String>?,
                                                           private val params: Map<String, String>?,
                                                           private val usePublic: Boolean,
                                                           private val files: Array<File>?) : Function<String, Response> {
    /**
     * The incoming string is ignored; it only triggers the request. Both branches block, so this
     * must run on a background scheduler.
     */
    override fun apply(it: String): Response {
        return if (jsonMediaType) {
            // The JSON branch never reads files, so a null array is accepted on this path.
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // Multipart form path; files must be non-null here even when empty, or the !! throws.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files!!)
        }
    }

}
