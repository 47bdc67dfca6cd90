/*
 * Converts a comment-list HTTP response into AbsListResp<DynamicComment>, and a non-200 status
 * throws. Otherwise the body is parsed to a JSON object, an empty "data" string is removed, and
 * the cleaned text is parsed with the success type token. Any exception there triggers a second
 * parse of the raw body with the fallback token, and if that also throws, the exception leaves
 * apply.
 */
package com.garrenex.zcloud.fragment.dynamic

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object DynamicCommentListProviderGetCommentListResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        // Any status other than 200 fails the stream instead of being parsed.
        if (response.code != 200) {
            throw RuntimeException("No Content")
        }
        // The body can be read only once, so the raw text is kept as the fallback result.
        val bodyString = response.body!!.string()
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
            result = JSON.parseObject(jsonObject.toJSONString(), DynamicCommentListProviderGetCommentListSuccessType())
        } catch (e: Exception) {
            // If the cleaned parse fails, the raw body is parsed again without removing an empty
            // "data".
            result = JSON.parseObject(bodyString, DynamicCommentListProviderGetCommentListFallbackType())
        }
        return result
    }
}
