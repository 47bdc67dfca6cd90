/*
 * Intercepts each OkHttp call to AES-encrypt the outgoing body and decrypt the incoming one, using
 * the static settings in AesEncryptConstant. Encryption runs only when encrFlag is "1", the key is
 * non-empty, the URL contains neither userLogin/V2.0 nor commen/getNoSessionUrl, and its path is
 * not in noSessionUrl; otherwise the request passes through unchanged. Each return reports a body
 * to AnalysisEventListener, swapped for a redacted marker on training-project URLs, which also
 * turns off logging. A failed encryption or decryption falls back to the unmodified request or
 * response instead of failing the call.
 */
package com.garrenex.core.http.rsa;

import android.text.TextUtils;

import com.garrenex.core.http.Constants;
import com.yh.base.http.analysis.AnalysisEventListener;
import com.yh.base.lib.log.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 加密拦截器
 */
public class EncryptionInterceptor implements Interceptor {
    private static final String REDACTED = "[REDACTED]";
    //包含这个路径的请求不输出日志，上报的返回数据也做隐藏
    private static final String TRAINING_PROJECT_PATH="trainingProjectApp/";
    private final String TAG = "EncryptionInterceptor";
    //加密之后请求的数据和返回的数据都只针对body而言
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String fullUrl=request.url().toString();
        //包含则需要隐藏数据
        boolean isIncludeRoad=fullUrl.contains(TRAINING_PROJECT_PATH);
        // Any flag other than "1" skips encryption, including the default "2" and null.
        if(!"1".equals(AesEncryptConstant.encrFlag)){
            Response response = chain.proceed(request);
            if (isIncludeRoad){
                AnalysisEventListener.onResponse(chain.call(), REDACTED);
            } else {
                String responseBody = HttpHelper.getBodyString(response.body());
                AnalysisEventListener.onResponse(chain.call(), responseBody);
            }
            return response;
        }
        String privateKey= AesEncryptConstant.keyTrn;
        boolean encrypt=!fullUrl.contains("userLogin/V2.0")&&!fullUrl.contains("commen/getNoSessionUrl");
        String requestBody= HttpHelper.getBodyString(request.body());
        // An empty or null key turns encryption off, whatever the URL checks decided.
        encrypt=TextUtils.isEmpty(privateKey)?false:encrypt;
        //登录等接口、密钥为空以及白名单中的url不加密
        String newUrl=fullUrl.substring(Constants.INSTANCE.getBASE_URL().length());
        if(!TextUtils.isEmpty(AesEncryptConstant.noSessionUrl)){
            // The test is a substring search over the whole noSessionUrl string, so a path that
            // appears anywhere inside it turns encryption off.
            encrypt=AesEncryptConstant.noSessionUrl.contains(newUrl)?false:encrypt;
        }
        if(!encrypt){
            Response response = chain.proceed(request);
            if (isIncludeRoad){
                AnalysisEventListener.onResponse(chain.call(), REDACTED);
            } else {
                String responseBody = HttpHelper.getBodyString(response.body());
                AnalysisEventListener.onResponse(chain.call(), responseBody);
            }
            return response;
        }
        if(!isIncludeRoad)LogUtils.i("EncryptionInterceptor==requestBody=="+requestBody);
        String encryptRequestBody=null;
        String encryptResponseBody=null;
        try{
            // An empty body is not encrypted and encryptRequestBody stays null, so the original
            // request is sent below.
            if(!TextUtils.isEmpty(requestBody)){
                encryptRequestBody= AesEncryptUtils.encrypt(requestBody,privateKey);
            }
        }catch (Exception e){
            if(!isIncludeRoad)e.printStackTrace();
        }
        if(!isIncludeRoad)LogUtils.i("EncryptionInterceptor==encryptRequestBody=="+encryptRequestBody);
        Response response =null;
        // Null here covers both an empty body and a failed encryption.
        if(TextUtils.isEmpty(encryptRequestBody)){
            response=chain.proceed(request);
        }else{
            //数据不为空 发送加密后的数据
            MediaType contentType = request.body().contentType();
            // The rebuilt request keeps the original content type and headers, but it is always
            // sent as POST with the encrypted text.
            response = chain.proceed(request.newBuilder()
                    .post(RequestBody.create(contentType,encryptRequestBody))
                    .build());
        }
        String responseBody = HttpHelper.getBodyString(response.body());
        if(!isIncludeRoad)LogUtils.i("EncryptionInterceptor==responseBody=="+responseBody);
        try {
            // A body containing both "ret" and "data" is taken as a plain envelope and passed
            // through; anything else is treated as ciphertext.
            if(!TextUtils.isEmpty(responseBody)&&isNeedDecrypt(responseBody)){
                // One leading and one trailing double quote are stripped, so "abc" with its quotes
                // becomes abc before decryption.
                if("\"".equals(responseBody.substring(0,1))){
                    responseBody=responseBody.substring(1);
                }
                if("\"".equals(responseBody.substring(responseBody.length()-1))){
                    responseBody=responseBody.substring(0,responseBody.length()-1);
                }
                if(!isIncludeRoad)LogUtils.i("EncryptionInterceptor==最终的responseBody=="+responseBody);
                encryptResponseBody= AesEncryptUtils.decrypt(responseBody,privateKey);
            }
        }catch (Exception e){
            if(!isIncludeRoad){
                e.printStackTrace();
                LogUtils.i("EncryptionInterceptor==encryptResponse报错了=="+e.getMessage());
            }
        }
        if(!isIncludeRoad)LogUtils.i("EncryptionInterceptor==encryptResponseBody=="+encryptResponseBody);
        // If decryption was skipped or failed, the original response is returned; when decryption
        // failed, the reported text may be the quote-stripped form.
        if(TextUtils.isEmpty(encryptResponseBody)){
            AnalysisEventListener.onResponse(chain.call(), isIncludeRoad?REDACTED:responseBody);
            return response;
        }
        // Wraps the decrypted text with the original content type, so later converters read plain
        // JSON.
        ResponseBody body = ResponseBody.create(response.body().contentType(), encryptResponseBody);
        //返回构建之后的对象
        //如果重新创建的话 会丢失response中的信息
        AnalysisEventListener.onResponse(chain.call(), isIncludeRoad?REDACTED:encryptResponseBody);
        return response.newBuilder().body(body).build();
    }

    /**
     * 如果是直接返回错误信息 不需要解析 直接放行 返回结果
     */
    private boolean isNeedDecrypt(String responseStr){
        return responseStr.contains("ret")&&responseStr.contains("data")?false:true;
    }
}
