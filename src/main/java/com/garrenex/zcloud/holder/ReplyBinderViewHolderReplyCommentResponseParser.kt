/*
 * Converts the reply-comment response into AbsResp<Void>. It rejects non-200 statuses, reads the
 * body once, and drops an empty "data". It then parses the envelope, falling back to the raw text
 * on any exception.
 */
package com.garrenex.zcloud.holder

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

import io.reactivex.functions.Function

import okhttp3.Response

object ReplyBinderViewHolderReplyCommentResponseParser : Function<Response, Any?> {
    override fun apply(response: Response): Any? {
        // Any status other than 200 fails the stream, including other 2xx codes.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        val string = response.body()!!.string()
        // The initial string value is always overwritten before the return. Both the try and the
        // catch assign a parse result, and a failure in the catch propagates.
        var t: Any? = string
        try {
            val obj = JSON.parseObject(string)
            // An empty "data" value is dropped before typed parsing, so AbsResp<Void> never has to
            // read "" as Void.
            if (obj.containsKey("data")) {
                val dataStr = obj.getString("data")
                if (dataStr.length == 0) {
                    obj.remove("data")
                }
            }
            t = JSON.parseObject(obj.toJSONString(), object : TypeReference<AbsResp<Void>>() {

            })

        } catch (e: Exception) {
            // If the cleanup parse fails, the raw body is parsed directly; a failure here
            // propagates.
            t = JSON.parseObject(string, object : TypeReference<AbsResp<Void>>() {

            })
        }

        return t
    }
}
