/*
 * A stateless singleton, passed wherever an Int-keyed mutable map must be built on demand.
 */
package com.yh.base

internal object BaseViewModelYHRequestSuccessMapInitializer: () -> MutableMap<Int, Any> {

    override fun invoke(): MutableMap<Int, Any> {
        // Each call returns a new empty mutable map, so no state is shared.
        return mutableMapOf()
    }
}
