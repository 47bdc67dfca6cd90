/*
 * Sends the profile save for each upstream item, as a JSON post or as a form post with files,
 * depending on jsonMediaType.
 */
package com.garrenex.zcloud.user

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class UserInfoActivityOnSaveRequest(private val jsonMediaType: Boolean, private val url:String, private val header: MutableMap<String,String>?,
                              private val params: MutableMap<String,String>?, private val usePublic: Boolean,
                              private val files: Array<File>): Function<String, Response> {
    /**
     * The upstream string is not used; every call sends the same url, header and params.
     */
    override fun apply(it: String): Response {
        // In JSON mode files are not sent; only form posts include them.
        return if (jsonMediaType) {
            OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic)
        } else {
            OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
        }
    }
}
