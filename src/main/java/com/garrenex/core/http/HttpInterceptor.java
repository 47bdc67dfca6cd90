/*
 * OkHttp interceptor that reads the token from UserContext on every call, so a token set or
 * cleared after the client is built applies from the next request on.
 */
package com.garrenex.core.http;

import android.text.TextUtils;

import com.garrenex.core.info.UserContext;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's session with every request, as the SESSION cookie that the backend
 * (and its web pages) read.
 */
public class HttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserContext.INSTANCE.getToken();
        // With no token the request goes out unchanged, so calls made before login carry no
        // cookie.
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any Cookie header already on the request instead of adding a second
        // one.
        return chain.proceed(request.newBuilder().header("Cookie", "SESSION=" + token).build());
    }
}
