/*
 * Turns the my-study HTTP response into AbsResp<JSONObject> with fastjson. On 200 the body is
 * cleaned of an empty-string data field and parsed, falling back to the raw text on failure. Every
 * other status throws into the stream.
 */
package com.garrenex.zcloud.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp

import io.reactivex.functions.Function

import okhttp3.Response

/**
 * 描述　我的学习数据响应解析
 */
object StudyTopActivityGetMineStudyResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        // No other branch exists, so non-200 codes drop to the throw at the end.
        when (response.code()) {
            200 -> {
                // The body can be read only once, so the raw text is kept for the fallback parse.
                val string = response.body()!!.string()
                val localRet = string
                return try {
                    // 空的 data 字段去掉后再解析
                    val respObject = JSON.parseObject(string)
                    // An empty-string data field is removed so it parses as absent instead of
                    // failing to map to JSONObject.
                    if (respObject.containsKey("data") && respObject.getString("data").isEmpty()) {
                        respObject.remove("data")
                    }
                    JSON.parseObject(respObject.toJSONString(), object : TypeReference<AbsResp<JSONObject>>() {})
                } catch (e: Exception) {
                    // If cleaning or reparsing throws, the raw body is parsed unchanged.
                    JSON.parseObject(localRet, object : TypeReference<AbsResp<JSONObject>>() {})
                }
            }
        }
        // Any status other than 200 ends as an error.
        throw RuntimeException("No Content")
    }
}
