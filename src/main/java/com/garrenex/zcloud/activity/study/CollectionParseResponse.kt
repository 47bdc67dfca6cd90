/*
 * Turns an OkHttp response into an AbsResp<JSONObject>. A non-200 code throws. Otherwise the body
 * is read once, a "data" field holding an empty string is removed, and the cleaned JSON is parsed
 * again into the typed wrapper.
 */
package com.garrenex.zcloud.activity.study

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.Response

object CollectionParseResponse : Function<Response, AbsResp<JSONObject>> {
    @Throws(IOException::class)
    override fun apply(response: Response): AbsResp<JSONObject> {
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // string() consumes the body, so the catch branch reuses this string instead of reading
        // the response again; a null body makes the !! throw.
        val string: String = response.body()!!.string()
        return try {
            val jo = JSON.parseObject(string)
            if (jo.containsKey("data")) {
                val data: String = jo.getString("data")
                // an empty "data" string would not parse as JSONObject
                if (data.isEmpty()) {
                    jo.remove("data")
                }
            }
            JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<JSONObject>>() {})
        } catch (e: Exception) {
            // Used when the cleanup step throws, for example on a non-object body or a null "data"
            // value; a failure here propagates down the stream.
            JSON.parseObject(string, object : TypeReference<AbsResp<JSONObject>>() {})
        }
    }
}
