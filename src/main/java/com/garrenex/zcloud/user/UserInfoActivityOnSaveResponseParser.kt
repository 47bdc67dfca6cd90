/*
 * Turns the profile save response into an AbsResp<String>, typed as Any. A non-200 code throws. An
 * empty data field is removed and the object is reparsed through
 * UserInfoActivityOnSaveSuccessType. If that fails, the raw body is retried with
 * OnSaveFallbackType.
 */
package com.garrenex.zcloud.user

import com.alibaba.fastjson.JSON
import io.reactivex.functions.Function
import okhttp3.Response

object UserInfoActivityOnSaveResponseParser : Function<Response, Any> {
    override fun apply(response: Response): Any {
        // Any status other than 200, including other 2xx codes, becomes an error before the body
        // is read.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // string() reads the body stream only once, so the text is kept in dataString for both
        // parse attempts.
        val dataString = response.body()!!.string()

        var data: Any = dataString
        try {
            val jo = JSON.parseObject(dataString)
            // An empty "data" field is dropped so it parses as null
            if (jo.containsKey("data")) {
                // A JSON null data value gives null here; isEmpty then throws, and the parse goes
                // to the catch branch.
                val dt = jo.getString("data")
                if (dt.isEmpty()) {
                    jo.remove("data")
                }
            }
            // The cleaned object is serialised again so the typed parse sees the edited "data"
            // field.
            data =
                JSON.parseObject(jo.toJSONString(), UserInfoActivityOnSaveSuccessType())
        } catch (ex: Exception) {
            // If the first parse fails, the untouched raw body is parsed again; an exception here
            // escapes to the stream.
            data =
                JSON.parseObject(dataString, OnSaveFallbackType())
        }
        return data
    }

}
