/*
 * Sends the reply-comment HTTP request from values fixed at construction and returns the okhttp3
 * Response untouched. jsonMediaType picks between OkHttpUtils' JSON post, which sends only params,
 * and its form post, which also carries files. No status check or parsing is done here.
 */
package com.garrenex.zcloud.holder

import com.mm.http.OkHttpUtils
import java.io.File

/**
 * 回复评论
 * */
class CourseCommentBinderViewHolderReplyCommentRequest(
        /**
         * 构建请求体
         * */
        private val jsonMediaType: Boolean,
        private val url: String, private val header: Map<String, String>?,
        private val params: Map<String, String>,
        private val usePublic: Boolean, private val files: Array<out File>

) : io.reactivex.functions.Function<String, okhttp3.Response> {

    /**
     * The incoming string is ignored; every call posts the same url, header and params.
     */
    override fun apply(it: String): okhttp3.Response {
        // The JSON type ignores files; only the multipart or form post sends them.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
