/*
 * Reads the lesson-list response body once and drops a data field that holds an empty string. It
 * then parses the result as AbsListResp<LessonInfo>; if that attempt throws anywhere, the
 * untouched text is parsed again. A non-200 status throws before anything is read.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.study.LessonInfo
import io.reactivex.functions.Function
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Parses a 200 response into an AbsListResp of LessonInfo, and throws on any other status.
 */
object CourseIntroduceDataProviderGetLessonListByCourseIdResponseParser:Function<Response,Any?>{
    override fun apply(it: Response): Any? {
        if (it.code() != HttpURLConnection.HTTP_OK) throw RuntimeException("No Content")
        // !! throws if the response has no body.
        val body = it.body()!!
        val originalString = body.string()
        // Typed Any? because it holds the raw string, then a JSONObject, then the typed result,
        // depending on how far parsing gets.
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
            // If parsing the cleaned JSON fails, the catch below falls back to parsing the
            // original text.
            jsonObject = JSON.parseObject(jsonObject.toJSONString(), object : TypeReference<AbsListResp<LessonInfo>>() {

            })
        } catch (e: Exception) {
            // A failure in this second parse propagates as the stream error.
            jsonObject = JSON.parseObject(originalString, object : TypeReference<AbsListResp<LessonInfo>>() {

            })
        }
        return jsonObject
    }
}
