/*
 * Feeds PageObserver and PageListObserver hand-built AbsListResp answers, with no network, and
 * records the callbacks they make. page() builds a response with ret, retInfo and a list block
 * whose currCount is the number of items. PageObserver turns each answer into success with a
 * noMore flag, or into fail. PageListObserver passes the list block on or reports an error with a
 * code.
 */
package com.mm.http

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageObserverTest {

    /**
     * JUnit makes a new instance for every test, so this list starts empty each time.
     */
    private val calls = ArrayList<String>()

    private val observer = object : PageObserver<String>() {
        override fun success(list: List<String>, noMore: Boolean, totalCount: Int) {
            calls.add("success $list noMore=$noMore total=$totalCount")
        }

        override fun fail(code: String, errorMsg: String?) {
            calls.add("fail $code $errorMsg")
        }
    }

    private fun page(ret: String?, vararg items: String, total: Int = 0, retInfo: String? = "") = AbsListResp<String>().apply {
        this.ret = ret
        this.retInfo = retInfo
        data = AbsListResp.ListData<String>().apply {
            list = items.toList()
            currCount = items.size
            totalCount = total
        }
    }

    @Test
    fun aPageAnswerBecomesListCalls() {
        val full = Array(PageObserver.pageSize) { "i$it" }
        observer.onNext(page("0", *full, total = 25))
        // The first page holds exactly pageSize items and reports noMore=false; this shorter page
        // reports noMore=true, and the total of 25 is passed through unchanged both times.
        observer.onNext(page("0", "i20", "i21", total = 25))
        assertEquals("success ${full.toList()} noMore=false total=25", calls[0])
        assertEquals("success [i20, i21] noMore=true total=25", calls[1])
    }

    @Test
    fun aSuccessWithoutPageIsAnEmptyLastPage() {
        // ret "0" with no data block still counts as success: an empty list, noMore true and a
        // total of 0.
        observer.onNext(AbsListResp<String>().apply { ret = "0" })
        assertEquals(listOf("success [] noMore=true total=0"), calls)
    }

    @Test
    fun failuresGoToFailWithTheServerCodeOrMinus100() {
        observer.onNext(page("9001", retInfo = "登录过期"))
        observer.onNext(page(null, retInfo = null))
        observer.onError(IOException("timeout"))
        // A ret other than "0" fails with its own code; a null ret fails with "-100", and its null
        // retInfo becomes an empty message; onError gives "-100" with the exception's message.
        assertEquals(listOf("fail 9001 登录过期", "fail -100 ", "fail -100 timeout"), calls)
    }

    @Test
    fun pageListObserverHandsOnThePageBlockOrTheError() {
        val got = ArrayList<String>()
        val listObserver = object : PageListObserver<String>() {
            override fun next(pageList: AbsListResp.ListData<String>?) {
                got.add("next ${pageList?.list} ${pageList?.totalCount}")
            }

            override fun error(errorMsg: String?, code: String) {
                got.add("error $errorMsg $code")
            }
        }
        listObserver.onNext(page("0", "a", total = 1))
        // A ret equal to EMPTY comes out as an error with code 9997 and the retInfo text.
        listObserver.onNext(page(listObserver.EMPTY, retInfo = "无数据"))
        // An exception comes out as an error with its message and code 100000.
        listObserver.onError(IOException("refused"))
        assertEquals(listOf("next [a] 1", "error 无数据 9997", "error refused 100000"), got)
    }
}
