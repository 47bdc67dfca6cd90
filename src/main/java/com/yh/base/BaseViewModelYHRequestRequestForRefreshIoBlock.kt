/*
 * invoke ignores the scope it is given and awaits blockRequest, returning its value or letting its
 * exception propagate.
 */
package com.yh.base

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a suspend block to a scope-taking suspend function so it can be passed to withContext.
 */
internal class BaseViewModelYHRequestRequestForRefreshIoBlock<T>(
    private val blockRequest: suspend () -> T
) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope): T {
        return blockRequest()
    }
}
