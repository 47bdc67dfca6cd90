/*
 * Fetches the forced-update JSON with a blocking OkHttp GET run on the IO dispatcher, and maps it
 * into ForcedUpdateConfig with Gson. The client is built once, with 10-second connect and read
 * timeouts, from a builder passed through OkHttpHooker.hook. Every failure path ends in null, so
 * callers cannot tell a failure from an absent config.
 */
package com.garrenex.zcloud.util.update_app.forced

import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * 强制更新配置拉取接口，GET 请求 + 防缓存 query。成功返回解析后的 ForcedUpdateConfig，失败返回 null。
 */
object ForcedUpdateApi {
    private val gson = Gson()
    private val client = OkHttpHooker.hook(OkHttpClient.Builder())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    suspend fun fetchConfig(): ForcedUpdateConfig? = withContext(Dispatchers.IO) {
        val url = buildUrl()
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        try {
            // use closes the response on every path, including the early null returns; a parse
            // error throws and is caught below.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val body = response.body() ?: return@withContext null
                val json = body.string()
                gson.fromJson(json, ForcedUpdateConfig::class.java)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The appended epoch milliseconds make each URL unique (…json?1700000000000), so no cached
     * copy is reused; the base URL must therefore carry no query of its own.
     */
    private fun buildUrl(): String {
        // The setting zcloud.forcedUpdateUrl points it elsewhere (e.g. a local server).
        return (System.getProperty("zcloud.forcedUpdateUrl")
            ?: "https://static.update-config.example/app/appConfig/zcloud_update.json") + "?" + System.currentTimeMillis()
    }
}
