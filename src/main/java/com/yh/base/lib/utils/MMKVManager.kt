/*
 * A lazily created singleton; each call goes to MMKV.defaultMMKV(). Values written by put come
 * back through the typed getters.
 */
package com.yh.base.lib.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value settings kept in the default MMKV store (MMKV.initialize must have run).
 */
class MMKVManager private constructor() {

    companion object {
        private val manager by lazy { MMKVManager() }

        @JvmStatic
        fun getInstance(): MMKVManager = manager
    }

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        when (value) {
            // null removes the key. Boolean, Int and Long keep their type. Anything else, such as
            // a Float 1.5, is stored as the string 1.5 and must be read back with getString.
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    fun getString(key: String, defaultValue: String?): String? = kv.decodeString(key, defaultValue)

    /**
     * A missing key reads as false.
     */
    fun getBooleanToMM(key: String): Boolean = kv.decodeBool(key, false)
}
