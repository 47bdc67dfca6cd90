/*
 * getPictureSpUtils builds the single instance on first use from UtilsConfig's context, under a
 * lock so two threads never create two. Every read and write then shares that one preferences
 * file.
 */
package com.yh.app.update.utils

import android.content.Context
import android.content.SharedPreferences
import com.yh.base.lib.UtilsConfig

/**
 * The update module's own SharedPreferences (device code and the like).
 */
class SpUtils private constructor(private val sp: SharedPreferences) {

    companion object {
        private var instance: SpUtils? = null

        @JvmStatic
        @Synchronized
        fun getPictureSpUtils(): SpUtils = instance ?: SpUtils(
            UtilsConfig.getContext().getSharedPreferences("yh_app_update", Context.MODE_PRIVATE)
        ).also { instance = it }
    }

    /**
     * The stored text, "" when there is none.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun put(key: String, value: String?) {
        // apply saves in the background; a null value removes the key, after which getString
        // returns "".
        sp.edit().putString(key, value).apply()
    }
}
