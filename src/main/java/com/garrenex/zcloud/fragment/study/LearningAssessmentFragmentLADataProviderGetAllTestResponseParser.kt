/*
 * Parses the paged test list response body into AbsListResp of LessonText. It first normalizes the
 * JSON by removing an empty data field, then does the typed parse. If normalization throws, the
 * untouched text is parsed instead, so only a body that fails both passes fails the stream.
 */
package com.garrenex.zcloud.fragment.study

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.LessonText
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Turns the HTTP response into an AbsListResp of LessonText, failing on any status other than 200.
 */
object LearningAssessmentFragmentLADataProviderGetAllTestResponseParser : Function<Response, Any?> {
    override fun apply(response: Response): Any? {
        // Any other status, including 204, becomes an error rather than an empty result.
        if(response.code()!= HttpURLConnection.HTTP_OK)throw RuntimeException("No Content")
        // The body is read once here; string() consumes it, so it cannot be read again later.
        val content = response.body()!!.string()
        var target: Any? = content

        try {
            // Any exception in this block, including one from a body that is not a JSON object, is
            // caught below.
            val jObj = JSON.parseObject(content)
            // drop an empty "data" field so it is not parsed into the typed response
            if(jObj.containsKey("data")){
                // A JSON null data gives a null string here, and isEmpty then throws into the
                // catch.
                val data = jObj.getString("data")
                if(data.isEmpty()) jObj.remove("data")
            }
            // Reparses the cleaned object so the typed parse sees no empty data field.
            target = JSON.parseObject(jObj.toJSONString(), object : TypeReference<AbsListResp<LessonText>>() {})

        }catch (e: Exception){
            // If the cleanup step throws, the raw text is parsed as is; a failure here propagates
            // out of apply.
            target = JSON.parseObject(content, object : TypeReference<AbsListResp<LessonText>>() {})
        }

        // The result is typed Any?, so the caller must cast it to AbsListResp of LessonText.
        return target
    }
}
