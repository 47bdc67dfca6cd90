/*
 * Turns the delete-comment HTTP Response into AbsResp<Any> with fastjson. It rejects any status
 * but 200 and reads the body once. It then removes a "data" key whose text is empty and parses the
 * cleaned JSON, falling back to the raw text if that attempt throws.
 */
package com.garrenex.zcloud.holder

import com.alibaba.fastjson.JSON

object CourseCommentBinderViewHolderDelCommentResponseParser : io.reactivex.functions.Function<okhttp3.Response, com.mm.http.AbsResp<Any>> {

    override fun apply(response: okhttp3.Response): com.mm.http.AbsResp<Any> {
        // Any status other than 200, even another 2xx, is treated as an error.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }

        // An empty body throws here; string() can be read only once.
        val responseStr = response.body()!!.string()

        return try {
            var jsonObject = JSON.parseObject(responseStr)
            // 空字符串的 data 字段去掉后再解析
            if (jsonObject.containsKey("data")) {
                // Example: a body holding "data":"" loses that key before parsing. A body whose
                // data is an object or array keeps it, because getString returns that value's JSON
                // text, which is not empty.
                val dataStr = jsonObject.getString("data")
                // An empty-string data field is dropped so it does not fail to parse as AbsResp
                // data.
                if (dataStr.length == 0) {
                    jsonObject.remove("data")
                }
            }

            val newResponseStr = jsonObject.toJSONString()

            JSON.parseObject(newResponseStr, object :
                    com.alibaba.fastjson.TypeReference<com.mm.http.AbsResp<Any>>() {

            })
        } catch (ex: Exception) {
            // If the cleaned parse throws, the raw text is parsed again, and any error from that
            // parse propagates.
            JSON.parseObject(responseStr
                    , object : com.alibaba.fastjson.TypeReference<com.mm.http.AbsResp<Any>>() {

            })
        }

    }
}
