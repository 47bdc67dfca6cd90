/*
 * Turns a lesson-comment HTTP response into an object parsed by fastjson through
 * PublishLessonCommentTypeReference1, or through PublishLessonCommentTypeReference2 on the raw
 * body if the first attempt throws. The body is read once and shared by both attempts. An empty
 * "data" field is removed before the first attempt.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.mm.http.AbstractDataRepo
import io.reactivex.functions.Function
import okhttp3.Response

object LessonHelperPublishLessonCommentResponseParser: Function<Response, Any> {

    override fun apply(response: Response): Any {
        // Every status other than 200 is an error, so the caller never receives an error body.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }

        // string() consumes the body, so result is the only copy both parse attempts can use.
        val result = response.body()!!.string()
        var any: Any = result
        with(AbstractDataRepo) {
            try {
                val jsonObject = JSON.parseObject(result)
                if (jsonObject.containsKey("data")) {
                    val data = jsonObject.getString("data")
                    // An empty "data" string is dropped so the typed parse does not choke on "".
                    if (data.isEmpty()) { //如果是空的, 估计就是只有不规范的状态码...
                        jsonObject.remove("data")
                    }
                }

                // For example {"code":1,"data":""} is re-serialized as {"code":1} and then parsed
                // with its generic type kept.
                any = JSON.parseObject(jsonObject.toJSONString(), PublishLessonCommentTypeReference1())
            } catch (e: Exception) {
                // A second attempt on the unmodified body; if it also throws, the exception
                // reaches the stream.
                any = JSON.parseObject(result, PublishLessonCommentTypeReference2())
            }
        }

        // The raw string is never returned, because both branches either reassign any or throw.
        return any
    }
}
