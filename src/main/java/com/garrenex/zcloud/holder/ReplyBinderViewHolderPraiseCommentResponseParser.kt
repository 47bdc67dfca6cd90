/*
 * Parses a praise response into AbsResp<Void>. Non-200 statuses throw. A 200 body is read once as
 * text, an empty "data" field is removed, and the cleaned JSON is parsed into the envelope.
 */
package com.garrenex.zcloud.holder

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.Response

object ReplyBinderViewHolderPraiseCommentResponseParser : Function<Response, Any> {
    @Throws(IOException::class)
    override fun apply(t: Response): Any {
        // Any status other than 200 becomes an error, even other 2xx codes.
        if (t.code() == 200) {
            // The body can be read only once, so rspStr is kept for the fallback parse.
            val rspStr = t.body()!!.string()
            try {
                // Any exception in this block, including a body that is not a JSON object, goes to
                // the catch.
                val jo = JSON.parseObject(rspStr)
                // data 为空字符串时去掉该字段再解析
                if (jo.containsKey("data")) {
                    val data = jo.getString("data")
                    if (data.isEmpty()) {
                        jo.remove("data")
                    }
                }

                // The type is parsed as Void, so data is always dropped and only the envelope
                // fields matter.
                val resp = JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<Void>>() {

                })
                return resp
            } catch (e: Exception) {
                // This fallback reads the raw text; if it also fails, the exception leaves apply
                // and fails the stream.
                val resp = JSON.parseObject(rspStr, object : TypeReference<AbsResp<Void>>() {

                })
                return resp
            }

        } else {
            throw RuntimeException("No Content")
        }
    }

}
