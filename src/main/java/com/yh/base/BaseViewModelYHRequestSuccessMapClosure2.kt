package com.yh.base

import com.yh.base.bean.IRsp

internal object BaseViewModelYHRequestSuccessMapClosure2: () -> Map<BaseViewModel.YHRequest, (rsp: IRsp, cache: Boolean) -> Unit> {

    override fun invoke(): Map<BaseViewModel.YHRequest, (rsp: IRsp, cache: Boolean) -> Unit> {
        // Each call returns a new empty mutable map, so no state is shared.
        return mutableMapOf()
    }
}
