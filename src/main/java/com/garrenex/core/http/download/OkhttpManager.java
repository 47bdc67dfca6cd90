/*
 * Holds one OkHttpClient, created on first use, and sends asynchronous GET and JSON POST requests
 * through it. The builder passes through OkHttpHooker.hook and gets 15-second connect and read
 * timeouts plus an HttpInterceptor. Both request methods enqueue the call and return it, so the
 * caller can cancel it.
 */
package com.garrenex.core.http.download;

import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.garrenex.core.http.HttpInterceptor;
import com.garrenex.core.util.ToastUtil;
import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OKHttp管理器
 */

public class OkhttpManager {

    private static OkhttpManager mInstance; //单例类

    private OkHttpClient mHttpClient;

    public static OkhttpManager getInstance() {
        if (null == mInstance) {
            mInstance = new OkhttpManager();
        }
        return mInstance;
    }

    private OkhttpManager() {
        mHttpClient = OkHttpHooker.hook(new OkHttpClient.Builder())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HttpInterceptor())
                .build();
    }

    public Call get(String url, Callback callback){
        // URLUtil.isNetworkUrl accepts only http and https URLs. Anything else shows a toast and
        // returns null instead of a Call, so callers must check for null.
        if (!URLUtil.isNetworkUrl(url)) {
            ToastUtil.showCustomToast("无效地址!");
            return null;
        }
        Request request = new Request.Builder().get().url(url).build();
        Call call = mHttpClient.newCall(request);
        call.enqueue(callback);
        return call;
    }

    public Call post(String url, Map<String, String> params, Callback callback){
        if (!URLUtil.isNetworkUrl(url)) {
            ToastUtil.showCustomToast("无效地址!");
            return null;
        }
        MediaType json = MediaType.parse("application/json;charset=utf-8");
        RequestBody body;
        // Null or empty params send an empty body with no media type. Otherwise the map becomes a
        // flat JSON object, so {a=1} is sent as {"a":"1"}.
        if(params == null || params.isEmpty()){
            body = RequestBody.create(null,"");
        }else{
            Gson gson = new Gson();
            body= RequestBody.create(json,gson.toJson(params));
        }
        Request request = new Request.Builder().post(body).url(url).build();
        Call call = mHttpClient.newCall(request);
        call.enqueue(callback);
        return call;
    }
}
