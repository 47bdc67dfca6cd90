/*
 * Runs lists of suspend functions on a bounded number of coroutines, each coroutine taking every
 * concurrency-th entry starting from its own index. The Item variant feeds each result to an
 * optional callback and counts finished entries under a lock so that a finish hook fires after the
 * last one. Item also carries a tag, a host and an AtomicInteger counter, none of which pool
 * reads.
 */
package com.yh.base.lib.utils

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Coroutine {

    open class Item(
        val function: suspend () -> Any?,
        val callback: ((Any?) -> Unit)? = null
    ) {

        var tag: String? = ""
        var host: String? = ""
        @Volatile
        var callsPerHost: AtomicInteger = AtomicInteger(0)
            private set

        constructor(
            host: String?,
            function: suspend () -> Any?,
            callback: ((Any?) -> Unit)? = null
        ) : this(function, callback) {
            this.host = host
        }

        constructor(
            tag: String?,
            host: String?,
            function: suspend () -> Any?,
            callback: ((Any?) -> Unit)? = null
        ) : this(host, function, callback) {
            this.tag = tag
        }

        /** 与另一个 Item 共用同一个并发计数器 */
        fun reuseCallsPerHostFrom(other: Item) {
            callsPerHost = other.callsPerHost
        }
    }

    fun pool(
        list: List<suspend () -> Any?>,
        concurrency: Int = 2,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        val launchSize = min(concurrency, list.size)
        if (launchSize <= 0) return
        // With 5 entries and concurrency 2, coroutine 0 runs indices 0, 2, 4 and coroutine 1 runs
        // 1, 3, each in order; runCatching drops any exception so that one failure does not stop
        // the rest.
        for (i in 0 until launchSize) {
            coroutineScope.launch {
                var j = i
                while (j < list.size) {
                    runCatching { list[j]() }
                    j += concurrency
                }
            }
        }
    }

    fun pool(
        list: List<Item>,
        onFinish: (() -> Unit)?,
        concurrency: Int = 2,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        var counter = 0
        val launchSize = min(concurrency, list.size)
        // An empty list or a non-positive concurrency returns here, so onFinish is not invoked at
        // all.
        if (launchSize <= 0) return
        for (i in 0 until launchSize) {
            coroutineScope.launch {
                var j = i
                while (j < list.size) {
                    runCatching {
                        list[j].function()
                    }.onSuccess {
                        list[j].callback?.invoke(it)
                    }
                    j += concurrency
                    // Failed entries are counted too; the coroutine whose increment reaches
                    // list.size runs onFinish on the scope's dispatcher.
                    synchronized(list) {
                        counter++
                        if (counter == list.size) {
                            onFinish?.invoke()
                        }
                    }
                }
            }
        }
    }

}
