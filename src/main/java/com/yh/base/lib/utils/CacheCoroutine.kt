package com.yh.base.lib.utils

import java.util.ArrayDeque
import java.util.Deque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A queue that runs Coroutine.Item functions with at most maxRequestsPerHost running per host,
 * sharing one per-host counter among items with the same host.
 */
class CacheCoroutine private constructor() {
    private var loadScope: CoroutineScope? = null

    /**
     * Max number of concurrent requests to a single host.  Defaults to 2.  Changes
     * to this value take effect the next time a request is executed.  Requests
     * currently being executed are not affected.
     */
    var maxRequestsPerHost = 2

    /** Ready async calls in the order they'll be run.  */
    private val readyAsyncCalls: ArrayDeque<Coroutine.Item> = ArrayDeque()

    /** Running asynchronous calls.  Includes canceled calls that haven't finished yet.  */
    private val runningAsyncCalls: ArrayDeque<Coroutine.Item> = ArrayDeque()

    /** Running synchronous calls.  Includes canceled calls that haven't finished yet.  */
    private val runningSyncCalls: ArrayDeque<Coroutine.Item> = ArrayDeque()

    companion object{
        private var cacheCoroutine: CacheCoroutine? = null
        // Double-checked lazy singleton; the field is not volatile, so only the synchronized block
        // orders its creation.
        fun getInstance():CacheCoroutine{
            if (cacheCoroutine == null) {
                synchronized(CacheCoroutine::class.java) {
                    if (cacheCoroutine == null) {
                        cacheCoroutine = CacheCoroutine()
                    }
                }
            }
            return cacheCoroutine!!
        }
    }

    /**
     * Init coroutine scope
     */
    private fun initCoroutineScope() {
        if (loadScope == null) {
            synchronized(this) {
                if (loadScope == null) {
                    loadScope = CoroutineScope(SupervisorJob())
                }
            }
        }
    }

    init {
        initCoroutineScope()
    }

    fun enqueue(list: List<Coroutine.Item>){
        initCoroutineScope()
        // Queueing happens inside a launched coroutine, so the call returns before items reach
        // readyAsyncCalls and does nothing if the scope was cancelled.
        loadScope?.launch {
            synchronized(this@CacheCoroutine) {
                list.forEach {call->
                    readyAsyncCalls.add(call)
                    // Mutate the AsyncCall so that it shares the AtomicInteger of an existing running call to
                    // the same host.
                    val existingCall = findExistingCallWithHost(call.host)
                    // Sharing an existing item's counter makes the per-host limit apply across all
                    // items for that host instead of per item.
                    if (existingCall != null) call.reuseCallsPerHostFrom(existingCall)
                }
            }
            promoteAndExecute()
        }
    }

    fun enqueue(call: Coroutine.Item) {
        initCoroutineScope()
        loadScope?.launch {
            synchronized(this@CacheCoroutine) {
                readyAsyncCalls.add(call)
                // Mutate the AsyncCall so that it shares the AtomicInteger of an existing running call to
                // the same host.
                val existingCall = findExistingCallWithHost(call.host)
                if (existingCall != null) call.reuseCallsPerHostFrom(existingCall)
            }
            promoteAndExecute()
        }
    }

    /**
     * Returns a running call with the same host as `call` to share an `AtomicInteger`
     * with. Returns null if there is no such call.
     *
     * @param host 服务器的 IP 地址
     * @return Coroutine.Item?
     */
    private fun findExistingCallWithHost(host: String?): Coroutine.Item? {
        // Running items are searched first, then waiting ones; either holds the shared counter for
        // the host.
        for (existingCall in runningAsyncCalls) {
            if (existingCall.host == host) return existingCall
        }
        for (existingCall in readyAsyncCalls) {
            if (existingCall.host == host) return existingCall
        }
        return null
    }

    /**
     * Promotes eligible calls from [.readyAsyncCalls] to
     * [.runningAsyncCalls] and runs them in the coroutine scope. Must not be called with the
     * lock held.
     *
     * @return Boolean
     */
    private fun promoteAndExecute(): Boolean {
        val executableCalls: MutableList<Coroutine.Item> = ArrayList()
        val isRunning: Boolean
        synchronized(this@CacheCoroutine) {
            val iterator = readyAsyncCalls.iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next()
                // Items at the host limit stay queued in order and are retried when any item
                // finishes.
                if (asyncCall.callsPerHost.get() >= maxRequestsPerHost) continue  // Host max capacity.
                iterator.remove()
                // The counter is raised under the lock before launching so later promotions see
                // the slot as taken.
                asyncCall.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                runningAsyncCalls.add(asyncCall)
            }
            isRunning = runningCallsCount() > 0
        }
        // Items are launched outside the lock, so their functions never run while it is held.
        for (i in executableCalls.indices) {
            initCoroutineScope()
            loadScope?.launch {
                val asyncCall = executableCalls[i]
                val result = runCatching { asyncCall.function.invoke() }
                if (result.isSuccess) {
                    // The callback runs only on success; both paths call finished, which frees the
                    // host slot and promotes waiting items. An exception thrown by the callback
                    // skips finished.
                    asyncCall.callback?.invoke(result.getOrNull())
                    finished(asyncCall)
                }
                if(result.isFailure) {
                    finished(asyncCall)
                }
            }
        }
        return isRunning
    }

    /** Returns the number of running calls.  */
    @Synchronized
    fun runningCallsCount(): Int {
        return runningAsyncCalls.size + runningSyncCalls.size
    }

    /** Used by `AsyncCall.run` to signal completion.  */
    internal fun finished(call: Coroutine.Item) {
        // The slot is freed together with removal and before promotion, so a waiting item for the
        // same host can start in the same pass.
        synchronized(this@CacheCoroutine) {
            if (runningAsyncCalls.remove(call)) call.callsPerHost.decrementAndGet()
        }
        finished(runningAsyncCalls, call)
    }

    private fun <T> finished(calls: Deque<T>, call: T) {
        synchronized(this@CacheCoroutine) { calls.remove(call) }
        promoteAndExecute()
    }

    fun cancel(){
        // Launched work is cancelled and its host slots are released, but queued items stay
        // queued; the next enqueue makes a fresh scope.
        loadScope?.cancel()
        loadScope = null
        synchronized(this@CacheCoroutine) {
            runningAsyncCalls.forEach { it.callsPerHost.decrementAndGet() }
            runningAsyncCalls.clear()
        }
    }

    /**
     * Removes only items still waiting; items already running for the tag go on to finish.
     */
    fun cancel(tag: String) {
        synchronized(this@CacheCoroutine) {
            val iterator = readyAsyncCalls.iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next()
                if (asyncCall.tag == tag) {
                    iterator.remove()
                }
            }
        }
    }
}
