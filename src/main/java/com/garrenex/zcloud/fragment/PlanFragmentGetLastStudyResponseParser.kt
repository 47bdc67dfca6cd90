/*
 * Parses the last-study HTTP response into a list response. It strips an empty data field before
 * the typed parse and parses the raw body again if that throws.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Parses a 200 response into a list response. Any other status code raises an error.
 */
object PlanFragmentGetLastStudyResponseParser : Function<Response, Any> {

    override fun apply(t: Response): Any {
        return if (t.code() == 200) {
            // string() consumes the body, so it is read once here and reused by both parse paths.
            val body = t.body()!!.string()
            // drop an empty "data" field before parsing; on failure parse the raw body
            try {
                // A body that is not a JSON object throws here and goes straight to the fallback
                // parse.
                val json = JSON.parseObject(body)
                // An empty-string "data" value cannot bind to the list type, so it is removed
                // before parsing.
                if (json.containsKey("data") && json.getString("data").isEmpty()) {
                    json.remove("data")
                }
                // Serializing the cleaned object again makes the removed field absent in the typed
                // result.
                JSON.parseObject(json.toJSONString(), LastStudyRespType())
            } catch (e: Exception) {
                JSON.parseObject(body, LastStudyRespFallbackType())
            }
        } else {
            // Non-200 statuses throw without reading the body, which ends the stream with an
            // error.
            throw RuntimeException("No Content")
        }
    }
}
