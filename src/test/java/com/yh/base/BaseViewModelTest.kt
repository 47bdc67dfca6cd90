/*
 * Runs BaseViewModel's YHRequest chains with suspend blocks that return an IRsp or throw, and
 * records both the handler calls and each RequestData posted to requestLiveData. request()
 * registers a general success handler, one for code 1156 and an error handler, then runs the
 * chain. It then idles the main looper until some handler has been called or 5 s have passed.
 */
package com.yh.base

import android.app.Application
import android.os.Looper
import com.yh.base.bean.Error
import com.yh.base.bean.ErrorCodeException
import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * A minimal IRsp in which success means code 0 and getCache is always 0.
     */
    class Answer(private val code: Int, private val message: String?, private val result: String?) : IRsp<String> {
        override fun getCode() = code
        override fun getMessage() = message
        override fun getResult() = result
        override fun isSuccess() = code == 0
        override fun getCache() = 0
    }

    private val model = BaseViewModel()
    private val states = ArrayList<RequestData>()
    private val calls = ArrayList<String>()

    init {
        // observeForever needs no lifecycle owner, so every posted state is kept in order.
        model.requestLiveData.observeForever { states.add(it) }
    }

    private fun request(flag: Int, block: suspend () -> Answer) {
        val before = calls.size
        model.YHRequest(block).flag(flag)
            .success { calls.add("success $it") }
            .success(1156) { calls.add("code 1156 $it") }
            .error { calls.add("error ${it.code} ${it.msg}") }
            .run()
        // The handlers are reached through the main looper, so it is idled until calls grows.
        val deadline = System.currentTimeMillis() + 5000
        while (calls.size == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun aRequestReportsItsStartAndEndAndHandsOnTheResult() {
        request(BaseViewModel.FLAG_LOADING) { Answer(0, "", "课程") }
        assertEquals(listOf("success 课程"), calls)
        // The start is posted as the flag with the top bit set (0x80000000) and the end as the
        // plain flag, in that order.
        assertEquals(listOf(BaseViewModel.FLAG_LOADING or 0x80000000.toInt(), BaseViewModel.FLAG_LOADING), states.map { it.flag })
        assertEquals(null, states.last().error)
    }

    @Test
    fun aFailedAnswerIsAnErrorWithRetryUnlessItsCodeHasAHandler() {
        request(0) { Answer(1001, "名额已满", null) }
        assertEquals(listOf("error 1001 名额已满"), calls)
        // The last state carries the failure as Error(code, message).
        assertEquals(Error(1001, "名额已满"), states.last().error)

        calls.clear()
        // Code 1156 has its own handler, so this failure goes there with its result, and neither
        // the general success handler nor error runs.
        request(0) { Answer(1156, "", "旧版本") }
        assertEquals(listOf("code 1156 旧版本"), calls)
    }

    @Test
    fun failuresMapToCodes() {
        request(0) { throw UnknownHostException() }
        request(0) { throw SocketTimeoutException() }
        request(0) { throw ErrorCodeException().apply { code = 9001; msg = "登录过期" } }
        request(0) { throw IllegalStateException("boom") }
        // Unknown host gives -1, timeout gives -2 and any other exception gives -3, while
        // ErrorCodeException keeps its own code and message; the code is the second word of each
        // "error" line.
        assertEquals(listOf(-1, -2, 9001, -3), calls.map { it.split(" ")[1].toInt() })
        assertEquals("error 9001 登录过期", calls[2])
    }
}
