/*
 * Sends the my-study POST synchronously when the trigger arrives. The url, headers, params,
 * usePublic and files are all fixed by the constructor, and jsonMediaType chooses JSON or form
 * encoding.
 */
package com.garrenex.zcloud.activity

import com.mm.http.OkHttpUtils

import io.reactivex.functions.Function

import java.io.File

import okhttp3.Response

/**
 * 描述　我的学习数据请求
 */
class StudyTopActivityGetMineStudyRequest<T, R>(private val jsonMediaType: Boolean, private val url: String, private val header: Map<String, Any?>?, private val params: Map<String, Any?>?, private val usePublic: Boolean, private vararg val files: File?) : Function<String, Response> {
    /**
     * The incoming string is ignored; it only triggers the blocking request.
     */
    override fun apply(it: String): Response {
        // The Response goes back with its body unread, so a later step can consume it.
        val response: Response
        // JSON mode sends params as a JSON body; files are sent only by the form post branch.
        if (jsonMediaType) {
            response = OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        } else {
            response = OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }
        return response
    }

}
