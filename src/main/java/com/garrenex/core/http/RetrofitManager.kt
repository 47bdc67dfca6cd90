/*
 * Builds one shared OkHttp client and Retrofit instance and creates API interfaces from them. The
 * instance comes from a holder object and is created when the companion first initialises. init
 * builds the client before Retrofit because Retrofit is handed that client. Requests get an event
 * listener hook, encryption and HTTP interceptors, a body logger in debug builds, and 15-second
 * connect and read timeouts. Responses go through the custom Gson converter and the RxJava2 call
 * adapter.
 */
package com.garrenex.core.http

import com.garrenex.core.http.interceptor.HttpLogger
import com.garrenex.core.http.parse.CustomGsonConverterFactory
import com.garrenex.core.http.rsa.EncryptionInterceptor
import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker
import com.yh.base.http.analysis.AnalysisEventListener
import com.yh.base.http.analysis.EventListenerProxy
import com.yh.base.lib.log.LogConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitManager private constructor() {
    private var mHttpClient: OkHttpClient
    private var mRetrofit: Retrofit

    companion object {
        val instance = SingleHolder.holder

        /**
         * Renamed on the JVM because the instance property already compiles to getInstance(),
         * which would clash with this function.
         */
        @JvmName("instanceValue")
        fun getInstance() = instance
    }

    private object SingleHolder {
        val holder = RetrofitManager()
    }

    init {
        mHttpClient = createHttpClient()
        mRetrofit = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(mHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .build()
    }

    private fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val eventListenerProxy = EventListenerProxy().register(AnalysisEventListener(AnalysisCallback()))
        OkHttpHooker.hook(builder, eventListenerProxy)
            .addInterceptor(EncryptionInterceptor())
            .addInterceptor(HttpInterceptor())
        //日志拦截器
        if (LogConfig.isIsDebug()) {
            val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
            // BODY level writes full request and response headers and bodies through HttpLogger.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        }
        //15s超时
        return builder.connectTimeout(15, TimeUnit.SECONDS)
                      .readTimeout(15, TimeUnit.SECONDS)
                      .build()
    }

    fun <T> createApi(clazz: Class<T>): T {
        return mRetrofit.create(clazz)
    }

    fun <T> creatApi(clazz: Class<T>): T = createApi(clazz)
}
