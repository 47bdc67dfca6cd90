/*
 * Parses the uncommitted-task HTTP response. On HTTP_OK the body text is cleaned of an empty data
 * field and parsed with PlanFragmentGetOneNotCommitTaskSuccessType, with an inline type reference
 * over the raw text as the fallback.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.grow.OneNotCommitTask
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Turns an HTTP response into an AbsResp of OneNotCommitTask, or throws when the status is not
 * 200.
 */
object PlanFragmentGetOneNotCommitTaskResponseParser : Function<Response, Any> {
    /**
     * The return type is Any, so the caller casts the parsed AbsResp.
     */
    override fun apply(resp: Response): Any {
        if (resp.code() == HttpURLConnection.HTTP_OK) {
            val body = resp.body()!!
            // string() reads and closes the body, so text is the only copy left for both attempts.
            val text = body.string()
            // Drop an empty "data" field before parsing; fall back to the raw text if that fails
            return try {
                // A data field holding JSON null gives null from getString below, so isEmpty
                // throws and control goes to the catch.
                val jo = JSON.parseObject(text)
                if (jo.containsKey("data")) {
                    // A present but empty "data" string is removed so the typed parse does not try
                    // to build a task from "".
                    if (jo.getString("data").isEmpty()) {
                        jo.remove("data")
                    }
                }
                // Parsing the serialized, cleaned copy makes a removed data field come out absent
                // in the result.
                JSON.parseObject(jo.toJSONString(), PlanFragmentGetOneNotCommitTaskSuccessType())
            } catch (e: Exception) {
                // Any failure above, including text that is not a JSON object, retries the typed
                // parse on the untouched body.
                JSON.parseObject(text, object : TypeReference<AbsResp<OneNotCommitTask>>() {})
            }
        } else {
            // Thrown before the body is touched. It ends the stream with an error that the error
            // transformer then handles.
            throw RuntimeException("No Content")
        }
    }
}
