/*
 * Turns a Retrofit response body into T in two passes: org.json first reads the envelope field
 * ret, and Gson maps the whole text onto the target type only when ret equals 0. Every failure
 * becomes a MyHttpException with a ret code and a message, so callers get one exception type for
 * server errors, mapping errors and malformed JSON.
 */
package com.garrenex.core.http.parse;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrenex.core.http.MyHttpException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public CustomGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // OkHttp's string() reads the body once, so the same text is used for both the envelope
        // check and Gson.
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);
            //ret 0即数据成功
            int ret = jsonObject.optInt("ret",-999);
            if (ret != 0) {
                //抛出自定义异常
                MyHttpException exception = new MyHttpException();
                exception.setRet(ret);
                exception.setRetInfo(jsonObject.optString("retInfo"));
                throw exception;
            } else {
                try {
                    return gson.fromJson(response, type);
                } catch (JsonSyntaxException e) {
                    MyHttpException exception = new MyHttpException();
                    // ret is always 0 here, so a mapping error is told apart from a server error
                    // only by its message.
                    exception.setRet(ret);
                    exception.setRetInfo("数据解析错误!");
                    throw exception;
                }
            }
        } catch (JSONException e) {
            MyHttpException exception = new MyHttpException();
            exception.setRet(-999);
            exception.setRetInfo("未能读取数据,因为他的格式不正确。");
            throw exception;
        }
    }
}
