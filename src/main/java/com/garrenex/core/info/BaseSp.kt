/*
 * Wraps one private SharedPreferences file, chosen by the name given to the constructor, with
 * typed put and get helpers for subclasses such as AppSetting. Every put opens an editor, writes
 * one key and calls apply. That updates the in-memory values at once and writes to disk in the
 * background, so a get right after a put sees the new value.
 */
package com.garrenex.core.info

import android.content.Context
import android.content.SharedPreferences

import com.garrenex.core.base.CoreApp

open class BaseSp(name: String) {
    /**
     * Opened in the constructor from the application context, so CoreApp must have its context
     * ready before any subclass is created.
     */
    protected var sp: SharedPreferences? = CoreApp.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A null value makes the editor remove the key, so a later getString returns its default.
     */
    protected fun putString(key: String, value: String?) {
        sp!!.edit().run {
            putString(key, value)
            apply()
        }
    }
    protected fun putBoolean(key: String, value: Boolean) {
        sp!!.edit().run {
            putBoolean(key, value)
            apply()
        }
    }
    protected fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sp!!.getBoolean(key, defValue)
    }
    protected fun getString(key: String, defValue: String?): String? {
        return sp!!.getString(key, defValue)
    }
    protected fun getString(key: String): String? {
        return sp!!.getString(key, "")
    }
    protected fun putInt(key: String, value: Int) {
        sp!!.edit().run {
            putInt(key, value)
            apply()
        }
    }
    protected fun getInt(key: String, defValue: Int): Int {
        return sp!!.getInt(key, defValue)
    }
    protected fun putLong(key: String, value: Long) {
            sp!!.edit().run {
            putLong(key, value)
            apply()
        }
    }
    protected fun getLong(key: String, defValue: Long): Long {
        return sp!!.getLong(key, defValue)
    }
}
