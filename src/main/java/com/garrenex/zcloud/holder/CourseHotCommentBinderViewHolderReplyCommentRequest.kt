/*
 * Sends the hot-comment reply request using only constructor values; the String it receives is
 * ignored. When jsonMediaType is true, params go through OkHttpUtils' postByJsonType; when false,
 * they go through post with the files spread as varargs. The raw Response is returned with no
 * status check, and header and params may be null.
 */
package com.garrenex.zcloud.holder

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Sends the reply request, by JSON body or by form post with optional files.
 */
class CourseHotCommentBinderViewHolderReplyCommentRequest(private val jsonMediaType: Boolean,
                                                                      private val url: String,
                                                                      private val header: Map<String, String>?,
                                                                      private val params: Map<String, String>?,
                                                                      private val usePublic: Boolean,
                                                                      private val files: Array<out File>) : Function<String, Response> {

    /**
     * An exception from OkHttpUtils escapes apply, so when used as an RxJava map step it becomes
     * the stream's error.
     */
    @Throws(Exception::class)
    override fun apply(it: String): Response {
        // In the JSON branch files are dropped; attachments need jsonMediaType false.
        return if (jsonMediaType) {
            OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
    }
}
