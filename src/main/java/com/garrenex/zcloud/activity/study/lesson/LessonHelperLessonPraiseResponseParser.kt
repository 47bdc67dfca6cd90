/*
 * Reads a lesson-praise HTTP response and parses it with fastjson through
 * LessonPraiseTypeReference1, falling back to LessonPraiseTypeReference2 on the raw body. The
 * status check runs first and the body is read once. An empty "data" field is stripped through a
 * plain JSONObject before the typed parse.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.mm.http.AbstractDataRepo
import io.reactivex.functions.Function
import okhttp3.Response

object LessonHelperLessonPraiseResponseParser: Function<Response, Any> {

    override fun apply(response: Response): Any {
        // Any status other than 200 fails the stream, so even other 2xx codes count as errors.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }

        // body() is forced non-null with !!, and string() consumes the body, so it is read exactly
        // once here.
        val result = response.body()!!.string()
        var any: Any = result
        with(AbstractDataRepo) {
            try {
                val jsonObject = JSON.parseObject(result)
                if (jsonObject.containsKey("data")) {
                    val data = jsonObject.getString("data")
                    // An empty "data" string is removed so the typed parse does not fail on "".
                    if (data.isEmpty()) { //如果是空的, 估计就是只有不规范的状态码...
                        jsonObject.remove("data")
                    }
                }

                // The cleaned object is turned back into text so that the type reference can
                // rebuild the result with its generic type.
                any = JSON.parseObject(jsonObject.toJSONString(), LessonPraiseTypeReference1())
            } catch (e: Exception) {
                // Retries on the raw body; an exception thrown here is not caught and reaches the
                // stream.
                any = JSON.parseObject(result, LessonPraiseTypeReference2())
            }
        }

        // any never holds the raw string here, because both branches reassign it or throw.
        return any
    }
}
