/*
 * Decodes a hot-comment delete Response into AbsResp<Any> with fastjson. Only status 200 is
 * parsed, and the body is read once into a string. A "data" key whose text is empty is removed,
 * and the cleaned JSON is parsed with DelCommentResultType. If any step of that throws, the
 * untouched text is parsed with DelCommentFallbackType. Other status codes throw "No Content".
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp
import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Turns a delete response into AbsResp; any non-200 code becomes an error.
 */
object CourseHotCommentBinderViewHolderDelCommentResponseParser : Function<Response, AbsResp<Any>> {

    @Throws(Exception::class)
    override fun apply(response: Response): AbsResp<Any> {
        if (response.code() == 200) {
            // The body can be read only once, so its string is kept for the fallback parse.
            val responseBodyString = response.body()!!.string()
            // Assigned on both the try and the catch path, so it always holds a parsed result by
            // the time it is returned.
            var responseBodyObject: AbsResp<Any>
            try {
                //获取JSONObject
                val job = JSON.parseObject(responseBodyString)
                //判断是否存在key为data
                if (job.containsKey("data")) {
                    //获取该key的值的jsonStr (可能为jsonObject，jsonArray,或者空值)
                    val dataObjectJsonStr = job.getString("data")
                    //判断dataObject是否是空串
                    if (dataObjectJsonStr.isEmpty())
                    //如果返回数据改为空，则删除该key
                        job.remove("data")
                }
                //解析成功(有可能内部data是jsonArray)
                responseBodyObject = JSON.parseObject(job.toJSONString(), DelCommentResultType())
            } catch (e: Exception) {
                // If the cleaned parse throws, the raw body is parsed again; a second failure
                // propagates as an error.
                responseBodyObject = JSON.parseObject(responseBodyString, DelCommentFallbackType())
            }
            return responseBodyObject
        } else {
            throw RuntimeException("No Content")
        }
    }
}
