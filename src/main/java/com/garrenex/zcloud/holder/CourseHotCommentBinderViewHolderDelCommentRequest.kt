/*
 * Performs the hot-comment delete call with values fixed at construction, ignoring the String it
 * is mapped from. It returns the raw okhttp3 Response for a later step to check and parse. When
 * jsonMediaType is true, params go through postByJsonType; when false, OkHttpUtils' post is used
 * and files are spread as varargs. Both header and params may be null.
 */
package com.garrenex.zcloud.holder

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

/**
 * Sends the delete request, choosing JSON body or form post with files by jsonMediaType.
 */
class CourseHotCommentBinderViewHolderDelCommentRequest(private val jsonMediaType: Boolean,
                                                                    private val url: String,
                                                                    private val header: Map<String, String>?,
                                                                    private val params: Map<String, String>?,
                                                                    private val usePublic: Boolean,
                                                                    private val files: Array<out File>) : Function<String, Response> {

    @Throws(Exception::class)
    override fun apply(it: String): Response {
        // The JSON branch ignores files; only the form post uploads them.
        return if (jsonMediaType) {
            OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
    }
}
