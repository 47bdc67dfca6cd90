/*
 * Writes values through CacheStore's Flowable transform under a key and reads them back, checking
 * the age test that isExpired applies. Each value that passes cacheTransform with a non-empty key
 * is stored in the "test" store. An empty key stores nothing and counts as expired.
 */
package com.mm.http.cache

import android.app.Application
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheStoreTest {

    class Page {
        var title: String? = null
    }

    private val store = CacheStore.getStore("test", RuntimeEnvironment.getApplication())

    @Test
    fun anAnswerPassingTheTransformIsCachedUntilItExpires() {
        val page = Page().apply { title = "课程" }
        Flowable.just(page).compose(store.cacheTransform<Page>("k1")).blockingSubscribe()

        assertTrue(store.hasCache("k1"))
        assertFalse(store.isExpired("k1", 60_000))
        // The 5 ms sleep makes the entry older than a 1 ms limit while it stays within 60000 ms.
        Thread.sleep(5)
        assertTrue(store.isExpired("k1", 1))
        assertEquals("课程", store.readCache("k1", Page::class.java).blockingFirst().title)
    }

    @Test
    fun withoutAKeyNothingIsCachedAndEverythingIsExpired() {
        Flowable.just(Page()).compose(store.cacheTransform<Page>("")).blockingSubscribe()
        assertFalse(store.hasCache(""))
        // An empty key is expired even against Long.MAX_VALUE, so no age limit passes it.
        assertTrue(store.isExpired("", Long.MAX_VALUE))
        // Reading a key that was never written gives an empty Flowable, not an error.
        assertTrue(store.readCache("missing", Page::class.java).isEmpty.blockingGet())
    }
}
