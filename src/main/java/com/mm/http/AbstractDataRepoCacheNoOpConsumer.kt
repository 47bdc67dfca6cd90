package com.mm.http

import com.mm.http.cache.CacheObj
import io.reactivex.functions.Consumer

/**
 * Consumer for cached objects; intentionally does nothing.
 */
internal object AbstractDataRepoCacheNoOpConsumer : Consumer<CacheObj<Any>> {

    /**
     * Discards every cached object, so subscribing with it only triggers the cache flow without
     * using its values.
     */
    override fun accept(obj:  CacheObj<Any>) {
    }

}
