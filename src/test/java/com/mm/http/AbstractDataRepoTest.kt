/*
 * Runs AbstractDataRepo.post against a local HttpServer and checks the parsed outcome, the token
 * header sent and the request body. post() blocks on the observable and records each next or error
 * callback as a string. The server handler reads status and answer on every request, so each test
 * sets them before calling post. setUp starts the server and initializes CoreEnv with a
 * RuntimeInfo that supplies the token and content type. The last test checks that a failing cache
 * write reaches neither the caller nor RxJava's global error handler.
 */
package com.mm.http

import android.app.Application
import com.mm.http.cache.RuntimeInfo
import com.sun.net.httpserver.HttpServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbstractDataRepoTest {

    /**
     * title is nullable so an empty data field can yield null.
     */
    class Lesson {
        var title: String? = null
    }

    class Draft {
        /**
         * Never assigned, so reading title throws, which is what makes the cache write in the last
         * test fail.
         */
        lateinit var title: String
    }

    private lateinit var server: HttpServer
    private var status = 200
    private var answer = ""
    private var seenToken: String? = null
    private var seenBody: String? = null

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back through server.address.port in
        // post().
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            seenToken = exchange.requestHeaders.getFirst("accessToken")
            seenBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = answer.toByteArray()
            // Content length is the byte count of answer, so the non-ASCII replies are not cut;
            // status may be 500.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        CoreEnv.init(RuntimeEnvironment.getApplication(), object : RuntimeInfo {
            // The token header comes from here as token-1; any other key gets an empty value.
            override fun getData(key: String): String = if (key == "accessToken") "token-1" else if (key == "Content-Type") "application/json" else ""
            override fun getData(key: String, type: Class<*>): Any = Any()
        })
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun post(): List<String> {
        val calls = ArrayList<String>()
        // The params map must reach the server as the body {"id":"7"}.
        AbstractDataRepo.post<AbsResp<Lesson>>("http://127.0.0.1:${server.address.port}/lesson", params = mapOf("id" to "7"))
            .toObservable()
            .blockingSubscribe(object : NormalObserver<Lesson>() {
                override fun next(data: Lesson?) {
                    calls.add("next ${data?.title}")
                }

                override fun error(ret: String?, errorMsg: String?) {
                    calls.add("error $ret $errorMsg")
                }
            })
        return calls
    }

    @Test
    fun anAnswerIsParsedIntoTheTypeAskedFor() {
        answer = """{"ret":"0","retInfo":"","data":{"title":"第一课"}}"""
        assertEquals(listOf("next 第一课"), post())
        assertEquals("token-1", seenToken)
        assertEquals("""{"id":"7"}""", seenBody)
    }

    @Test
    fun aFailedRetReachesErrorWithItsCodeAndMessage() {
        answer = """{"ret":"9001","retInfo":"登录过期"}"""
        assertEquals(listOf("error 9001 登录过期"), post())
    }

    @Test
    fun aServerErrorStatusFailsTheRequest() {
        status = 500
        answer = "oops"
        // An HTTP 500 reaches error with ret -100 and No Content rather than the body text.
        assertEquals(listOf("error -100 No Content"), post())
    }

    @Test
    fun anEmptyDataFieldLeavesNoData() {
        answer = """{"ret":"0","data":""}"""
        // An empty-string data gives next with null data, not an error.
        assertEquals(listOf("next null"), post())
    }

    @Test
    fun aCacheWriteThatFailsIsDroppedNotThrownToTheApp() {
        val errors = ArrayList<Throwable>()
        // Collects any error RxJava could not deliver, which would otherwise go to the app's
        // uncaught handler.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // Trampoline runs the io-scheduled write on this thread, so any failure happens before the
        // finally block resets the hooks.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            AbstractDataRepo.cache("draft", Draft()) // its title is unset, so it cannot be written
        } finally {
            RxJavaPlugins.setErrorHandler(null)
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // An exception thrown out of cache would fail the test on its own, so an empty list means
        // the failure was dropped.
        assertEquals(listOf<Throwable>(), errors)
    }
}
