/*
 * Supplies a CoroutineScope for req as a () -> CoroutineScope, reading req's settings when
 * invoked, so settings changed before that moment count.
 */
package com.yh.base

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

internal class BaseViewModelYHRequestScopeInitializer(
    private val req: BaseViewModel.YHRequest<*, *>,
    private val model: BaseViewModel
): () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        // An explicit coroutineScope wins over isGlobalScope; with neither set, work is tied to
        // the view model's scope.
        val coroutineScope = when {
            null != req.coroutineScope -> req.coroutineScope!!
            // Unlike viewModelScope, GlobalScope is not cancelled when the view model is cleared.
            req.isGlobalScope -> GlobalScope
            else -> model.viewModelScope
        }
        return coroutineScope
    }
}
