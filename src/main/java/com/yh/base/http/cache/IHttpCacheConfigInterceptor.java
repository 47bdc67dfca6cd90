package com.yh.base.http.cache;

import okhttp3.Request;

/**
 * The host app's rules for the HTTP answer cache.
 */
public interface IHttpCacheConfigInterceptor {
    /**
     * Whether cached answers are served without asking the server (offline work).
     */
    boolean isOpenMock();

    /**
     * Whether an answer body counts as a success, and so may be cached.
     */
    boolean isSuccessResponse(String response, Request request);

    /**
     * Whether an answer code counts as a success.
     */
    boolean isSuccessResponseCode(int code, Request request);
}
