/*
 * Converts an HTTP response into AbsResp<DynamicComment>, rejecting any code other than 200 and
 * removing an empty data field before the typed parse.
 */
package com.garrenex.zcloud.activity.dynamic

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.circle.DynamicComment
import io.reactivex.functions.Function
import okhttp3.Response

object CommentResponseParser : Function<Response, AbsResp<DynamicComment>> {
    class TypedTypeRef : TypeReference<AbsResp<DynamicComment>>()

    class PlainTypeRef : TypeReference<AbsResp<DynamicComment>>()

    override fun apply(response: Response): AbsResp<DynamicComment> {
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        /**
         * OkHttp's string() consumes the body, so it is read once and the same text serves both
         * parse attempts.
         */
        val body = response.body()!!.string()
        return try {
            val root = JSON.parseObject(body)
            // An empty "data" value is removed so it parses as absent
            if (root.containsKey("data")) {
                val data = root.getString("data")
                // Example: for {"code":"0","data":""} the data key is dropped, so the typed parse
                // sees no data at all.
                if (data.isEmpty()) {
                    root.remove("data")
                }
            }
            JSON.parseObject(root.toJSONString(), TypedTypeRef())
        } catch (e: Exception) {
            JSON.parseObject(body, PlainTypeRef())
        }
    }
}
