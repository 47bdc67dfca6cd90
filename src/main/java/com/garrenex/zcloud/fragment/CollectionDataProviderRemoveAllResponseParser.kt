/*
 * Turns the remove-all HTTP response into a parsed result. A 200 body is read once, stripped of an
 * empty data field, serialized again and parsed with CollectionRemoveAllResultRef. If that throws,
 * the raw text is parsed with CollectionRemoveAllRawRef. Any other status throws, which ends the
 * stream with an error.
 */
package com.garrenex.zcloud.fragment

import com.alibaba.fastjson.JSON

import io.reactivex.functions.Function

import java.io.IOException

import okhttp3.Response

/**
 * The return type is Any so that either type reference can supply the result. Callers further down
 * have to cast it.
 */
object CollectionDataProviderRemoveAllResponseParser : Function<Response, Any> {
    @Throws(IOException::class)
    override fun apply(response: Response): Any {
        val r: Any
        // Any status other than 200 becomes an error, so a 204 or a redirect status also fails
        // here.
        if (response.code() != 200) {
            // The body is never read on this path.
            throw RuntimeException("No Content")
        } else {
            // The body can be read only once, so raw is kept for the fallback parse.
            val raw = response.body()!!.string()
            r = try {
                val jsonObject = JSON.parseObject(raw)
                // an empty "data" field is dropped so that typed parsing does not fail on it
                if (jsonObject.containsKey("data")) {
                    // getString returns the field as text. {"data":""} gives "" and is removed,
                    // while {"data":{"id":1}} gives a non-empty string and stays. A JSON null
                    // value gives null here, so isEmpty throws and the catch falls back to the raw
                    // parse.
                    val mightBeObject = jsonObject.getString("data")
                    if (mightBeObject.isEmpty()) {
                        jsonObject.remove("data")
                    }
                }
                // The JSON is serialized again so that the copy without data is what gets typed.
                JSON.parseObject(jsonObject.toJSONString(), CollectionRemoveAllResultRef())
            } catch (ignored: Exception) {
                // If the cleaned parse throws, the raw text is parsed again. A failure here
                // propagates to the caller.
                JSON.parseObject(raw, CollectionRemoveAllRawRef())
            }
        }
        // r is always assigned by one of the two parse attempts. A throw in the fallback leaves
        // this line unreached.
        return r
    }
}
