/*
 * Turns a raw Response into an AbsResp<JSONObject>. A non-200 status throws. Otherwise the body
 * text is parsed with any empty "data" removed, and if that attempt throws, it is parsed once more
 * straight from the original text.
 */
package com.garrenex.zcloud.activity.study

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import io.reactivex.functions.Function
import java.io.IOException
import okhttp3.Response

/**
 * Only status 200 is parsed; any other status fails the stream, so callers never see a non-200
 * body.
 */
object CourseDetailDataProviderFocusOrCancelLecturerResponseParser : Function<Response, Any> {
    @Throws(IOException::class)
    override fun apply(r: Response): Any {
        // Holds the empty string, then the raw text; both are replaced before return, unless the
        // fallback parse also throws, in which case its exception leaves the method.
        var retVal: Any = ""
        if (r.code() == 200) {
            // Throws if the body is null; the body can be read only once, so it is kept for the
            // fallback parse.
            val json = r.body()!!.string()
            retVal = json
            try {
                val jso: JSONObject = JSON.parseObject(json)
                // an empty "data" string is dropped so it parses as absent
                if (jso.containsKey("data")) {
                    // If "data" is JSON null, getString gives null and isEmpty throws, which sends
                    // control to the fallback parse.
                    val tmp = jso.getString("data")
                    // Example: {"data":""} becomes {}, so data maps to null instead of a string
                    // being parsed as a JSONObject.
                    if (tmp.isEmpty()) jso.remove("data")
                }
                retVal = JSON.parseObject<AbsResp<JSONObject>>(jso.toJSONString(), object : TypeReference<AbsResp<JSONObject>>() {})
            } catch (ex: Exception) {
                retVal = JSON.parseObject<AbsResp<JSONObject>>(json, object : TypeReference<AbsResp<JSONObject>>() {})
            }
        } else {
            // Any status other than 200, including other 2xx codes, ends the stream with this
            // error.
            throw RuntimeException("No Content")
        }
        return retVal
    }
}
