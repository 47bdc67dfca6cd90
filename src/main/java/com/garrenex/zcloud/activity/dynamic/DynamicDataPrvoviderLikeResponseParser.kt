/*
 * Maps the like response to a typed result. On 200, the body's empty-string data field is dropped
 * before parsing with DynamicLikeTypeRef, and on failure the raw body is retried with
 * DynamicLikeFallbackTypeRef. Any other status throws.
 */
package com.garrenex.zcloud.activity.dynamic

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object DynamicDataPrvoviderLikeResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        return if (response.code() == 200) {
            val respStr= (response.body())!!.string()
            val objectTypeToparse=DynamicLikeTypeRef()
            // Both branches below reassign data or throw, so the raw string itself is never
            // returned.
            var data: Any = respStr
            try {
                val jsonObj = JSON.parseObject(respStr)
                if (jsonObj.containsKey("data")) {
                    // A JSON null data gives a null dataStr, so isEmpty throws and the catch
                    // branch takes over.
                    val dataStr = jsonObj.getString("data")
                    // An empty "data" string cannot be parsed as DynamicLike, so the key is
                    // removed and data stays null.
                    if (dataStr.isEmpty()) {
                        jsonObj.remove("data")
                    }
                }
                data = JSON.parseObject(jsonObj.toJSONString(), objectTypeToparse)

            } catch (e: Exception) {
                // On any parse error the raw body is parsed again unchanged; if that fails too the
                // exception propagates.
                data = JSON.parseObject(respStr, DynamicLikeFallbackTypeRef())
            }
            data
        } else {
            // Every status other than 200 becomes an error, including other 2xx codes.
            throw RuntimeException("No Content")
        }
    }
}
