/*
 * Converts the hot-comment HTTP response into an AbsResp<List<HotComment>>. A non-200 status
 * throws, and the body is read once into a string. An empty-string data field is then stripped and
 * the JSON is parsed with the SuccessType reference; if that fails, the raw text is parsed
 * instead.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.comment.HotComment
import io.reactivex.functions.Function
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Turns a raw HTTP response into a parsed AbsResp of HotComment list, and throws when the status
 * is anything but 200.
 */
object CourseIntroduceDataProviderGetLessonHotCommentResponseParser: Function<Response,Any?>{
    override fun apply(it: Response): Any? {
        if (it.code() != HttpURLConnection.HTTP_OK) throw RuntimeException("No Content")
        // !! throws a NullPointerException if OkHttp returns no body.
        val body = it.body()!!
        val originalString = body.string()
        var jsonObject: Any? = originalString

        try {
            jsonObject = JSON.parseObject(originalString)
            // an empty "data" field is dropped before parsing into the typed response
            if (jsonObject.containsKey("data")) {
                val data = jsonObject.getString("data")
                // Example: {"data":""} becomes {}, so the typed parse never sees an empty string
                // where a list is expected.
                if (data.isEmpty()) {
                    jsonObject.remove("data")
                }
            }
            // If the cleaned JSON fails to parse as typed, the catch below parses the untouched
            // original text instead.
            jsonObject = JSON.parseObject(jsonObject.toJSONString(), CourseIntroduceDataProviderGetLessonHotCommentSuccessType())
        } catch (e: Exception) {
            // Any exception from the first attempt ends up here, and a failure in this parse is
            // thrown to the caller.
            jsonObject = JSON.parseObject(originalString, object : TypeReference<AbsResp<List<HotComment>>>() {

            })
        }
        return jsonObject
    }
}
