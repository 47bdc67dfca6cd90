/*
 * Converts the raw OkHttp lesson text response into an AbsResp with a JSONObject payload. Parsing
 * takes two passes: a loose JSONObject parse that strips an empty data field, then the typed parse
 * of the re-serialized object.
 */
package com.garrenex.zcloud.fragment.study

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Parses the response into an AbsResp with an untyped JSONObject payload, failing on any status
 * other than 200.
 */
object LearningAssessmentFragmentGetLessonTextResponseParser : Function<Response, Any?> {
    override fun apply(response: Response): Any? {
        // Only 200 is accepted; every other status becomes an error.
        if(response.code()!= HttpURLConnection.HTTP_OK)throw RuntimeException("No Content")
        // body()!! throws if the response has no body. string() reads the body to the end, so it
        // is read only this once.
        val content = response.body()!!.string()
        var target: Any? = content

        try {
            val jObj = JSON.parseObject(content)
            // drop an empty "data" field so it is not parsed into the typed response
            if(jObj.containsKey("data")){
                // If data is present but JSON null, getString returns null and isEmpty throws,
                // which sends control to the fallback parse in catch.
                val data = jObj.getString("data")
                if(data.isEmpty()) jObj.remove("data")
            }
            // A data field left empty is removed before the typed parse.
            target = JSON.parseObject(jObj.toJSONString(), object : TypeReference<AbsResp<JSONObject>>() {})

        }catch (e: Exception){
            // Falls back to parsing the raw text if the cleanup step throws; a second failure
            // propagates.
            target = JSON.parseObject(content, object : TypeReference<AbsResp<JSONObject>>() {})
        }

        return target
    }
}
