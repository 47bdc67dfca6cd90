/*
 * Parses the head update response into a result typed as Any. A non-200 code throws. An empty data
 * field is dropped and the object is reparsed with UpdateHeadSuccessType. On a parse failure the
 * raw body is parsed with UpdateHeadFallbackType.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object UserInfoActivityUpdateHeadResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        // Non-200 responses fail here, before the body is consumed.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // This throws if the response has no body. The string is read once and reused by both
        // parses.
        val dataString = response.body()!!.string()

        var data: Any = dataString
        try {
            val jo = JSON.parseObject(dataString)
            // An empty "data" field is dropped so it parses as null
            if (jo.containsKey("data")) {
                // A JSON null data value gives null here, and the isEmpty call throws, which sends
                // parsing to the catch branch.
                val dt = jo.getString("data")
                if (dt.isEmpty()) {
                    jo.remove("data")
                }
            }
            // Parses the re-serialised object so a removed empty "data" field comes back as null.
            data =
                JSON.parseObject(jo.toJSONString(), UpdateHeadSuccessType())
        } catch (ex: Exception) {
            // Retry on the raw body; a second failure propagates as the stream error.
            data =
                JSON.parseObject(dataString, UpdateHeadFallbackType())
        }
        return data
    }
}
