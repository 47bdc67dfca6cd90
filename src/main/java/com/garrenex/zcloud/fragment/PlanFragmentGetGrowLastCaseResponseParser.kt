/*
 * Parses the grow-last-case HTTP response for a 200 status. It strips an empty data field, then
 * parses with GrowLastCaseRespType, or with GrowLastCaseRespFallbackType on the raw body if that
 * throws.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Turns an HTTP response into a parsed AbsResp. Any status other than 200 becomes an error.
 */
object PlanFragmentGetGrowLastCaseResponseParser : Function<Response, Any> {

    /**
     * The return type is Any because either type token may produce the result, so callers further
     * down cast it.
     */
    override fun apply(t: Response): Any {
        return if (t.code() == 200) {
            // The body can be read only once, so it is kept as a string for both parse attempts.
            val body = t.body()!!.string()
            // drop an empty "data" field before parsing; on failure parse the raw body
            try {
                // The parsed object is a mutable copy, so removing data from it leaves the body
                // string unchanged for the fallback.
                val json = JSON.parseObject(body)
                // A "data" field holding "" would not map to the GrowLastCaseInfo object, so it is
                // removed and data ends up null.
                if (json.containsKey("data") && json.getString("data").isEmpty()) {
                    json.remove("data")
                }
                // Only the serialized, cleaned copy reaches the typed parse. Parsing body here
                // would bring the empty data field back.
                JSON.parseObject(json.toJSONString(), GrowLastCaseRespType())
            } catch (e: Exception) {
                // Reached when the body is not a JSON object or the cleaned parse throws.
                JSON.parseObject(body, GrowLastCaseRespFallbackType())
            }
        } else {
            // This is thrown inside the mapping step, so it becomes an onError for the stream. The
            // body stays unread.
            throw RuntimeException("No Content")
        }
    }
}
