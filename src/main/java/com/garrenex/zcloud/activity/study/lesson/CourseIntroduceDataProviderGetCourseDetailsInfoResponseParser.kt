/*
 * Parses the course info response into AbsResp<CourseSimpleDetail>. It parses first from a JSON
 * tree with an empty data field removed, and if that throws, it parses the raw body text instead.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import io.reactivex.functions.Function
import okhttp3.Response

object CourseIntroduceDataProviderGetCourseDetailsInfoResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        // Any status other than 200 fails the stream here, before the body is read.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // string() consumes the body, so the body is read once here and both parse attempts use
        // json.
        val json = response.body()!!.string()
        return try {
            val parse = JSON.parseObject(json)
            if (parse.containsKey("data")) {
                // An empty "data" value is dropped, so the bean parse sees no "data" field rather
                // than an empty string.
                if (parse.getString("data").isEmpty()) {
                    parse.remove("data")
                }
            }
            JSON.parseObject(parse.toJSONString(), CourseIntroduceDataProviderGetCourseDetailsInfoSuccessType())
        } catch (e: Exception) {
            // The fallback builds an inline TypeReference of the same type as
            // CourseIntroduceDataProviderGetCourseDetailsInfoSuccessType.
            JSON.parseObject(json, object : TypeReference<AbsResp<CourseSimpleDetail>>() {})
        }
    }
}
