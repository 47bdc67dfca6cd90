/*
 * Final map step of the ranking request: it checks the status, reads the body text once, cleans it
 * and parses it into the typed response with fastjson.
 */
package com.yh.promotion

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object GKActivityGetRankingResponseParser : Function<Response,Any>{
    /**
     * Any status other than 200 errors the stream before the body is read.
     */
    override fun apply(response: Response): Any? {
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        val body = response.body()
        // The body can be read only once, so the raw string is kept for the fallback parse.
        var jsonStr = body!!.string()
        return try {
            val json = JSON.parseObject(jsonStr)
            // An empty "data" value is dropped so it does not break typed parsing
            if (json?.containsKey("data") == true) {
                val data = json!!.getString("data")
                // Example: {"data":""} is reparsed as {}, so data is simply absent. A JSON null
                // there makes getString return null and the length read throw, which sends the
                // text to the fallback parse.
                if (data.length == 0) {
                    json.remove("data")
                }
            }
            JSON.parseObject(json!!.toJSONString(), GKActivityRankingTypeReference())
        } catch (e: Exception) {
            // If cleanup or typed parsing fails, the untouched text is parsed again; a second
            // failure propagates.
            JSON.parseObject(jsonStr, GKActivityRankingFallbackTypeReference())
        }
    }
}
