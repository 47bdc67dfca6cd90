/*
 * Performs the head update call for each upstream item. Unlike the other request functions, its
 * header and params are non-null maps with Any values, passed unchanged to OkHttpUtils.
 */
package com.garrenex.zcloud.user

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class UserInfoActivityUpdateHeadRequest(private val jsonMediaType: Boolean,
                        private val url: String,
                        private val header: Map<String, Any>,
                        private val params: Map<String, Any>,
                        private val usePublic: Boolean,
                        private val files: Array<File>) : Function<String, Response> {
    override fun apply(it: String): Response {
        // JSON mode ignores files; form mode sends every file in the array, so an empty array
        // posts only params. The incoming string is unused.
        return if(jsonMediaType) { OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic) } else { OkHttpUtils.getInstance().post(url, header, params, usePublic, *files) }
    }
}
