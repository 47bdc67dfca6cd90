/*
 * Two lookups by string key: one returns text and the other a non-null value for the given type.
 */
package com.mm.http.cache

/**
 * Values the HTTP layer reads from the host app at request time (token, app id, headers).
 */
interface RuntimeInfo {
    fun getData(key: String): String

    fun getData(key: String, type: Class<*>): Any
}
