/*
 * Converts the reply-comment Response into AbsResp<Void>. Only status 200 is accepted, and the
 * body text is read once. An empty-string "data" entry is stripped before a typed parse with the
 * success type token. If that parse throws, the raw text is parsed with the fallback token
 * instead.
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp
import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object CourseCommentBinderViewHolderReplyCommentResponseParser: Function<Response, AbsResp<Void>> {

    /**
     * Only a 200 status is parsed; any other code throws, so the caller's error path runs instead
     * of producing an empty result.
     */
    override  fun apply(response: Response): AbsResp<Void> {
        return when(response.code()){
            200 -> {
                // The body can be read only once, so it is kept as a string for both parse
                // attempts.
                val stringResp = response.body()!!.string()
                // If reparsing into the first typed response fails, the raw body is parsed again
                // as the second type as a fallback.
                return try {
                    val jsonObject = JSON.parseObject(stringResp)
                    // an empty "data" field is dropped before parsing into the typed response
                    if (jsonObject.containsKey("data")) {
                        val dataItem = jsonObject.getString("data")
                        // Example: "data":"" is removed, while "data":{...} or "data":[...] stays,
                        // since getString returns their JSON text, which is not empty.
                        if (dataItem.isEmpty()) {
                            jsonObject.remove("data")
                        }
                    }

                    (JSON.parseObject(jsonObject.toJSONString(), CourseCommentBinderViewHolderReplyCommentSuccessType()))
                } catch (e: Exception) {
                    (JSON.parseObject(stringResp, CourseCommentBinderViewHolderReplyCommentFallbackType()))
                }

            }
            else -> throw RuntimeException("No Content")
        }
    }
}
