/*
 * Performs the delete-comment HTTP call as an RxJava mapping step. It chooses between OkHttpUtils'
 * JSON post and its form post with files. It returns the raw okhttp3 Response for a later step to
 * check and decode.
 */
package com.garrenex.zcloud.holder

import com.mm.http.OkHttpUtils
import java.io.File

/**
 * Maps the upstream string to a blocking HTTP post; the incoming value is not used.
 */
class CourseCommentBinderViewHolderDelCommentRequest(
        /**
         * 构建请求体
         * */
        private val jsonMediaType: Boolean,
        private val url: String, private val header: Map<String, String>?,
        private val params: Map<String, String>,
        private val usePublic: Boolean, private val files: Array<out File>

) : io.reactivex.functions.Function<String, okhttp3.Response> {

    override fun apply(it: String): okhttp3.Response {
        // A JSON body ignores files; only the form post sends them.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
