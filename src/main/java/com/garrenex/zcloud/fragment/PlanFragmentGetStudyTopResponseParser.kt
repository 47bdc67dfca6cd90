/*
 * Turns an HTTP response into an AbsResp<StudyTop>, and any status other than 200 throws. The body
 * text is parsed to a JSON object, an empty "data" string is removed, and the object is serialized
 * back and parsed with the typed TypeReference. If any of those steps throws, the raw text is
 * parsed with the same type instead.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.StudyTop
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Same parsing rule as the task response, typed to StudyTop; a status other than 200 throws.
 */
object PlanFragmentGetStudyTopResponseParser : Function<Response, Any> {

    override fun apply(resp: Response): Any {
        // Only exactly 200 passes, so 201 or 204 also reach the throw below.
        if (resp.code() == HttpURLConnection.HTTP_OK) {
            val body = resp.body()!!
            val text = body.string()
            // Drop an empty "data" field before parsing; fall back to the raw text if that fails
            return try {
                val jo = JSON.parseObject(text)
                if (jo.containsKey("data")) {
                    // Only an empty string is removed; null or an object under "data" is kept as
                    // it is.
                    if (jo.getString("data").isEmpty()) {
                        jo.remove("data")
                    }
                }
                JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<StudyTop>>() {})
            } catch (e: Exception) {
                // Retries on the raw text when the cleaned parse throws.
                JSON.parseObject(text, object : TypeReference<AbsResp<StudyTop>>() {})
            }
        } else {
            throw RuntimeException("No Content")
        }
    }

}
