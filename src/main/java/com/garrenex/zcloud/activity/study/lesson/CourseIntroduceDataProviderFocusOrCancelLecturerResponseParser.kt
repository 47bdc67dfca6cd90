/*
 * Last mapping step of the follow request. It reads the body as text, cleans the JSON tree and
 * parses it with FocusOrCancelLecturerTypeRef, falling back to FocusOrCancelLecturerRawTypeRef on
 * the raw text.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Turns a response into AbsResp<JSONObject>; any status other than 200 errors the stream.
 */
object CourseIntroduceDataProviderFocusOrCancelLecturerResponseParser : Function<Response, Any> {

    @Throws(Exception::class)
    override fun apply(response: Response): Any? {
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        } else {
            // string() consumes the body, so the body is read once here and both parse attempts
            // reuse content.
            val content = response.body()!!.string()
            try {
                val node = JSON.parseObject(content)
                // an empty "data" field is dropped before parsing
                if (node.containsKey("data")) {
                    // getString returns any value as text, so only a literal empty string is
                    // dropped: {"data":""} loses the field while {"data":{"status":"1"}} keeps it.
                    // A null data value fails this non-null assignment and sends the parse to the
                    // fallback.
                    val dataNodeStr: String = node.getString("data")
                    // An empty string in "data" is removed so the typed parse does not try to read
                    // it as an object.
                    if (dataNodeStr.isEmpty()) {
                        node.remove("data")
                    }
                }
                return JSON.parseObject(node.toJSONString(), FocusOrCancelLecturerTypeRef())
            } catch (e: Exception) {
                // If the cleaned parse throws, the raw body is parsed again unchanged.
                return JSON.parseObject(content, FocusOrCancelLecturerRawTypeRef())
            }
        }
    }
}
