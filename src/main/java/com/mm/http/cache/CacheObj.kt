package com.mm.http.cache

/**
 * One cache entry: the stored value and when it was written.
 */
class CacheObj<T>(val key: String, val data: T?, val time: Long)
