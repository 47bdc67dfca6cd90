/*
 * Rx map step that turns the raw OkHttp Response of the publish-dynamic call into a fastjson-built
 * AbsResp<Void>. The result is returned as Any?, so the next stage has to cast it.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object PublishDynamicDataProviderPublishDynamicResponseParser : Function<Response, Any?> {

    /**
     * Only HTTP 200 is parsed; any other status throws, so callers see an error rather than a null
     * result.
     */
    override fun apply(response: Response): Any? {
        if (response.code() == 200) {
            // The body is read once into a string because an OkHttp body can be consumed only
            // once, and the fallback parse needs it again. A null body throws here, outside the
            // try.
            val content = response.body()!!.string()
            return try {
                val jso = JSON.parseObject(content)
                // An empty "data" field is dropped before typed parsing
                if (jso.containsKey("data")) {
                    if (jso.getString("data").isEmpty()) {
                        jso.remove("data")
                    }
                }
                val t: Any? = JSON.parseObject(jso.toJSONString(), PublishDynamicDataProviderPublishDynamicSuccessType())
                t
            } catch (ex: Exception) {
                // If the cleaned-up parse fails, the raw body is parsed again with a second type
                // as a fallback.
                val t: Any? = JSON.parseObject(content, PublishDynamicDataProviderPublishDynamicFallbackType())
                t
            }
        } else {
            throw RuntimeException("No Content")
        }
    }
}
