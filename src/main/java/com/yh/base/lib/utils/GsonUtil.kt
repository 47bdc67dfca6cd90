/*
 * Parses JSON into clz through one Gson instance shared by all calls.
 */
package com.yh.base.lib.utils

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clz: Class<T>): T = gson.fromJson(json, clz)
}
