/*
 * Converts the praise-comment response into AbsResp<Void>. A non-200 status throws; otherwise the
 * body string is parsed to a JSONObject, an empty-string data key is removed and the typed parse
 * runs. Any exception there leads to one more typed parse of the original text.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Parses a 200 response into an AbsResp with no payload type, and throws on any other status.
 */
object CourseIntroduceDataProviderPraiseCommentResponseParser:Function<Response, Any?>{
    override fun apply(it: Response): Any? {
        if (it.code() != HttpURLConnection.HTTP_OK) throw RuntimeException("No Content")
        // Throws if the response carries no body.
        val body = it.body()!!
        val originalString = body.string()
        var jsonObject: Any? = originalString
        try {
            jsonObject = JSON.parseObject(originalString)
            // an empty "data" field is dropped before parsing into the typed response
            if (jsonObject.containsKey("data")) {
                val data = jsonObject.getString("data")
                if (data.isEmpty()) {
                    jsonObject.remove("data")
                }
            }
            // Void means only the status fields are read and any data value is left unused.
            jsonObject = JSON.parseObject(jsonObject.toJSONString(), object : TypeReference<AbsResp<Void>>() {

            })
        } catch (e: Exception) {
            // The fallback reads the raw text, so an empty data string is kept, and any error here
            // propagates to the stream.
            jsonObject = JSON.parseObject(originalString, object : TypeReference<AbsResp<Void>>() {

            })
        }
        return jsonObject
    }

}
