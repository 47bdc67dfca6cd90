package com.yh.base

internal object BaseViewModelYHRequestSuccessMapClosure2: () -> MutableMap<Int, Any> {

    override fun invoke(): MutableMap<Int, Any> {
        // Each call returns a new empty mutable map, so no state is shared.
        return mutableMapOf()
    }
}
