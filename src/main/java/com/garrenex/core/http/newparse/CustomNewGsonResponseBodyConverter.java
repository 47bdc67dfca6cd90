/*
 * Turns a Retrofit response body into the target type only after checking the result code inside
 * the JSON. A failing code, a body that is not a JSON object, or a Gson mismatch each becomes an
 * ErrorCodeException. On success, a non-empty medalInfo array is first posted on the medal_obtain
 * event.
 */
package com.garrenex.core.http.newparse;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.http.MedalInfo;
import com.mm.http.MedalList;
import com.yh.base.bean.ErrorCodeException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 返回数据解析
 */
public class CustomNewGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public CustomNewGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // The body is read once into a string because it is parsed twice, by JSONObject and by
        // Gson.
        String mStringData = responseBody.string();
        try {
            JSONObject jsonObject = new JSONObject(mStringData);
            // -999 marks a missing ret. Only then, and only if the text contains code somewhere,
            // is code read, defaulting to 0. A body with neither field therefore passes as
            // success.
            int code = jsonObject.optInt("ret", -999);
            if(code==-999&&mStringData.contains("code")){
                code = jsonObject.optInt("code", 0);//没有ret时读取code
            }
            // Only 0 and 200000 pass. For example, ret 500 throws with code 500 and retInfo as the
            // message.
            if (code != 0&&code != 200000){
                ErrorCodeException ex = new ErrorCodeException();
                ex.setCode(code);
                ex.setMsg(jsonObject.optString("retInfo"));
                throw ex;
            }else {
                try {
                    sendMedalEvent(parseMedalList(jsonObject));
                    return gson.fromJson(mStringData, type);
                }catch (JsonSyntaxException e){
                    ErrorCodeException ex=new ErrorCodeException();
                    ex.setCode(code);
                    ex.setMsg("数据解析错误!");
                    throw ex;
                }
            }
        }catch (JSONException e){
            ErrorCodeException ex=new ErrorCodeException();
            ex.setCode(-999);
            ex.setMsg("未能读取数据,因为他的格式不正确。");
            throw ex;
        }
    }

    /**
     * 解析勋章信息
     */
    private List<MedalList> parseMedalList(JSONObject jsonObject){
        // A missing medalInfo or any parse error is printed and yields null, so medal handling
        // does not interrupt conversion.
        try {
            JSONArray arrayObject = jsonObject.getJSONArray("medalInfo");
            if (arrayObject.length() > 0) {
                return gson.fromJson(arrayObject.toString(), new TypeToken<List<MedalList>>() {}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送勋章更新事件
     */
    private void sendMedalEvent(List<MedalList> medalList){
        if(medalList==null || medalList.isEmpty()){
            return;
        }
        MedalInfo medals = MedalInfo.getInstance().setMedalList(medalList);
        LiveEventBus.get()
                .with("medal_obtain")
                .post(medals);
    }

}
