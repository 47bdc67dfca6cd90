/*
 * Parses a reply-comment HTTP response into AbsResp<DynamicComment> in two tries. The first parses
 * the body with an empty "data" string removed; if that throws, the second parses the raw body. A
 * non-200 status throws before the body is read.
 */
package com.garrenex.zcloud.fragment.dynamic

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.circle.DynamicComment
import io.reactivex.functions.Function
import okhttp3.Response

object DynamicCommentListProviderReplyCommentResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        if (response.code != 200) {
            throw RuntimeException("No Content")
        }
        // The body can be read only once, so it is stored as a string first.
        val bodyString = response.body!!.string()
        // The raw string is only the initial value, and both branches overwrite it. So apply
        // returns a parsed AbsResp or throws from the fallback parse.
        var result: Any = bodyString
        try {
            val jsonObject = JSON.parseObject(bodyString)
            // an empty "data" string cannot be mapped onto the typed response, so drop it
            if (jsonObject.containsKey("data")) {
                val dataStr = jsonObject.getString("data")
                if (dataStr.isEmpty()) {
                    jsonObject.remove("data")
                }
            }
            // The anonymous TypeReference keeps the generic AbsResp<DynamicComment> type, which
            // would otherwise be erased at runtime.
            result = JSON.parseObject(jsonObject.toJSONString(), object : TypeReference<AbsResp<DynamicComment>>() {})
        } catch (e: Exception) {
            // Fallback parse of the untouched body when the cleaned parse throws.
            result = JSON.parseObject(bodyString, object : TypeReference<AbsResp<DynamicComment>>() {})
        }
        return result
    }
}
