/*
 * Converts a lesson-info HTTP response into AbsResp<LessonInfo>. After the status check the body
 * is read once and an empty "data" field is removed. The cleaned text is parsed with
 * LessonHelperGetLessonInfoSuccessType; on any exception the raw text is parsed with
 * LessonHelperGetLessonInfoFallbackType.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.mm.http.AbstractDataRepo
import io.reactivex.functions.Function
import okhttp3.Response

object LessonHelperGetLessonInfoResponseParser: Function<Response, Any> {

    override fun apply(response: Response): Any {
        // Any status other than 200 fails the stream here, so a 204 or a redirect is treated as an
        // error, not as an empty result.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }

        val result = response.body()!!.string()
        var any: Any = result
        with(AbstractDataRepo) {
            try {
                // A plain JSONObject lets the "data" field be checked and edited before the typed
                // parse.
                val jsonObject = JSON.parseObject(result)
                if (jsonObject.containsKey("data")) {
                    val data = jsonObject.getString("data")
                    // An empty "data" string is dropped so the typed parse below does not try to
                    // turn "" into a LessonInfo.
                    if (data.isEmpty()) { //如果是空的, 估计就是只有不规范的状态码...
                        jsonObject.remove("data")
                    }
                }

                // For example {"code":200,"data":""} is parsed as {"code":200}.
                any = JSON.parseObject(jsonObject.toJSONString(), LessonHelperGetLessonInfoSuccessType())
            } catch (e: Exception) {
                // If the cleaned parse throws, the raw body is parsed once more; an exception from
                // this second parse is not caught and reaches the stream.
                any = JSON.parseObject(result, LessonHelperGetLessonInfoFallbackType())
            }
        }

        // any never holds the raw string here, because the try or the catch either reassigns it or
        // throws.
        return any
    }
}
