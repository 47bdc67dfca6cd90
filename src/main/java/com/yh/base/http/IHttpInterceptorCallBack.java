/*
 * Hooks for adjusting the Retrofit and OkHttp builders, with the base URL passed along, and for
 * supplying a Dispatcher and ConnectionPool.
 */
package com.yh.base.http;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface IHttpInterceptorCallBack {
    void configRetrofitBuilder(Retrofit.Builder builder, String baseUrl);
    void configOkHttpClientBuilder(OkHttpClient.Builder builder);
    Dispatcher getDispatcher();
    ConnectionPool getConnectionPool();
}
