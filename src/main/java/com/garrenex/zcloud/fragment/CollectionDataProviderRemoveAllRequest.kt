/*
 * Request step of the remove-all chain. It maps the trigger string to an OkHttp Response by
 * posting with settings fixed at construction. The call returns the Response itself, so it blocks,
 * and the chain has to run it off the main thread.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.OkHttpUtils

import io.reactivex.functions.Function

import java.io.File
import java.io.IOException

import okhttp3.Response

/**
 * Every field is fixed when the object is built, so each apply call sends the same request again.
 */
class CollectionDataProviderRemoveAllRequest<T, R>(private val jsonMediaType: Boolean
                                       , private val url: String
                                       , private val header: Map<String, String>
                                       , private val params: Map<String, Any>
                                       , private val usePublic: Boolean
                                       , private val files: Array<File>)
    : Function<String, Response> {

    /**
     * The thrown IOException, like any exception in an RxJava function, reaches downstream as an
     * onError instead of escaping the stream.
     */
    @Throws(IOException::class)
    override fun apply(it: String): Response {
        // The JSON branch sends no files. The files array is only attached to the ordinary post.
        return if (jsonMediaType) {
            // header, params and usePublic are passed the same way in both branches. Only the body
            // encoding and the files differ.
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            // The spread operator passes each file as a separate vararg element, so an empty array
            // sends no files.
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
