/*
 * Maps a raw OkHttp response to a parsed object: non-200 codes throw, a data field that reads as
 * empty is dropped before parsing into the success type, and any exception retries the same text
 * as the fallback type.
 */
package com.garrenex.zcloud.holder.recommend

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object HotCourseResponseMapper : Function<Response, Any> {
    override fun apply(res: Response): Any {
        if (res.code() != 200) {
            throw RuntimeException("No Content")
        }
        val body = res.body()!!
        // string() consumes the body, so bodyString is kept for the fallback parse.
        val bodyString = body.string()
        var result: Any = bodyString
        try {
            //最标准的返回结构
            val srcObject = JSON.parseObject(bodyString)
            run {
                // 空的 data 字段直接去掉，避免解析失败
                if (srcObject.containsKey("data")) {
                    val value = srcObject.getString("data")
                    if (value.isEmpty()) {
                        srcObject.remove("data")
                    }
                }
                result = JSON.parseObject(
                    srcObject.toJSONString(),
                    HotCourseBinderViewHolderOnRefreshSuccessType()
                )
            }
        } catch (e: Exception) {
            result = JSON.parseObject(bodyString, HotCourseBinderViewHolderOnRefreshFallbackType())
        }
        return result
    }

}
