/*
 * Turns a Response into a fastjson value. An object body is re-serialised after an empty "data"
 * string is dropped, so {"code":200,"data":""} yields an object with only code, while any other
 * body is parsed from the raw text.
 */
package com.mm.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Parses the response body, dropping an empty "data" field first.
 */
object AbstractDataRepoUnionFlowResponseParser : Function<Response, Any?> {

    override fun apply(response: Response): Any? {
        // Any status other than 200 throws, and the stream fails with "No Content".
        if (response.code() == 200) {
            // The body can be read only once, so it is kept in tmpStr for the fallback parse.
            val tmpStr = response.body()!!.string()
            var result: Any? = tmpStr
            try {
                val jo = JSON.parseObject(tmpStr)
                if (jo.containsKey("data")) {
                    // getString gives the text of any value, so an object "data" reads as "{}" and
                    // stays; only an empty string is dropped.
                    val data = jo.getString("data")
                    // An empty "data" value, such as "", is removed so the result has no "data"
                    // key at all.
                    if (data.isEmpty()) {
                        jo.remove("data")
                    }
                }
                result = JSON.parseObject(jo.toJSONString(),
                    object : TypeReference<Any>() {})
            } catch (e: Exception) {
                // Reached when the body is not a JSON object, such as an array, or when "data" is
                // present but null; parses the raw text instead.
                result = JSON.parseObject(tmpStr,
                    object : TypeReference<Any>() {})
            }
            // If the fallback parse throws too, that exception leaves apply and fails the stream.
            return result
        } else {
            throw RuntimeException("No Content")
        }
    }

}
