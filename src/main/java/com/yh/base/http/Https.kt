/*
 * init stores the config and drops the cached client and Retrofits, and the next service call
 * rebuilds them. client() and service share the object's lock. Services handed out earlier keep
 * the Retrofit they were built from.
 */
package com.yh.base.http

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Retrofit services of the coroutine HTTP layer: one OkHttp client and one Retrofit per base URL,
 * both shaped by the config given to init.
 */
object Https {
    private var config: IHttpInitConfigInterceptor? = null
    private var client: OkHttpClient? = null
    private val retrofits = HashMap<String, Retrofit>()
    private val gson = Gson()

    @JvmStatic
    fun init(config: IHttpInitConfigInterceptor?) {
        synchronized(this) {
            this.config = config
            client = null
            retrofits.clear()
        }
    }

    @Synchronized
    private fun client(): OkHttpClient = client ?: OkHttpClient.Builder().apply {
        // The defaults are set first, so configOkHttpClientBuilder can change any of them.
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        config?.let { c ->
            c.dispatcher?.let { dispatcher(it) }
            c.connectionPool?.let { connectionPool(it) }
            c.configOkHttpClientBuilder(this)
            if (c.isPrintLog(0)) {
                // Added after the config's builder changes, so it runs after any interceptors
                // those add.
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
        }
    }.build().also { client = it }

    /**
     * The Retrofit service of type clz for baseUrl; the config adds the converter that parses the
     * answers.
     */
    @JvmStatic
    fun <T> service(baseUrl: String, clz: Class<T>): T {
        val retrofit = synchronized(this) {
            // Keyed by the exact baseUrl string, so URLs differing only by a trailing slash get
            // separate Retrofits.
            retrofits.getOrPut(baseUrl) {
                val builder = Retrofit.Builder().baseUrl(baseUrl).client(client())
                config?.configRetrofitBuilder(builder, baseUrl)
                builder.build()
            }
        }
        // create runs outside the lock and returns a new proxy on each call.
        return retrofit.create(clz)
    }

    /**
     * A JSON request body holding the entries of params (null values left out).
     */
    @JvmStatic
    fun toPost(params: Map<String, Any?>): RequestBody = RequestBody.create(MediaTypes.Json, gson.toJson(params))
}
