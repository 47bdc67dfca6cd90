/*
 * Turns the user info HTTP response into an AbsResp<UserBaseInfo>, typed as Any for the stream. A
 * non-200 code throws, and an empty data field is stripped before the typed parse. If the first
 * parse fails, the raw body is parsed instead.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.core.info.UserBaseInfo
import io.reactivex.functions.Function
import okhttp3.Response

object UserInfoActivityGetUserInfoResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        // Any status other than 200 fails the stream.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // Throws if the body is absent.
        val body = response.body()!!.string()
        var result: Any = body
        try {
            // 空的 data 字段先移除再解析
            val jb = JSON.parseObject(body)
            // An empty-string data field is removed so it is not bound to UserBaseInfo.
            if (jb.containsKey("data") && (jb.getString("data").isEmpty())) {
                jb.remove("data")
            }
            result = JSON.parseObject(jb.toJSONString(), object : TypeReference<AbsResp<UserBaseInfo>>() {})
        } catch (e: Exception) {
            result = JSON.parseObject(body, object :
                TypeReference<AbsResp<UserBaseInfo>>() {})
        }
        return result
    }
}
