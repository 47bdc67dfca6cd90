/*
 * Parses the delete response into AbsResp<Void> with fastjson after dropping an empty-string data
 * field, and fails the stream for any status other than 200.
 */
package com.garrenex.zcloud.activity.dynamic

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import okhttp3.Response

object DynamicDetailsActivityOnDelClickedResponseParser: Function<Response, Any> {

    override fun apply(response: Response): Any {
        // Any status other than exactly 200, including other 2xx codes, is treated as a failure.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // The body is read once here; calling string() again on this response is not possible.
        val content = response.body()!!.string()
        // resp starts as the raw text but is always reassigned unless an exception escapes, so a
        // String is never returned.
        var resp: Any = content
        try {
            val jsonObject = JSON.parseObject(content)
            // an empty "data" field is dropped so it does not break the typed parsing
            if (jsonObject.containsKey("data")) {
                // A JSON null data makes data null here, so isEmpty throws and control moves to
                // the reparse in catch.
                val data = jsonObject.getString("data")
                if (data.isEmpty()) {
                    jsonObject.remove("data")
                }
            }
            resp = JSON.parseObject(jsonObject.toJSONString(),
                object : TypeReference<AbsResp<Void>>() {})
        } catch (e: java.lang.Exception) {
            // If the first parse fails, the raw content is parsed again, so malformed JSON throws
            // from here instead.
            resp = JSON.parseObject(content, object : TypeReference<AbsResp<Void>>() {})
        }
        return resp
    }
}
