/*
 * Turns a comment-delete HTTP response into an AbsResp<Any>. A 200 body is read once as text and
 * loses an empty "data" field. It is then parsed into the typed envelope; any other status throws.
 */
package com.garrenex.zcloud.holder

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.Response

object ReplyBinderViewHolderDelCommentResponseParser : Function<Response, Any> {
    @Throws(IOException::class)
    override fun apply(t: Response): Any {
        // Any status other than 200 becomes an error, even other 2xx codes.
        if (t.code() == 200) {
            // The body can be read only once, so rspStr is kept for the fallback parse in the
            // catch.
            val rspStr = t.body()!!.string()
            try {
                // The first parse goes to a generic JSON object so the tree can be edited before
                // the typed parse.
                val jo = JSON.parseObject(rspStr)
                // data 为空字符串时去掉该字段再解析
                if (jo.containsKey("data")) {
                    // If "data" is JSON null, getString gives null and isEmpty throws, so the
                    // catch handles it with the raw parse.
                    val data = jo.getString("data")
                    // An empty "data" string cannot be bound to the typed field, so it is removed
                    // and data ends up null.
                    if (data.isEmpty()) {
                        jo.remove("data")
                    }
                }

                // Example: a body whose "data" is "" is written back out without that key and then
                // parsed.
                val resp = JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<Any>>() {

                })
                return resp
            } catch (e: Exception) {
                // If the cleanup parse fails, this parses the raw text again; a second failure
                // propagates as an error.
                val resp = JSON.parseObject(rspStr, object : TypeReference<AbsResp<Any>>() {

                })
                return resp
            }

        } else {
            throw RuntimeException("No Content")
        }
    }

}
