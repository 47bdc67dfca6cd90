/*
 * Runs upgradeTask against a local HttpServer and records the codes its UpdateVersionListener
 * reports. setUp points Https at the server through a client interceptor that rewrites each
 * request's scheme, host and port, and gives Retrofit a plain Gson converter. tearDown stops the
 * server and calls Https.init with null. results collects across every check() call in a test, so
 * a test that calls check() three times asserts three codes at the end.
 */
package com.yh.app.update

import android.app.Application
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.yh.base.http.Https
import com.yh.base.http.IHttpInitConfigInterceptor
import com.yh.base.lib.UtilsConfig
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeCheckTest {

    private lateinit var server: HttpServer
    private var status = 200
    private var answer = ""
    /**
     * The path and raw query of the most recent request, as the handler last saw it.
     */
    private var query: String? = null
    /**
     * The listener adds one code per check(), and the list is never cleared within a test.
     */
    private val results = ArrayList<Int>()

    /** The app gives Https its converter; this test gives a plain Gson one. */
    private object GsonConverter : Converter.Factory() {
        // Parses the body into whatever type Retrofit asks for, using Gson's own mapping.
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any> { body -> Gson().fromJson<Any>(body.charStream(), type) }

        // Request bodies must already be RequestBody; anything else makes the cast throw.
        override fun requestBodyConverter(type: Type, p: Array<Annotation>, m: Array<Annotation>, retrofit: Retrofit) =
            Converter<Any, RequestBody> { it as RequestBody }
    }

    @Before
    fun setUp() {
        UtilsConfig.setContext(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            query = exchange.requestURI.path + "?" + exchange.requestURI.query
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val port = server.address.port
        Https.init(object : IHttpInitConfigInterceptor {
            override fun isPrintLog(level: Int) = false
            override fun configRetrofitBuilder(builder: Retrofit.Builder, baseUrl: String) {
                builder.addConverterFactory(GsonConverter)
            }

            // the update server is this machine
            override fun configOkHttpClientBuilder(builder: OkHttpClient.Builder) {
                builder.addInterceptor { chain ->
                    val url = chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }

            override fun getDispatcher(): Dispatcher? = null
            override fun getConnectionPool(): ConnectionPool? = null
        })
    }

    @After
    fun tearDown() {
        server.stop(0)
        Https.init(null)
    }

    private fun check(): List<Int> {
        val request = UpdateVersionRequest().apply {
            appCode = "zcloud"
            appVersion = "2.3.5"
            deviceCode = "dev-1"
        }
        // runBlocking waits for the suspending upgradeTask, so the listener's code is in results
        // before check() returns.
        runBlocking { upgradeTask(request, UpdateVersionListener { results.add(it) }, true, null) }
        return results
    }

    /**
     * A success answer with code 200000 and the given upgradeType and uploadUrl; version and mark
     * are fixed.
     */
    private fun version(type: String, url: String) =
        """{"code":200000,"desc":"ok","response":{"upgradeType":"$type","uploadUrl":"$url","version":"2.4.0","mark":"修复问题"}}"""

    @Test
    fun aPublishedVersionIsReportedAsNew() {
        answer = version("FORCESILENCE", "https://dl.example/app.apk")
        assertEquals(listOf(UpdateUtils.UPDATE_HAS_NEW_VERSION), check())
        // The request fields become query parameters: appCode becomes productCode, appVersion
        // becomes beforeVersion, and deviceCode keeps its name.
        assertEquals("/iot-business/iot/productPublish/getPubLishVersion?productCode=zcloud&beforeVersion=2.3.5&deviceCode=dev-1", query)
    }

    @Test
    fun anUnknownTypeOrABadUrlOrNoVersionMeansNoNewVersion() {
        answer = version("LATER", "https://dl.example/app.apk")
        check()
        answer = version("MANUAL", "ftp://dl.example/app.apk")
        check()
        answer = """{"code":0}"""
        // LATER is not an accepted type, an ftp URL is not accepted, and {"code":0} has no
        // response at all; each of the three runs gives UPDATE_NO_NEW_VERSION.
        assertEquals(List(3) { UpdateUtils.UPDATE_NO_NEW_VERSION }, check())
    }

    @Test
    fun aFailedAnswerOrRequestIsAnError() {
        // Code 500 is an error, unlike the code 0 above, which reads as no new version; the 404
        // status that follows is an error too.
        answer = """{"code":500,"desc":"busy"}"""
        check()
        status = 404
        answer = "{}"
        assertEquals(List(2) { UpdateUtils.UPDATE_OTHER_ERROR }, check())
    }
}
