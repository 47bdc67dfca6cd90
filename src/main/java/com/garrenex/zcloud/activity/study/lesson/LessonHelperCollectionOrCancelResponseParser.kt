/*
 * Parses the collect-or-cancel response into AbsResp<JSONObject> in two stages. The first is a
 * cleaned parse that removes an empty-string data key; if that stage throws, a retry on the raw
 * text runs and its exception reaches the stream.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

import io.reactivex.functions.Function

import java.io.IOException

import okhttp3.Response

/**
 * Turns an HTTP response into AbsResp<JSONObject>; any status other than 200 throws before the
 * body is read.
 */
object LessonHelperCollectionOrCancelResponseParser : Function<Response, Any?> {

    @Throws(IOException::class)
    override fun apply(response: Response): Any? {
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // An OkHttp body can be read only once, so this string feeds both parse attempts.
        val string = response.body()!!.string()
        var data: Any? = string

        try {
            // 先用非泛型的 fastjson 解析
            val `object` = JSON.parseObject(string)
            // 后台返回的data为空字符串时去除该字段
            if (`object`.containsKey("data")) {
                val dataAll = `object`.getString("data")
                // Example: {"data":""} is reduced to {} before the typed parse, while {"data":{}}
                // keeps its data, since getString gives "{}".
                if (dataAll.isEmpty()) {
                    `object`.remove("data")
                }
            }
            data = JSON.parseObject<AbsResp<JSONObject>>(
                `object`.toJSONString(),
                object : TypeReference<AbsResp<JSONObject>>() {

                }
            )
        } catch (e: Exception) {
        }

        // A String here means the first parse threw; this second parse lets any exception
        // propagate to the stream.
        if (data is String) {
            data = JSON.parseObject<AbsResp<JSONObject>>(data, object :
                TypeReference<AbsResp<JSONObject>>() {})
        }

        return data
    }

}
