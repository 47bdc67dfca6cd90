package com.yh.base

import kotlinx.coroutines.CoroutineScope

// Runs the request block and returns its response.
internal class BaseViewModelYHRequestRequestIoBlock<IRSP>(private val block: suspend () -> IRSP) :
    suspend CoroutineScope.() -> IRSP {
    /**
     * The receiver scope is ignored; only the stored block runs.
     */
    override suspend fun invoke(scope: CoroutineScope): IRSP = block()
}
