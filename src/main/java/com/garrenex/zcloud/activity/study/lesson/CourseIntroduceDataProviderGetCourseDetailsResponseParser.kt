/*
 * Last mapping step of the course details request. It reads the body as text, drops an empty data
 * field from the JSON tree and parses the result with CourseDetailsTypeRef, falling back to
 * CourseDetailsRawTypeRef on the raw text if that throws.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Parses a 200 body into AbsResp<CourseDetails>; any other status throws "No Content".
 */
object CourseIntroduceDataProviderGetCourseDetailsResponseParser : Function<Response, Any> {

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
                    // A null data value fails this non-null assignment, which sends the parse to
                    // the fallback. An object value comes back as its JSON text and is kept, for
                    // example {"data":{}} keeps the field.
                    val dataNodeStr: String = node.getString("data")
                    // An empty "data" string is removed before the typed parse so it is not read
                    // as a CourseDetails object.
                    if (dataNodeStr.isEmpty()) {
                        node.remove("data")
                    }
                }
                val jdata = JSON.parseObject(node.toJSONString(), CourseDetailsTypeRef())
                return jdata
            } catch (e: Exception) {
                // Fallback when the cleaned parse throws: the untouched body is parsed again.
                val jobj = JSON.parseObject(content, CourseDetailsRawTypeRef())
                return jobj
            }
        }
    }
}
