/*
 * Sets up app-wide monitoring, logging and HTTP at startup, with init taking the Application. init
 * routes the monitor's reported events to Sensors Data tracking, sets log debug mode from the
 * all-debug flag, stores the context and then calls initHttp. initHttp gives Https a config that
 * adds an event listener and three interceptors to OkHttp and a custom Gson converter to Retrofit.
 * It also gives CacheManager rules that judge a response successful by its raw text or code. HTTP
 * log printing follows the same all-debug flag.
 */
package com.garrenex.zcloud.base

import android.app.Application

import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.SupportRequestBarManagerFragment
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.garrenex.core.http.AnalysisCallback
import com.garrenex.core.http.HttpInterceptor
import com.garrenex.core.http.newparse.CustomNewGsonConverterFactory
import com.garrenex.core.http.rsa.EncryptionInterceptor
import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker
import com.yh.base.http.Https
import com.yh.base.http.IHttpInitConfigInterceptor
import com.yh.base.http.StringTypeAdapter
import com.yh.base.http.analysis.AnalysisEventListener
import com.yh.base.http.analysis.EventListenerProxy
import com.yh.base.http.cache.CacheManager
import com.yh.base.http.cache.IHttpCacheConfigInterceptor
import com.yh.base.http.cache.interceptor.CachedInterceptor
import com.yh.base.lib.UtilsConfig
import com.yh.base.lib.log.LogConfig
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.monitor.YHMonitor

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import retrofit2.Retrofit

object ZYBaseUIConfig {
    fun init(context: Application) {
        // Glide's and the immersion bar's support fragments go to the monitor as its black list.
        val noWatchFragmentList: ArrayList<Class<*>> = ArrayList()
        noWatchFragmentList.add(SupportRequestManagerFragment::class.java)
        noWatchFragmentList.add(SupportRequestBarManagerFragment::class.java)
        YHMonitor.ConfigBuilder()
            .enableLog(false)
            .timeFrameOffset(100)
            .blackList(noWatchFragmentList)
            .setYHMonitorReported { eventName, event, log ->
                LogUtils.i("YHMonitor onReported " + event + "  " + log)
                try {
                    // Gson turns the event into JSON text, which is parsed into a JSONObject for
                    // tracking; any failure is printed and dropped, so a report never throws out
                    // of this callback.
                    SensorsDataAPI.sharedInstance().track(eventName, JSONObject(Gson().toJson(event)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .init(context)

        // Debug mode is set before the log config is initialised.
        LogConfig.setIsDebug(UtilsConfig.isAllDebugModel())
        LogUtils.initLogConfig()

        UtilsConfig.setContext(context)
        initHttp(context)
    }

    private fun initHttp(context: Application) {
        Https.init(object : IHttpInitConfigInterceptor {
            override fun isPrintLog(status: Int): Boolean {
                return isHttpPrintLogDebugModel(status)
            }

            override fun configOkHttpClientBuilder(builder: OkHttpClient.Builder) {
                val eventListener = EventListenerProxy().register(AnalysisEventListener(AnalysisCallback()))
                OkHttpHooker.hook(builder, eventListener)
                // OkHttp runs application interceptors in the order added: encryption first, then
                // HttpInterceptor, then the cache interceptor.
                builder.addInterceptor(EncryptionInterceptor()).addInterceptor(HttpInterceptor()).addInterceptor(CachedInterceptor())
                    .retryOnConnectionFailure(true)
            }

            override fun configRetrofitBuilder(builder: Retrofit.Builder, url: String) {
                // Strings are read through StringTypeAdapter, and dates use the pattern
                // "yyyy-MM-dd HH:mm:ss".
                builder.addConverterFactory(
                    CustomNewGsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(
                                String::class.java,
                                StringTypeAdapter()
                            )
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create()
                    )
                )
            }

            override fun getConnectionPool(): ConnectionPool? {
                return null
            }

            override fun getDispatcher(): Dispatcher? {
                return null
            }

            override fun isCustomParseFactory(): Boolean {
                return true
            }
        })
        CacheManager.setHttpCacheConfigInterceptor(object : IHttpCacheConfigInterceptor {
            override fun isOpenMock(): Boolean {
                return false
            }

            override fun isSuccessResponse(response: String, request: Request): Boolean {
                // Success is judged on the raw body text without parsing it, so the checks only
                // look for "ret":0 in fixed places; {"ret":0,"data":1} passes here.
                if (response.startsWith("{\"ret\":0,")) {
                    return true
                }
                val i = response.indexOf(",")
                // Only the key right after the first comma counts: in {"code":1,"ret":0} the first
                // comma is at 9 and "ret" starts at 10, so it passes.
                if (i > 0 && (i + 1) == response.indexOf("\"ret\":0", i)) {
                    return true
                }
                //兼容尾部
                if (response.endsWith("\"ret\":0}")) {
                    return true
                }
                return false
            }

            override fun isSuccessResponseCode(code: Int, request: Request?): Boolean {
                // Success needs both a request and code 0.
                return request != null && code == 0
            }
        })
    }

    /**
     * 1、日志开发调试打印
     * 2、release调试逻辑
     */
    fun isHttpPrintLogDebugModel(status: Int): Boolean {
        // The status is printed to standard output only; the result ignores it and follows the
        // all-debug flag.
        val str = "status:$status"
        print(str)
        return UtilsConfig.isAllDebugModel()
    }
}
