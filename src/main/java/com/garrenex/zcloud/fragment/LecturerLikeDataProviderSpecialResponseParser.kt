/*
 * Turns a liked-lecturer HTTP response into an AbsResp of String. A 200 body is cleaned of an
 * empty data field and parsed, and the untouched text is parsed again if that throws. Other
 * statuses throw.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import okhttp3.Response

object LecturerLikeDataProviderSpecialResponseParser : Function<Response, AbsResp<String>> {
    override fun apply(response: Response): AbsResp<String> {
        // Any status other than 200 fails the stream before the body is read.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // string() reads and closes the body, so the text is kept in a local for both parse
        // attempts.
        val string = response.body()!!.string()
        return try {
            // An empty "data" field is dropped before deserializing
            val jo = JSON.parseObject(string)
            if (jo.containsKey("data")) {
                // For {"data":""} this is "" and the field is removed. A JSON null data gives
                // null, so isEmpty throws and the raw parse below runs.
                val data: String = jo.getString("data")
                if (data.isEmpty()) {
                    jo.remove("data")
                }
            }
            // Serializing the cleaned object again is what lets the removal take effect in the
            // typed result.
            JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<String>>() {})
        } catch (e: Exception) {
            // An exception here is not caught, so it reaches the stream as an error.
            JSON.parseObject(string, object : TypeReference<AbsResp<String>>() {})
        }
    }
}
