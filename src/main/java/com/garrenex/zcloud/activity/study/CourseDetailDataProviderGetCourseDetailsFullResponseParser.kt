/*
 * Turns a course's HTTP response into an AbsResp<CourseDetails>, acting as an RxJava map step
 * after the request. A non-200 status throws at once. Otherwise the body text is parsed once as a
 * generic JSON object, an empty "data" entry is removed, and the cleaned object is reparsed into
 * the typed response. If any step of that cleaning throws, the raw body is parsed directly
 * instead.
 */
package com.garrenex.zcloud.activity.study

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.CourseDetails
import io.reactivex.functions.Function
import okhttp3.Response

object CourseDetailDataProviderGetCourseDetailsFullResponseParser : Function<Response, Any> {

    override fun apply(response: Response): Any {
        // Any status other than 200 fails the stream before the body is read.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // Throws if the body is null; the text is kept in json because the body is consumed and
        // the fallback parse still needs it.
        val json = response.body()!!.string()
        return try {
            val jsonObj = JSON.parseObject(json)
            // an empty "data" value is dropped before typed parsing
            if (jsonObj.containsKey("data")) {
                val jsonData = jsonObj.getString("data")
                // An empty "data" string is removed so it is absent rather than empty during typed
                // parsing.
                if (jsonData.isEmpty()) {
                    jsonObj.remove("data")
                }
            }
            JSON.parseObject(jsonObj.toJSONString(), object :
                TypeReference<AbsResp<CourseDetails>>() {})
        } catch (e: Exception) {
            // Failures of this second parse are not caught and reach the stream as errors.
            JSON.parseObject(json, object : TypeReference<AbsResp<CourseDetails>>() {})
        }
    }
}
