/*
 * Records a start time when the base context attaches, installs MultiDex, and exposes the created
 * application and the milliseconds elapsed since that start.
 */
package com.yh.base

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

open class BaseApplication : Application() {

    var startTick: Long = 0

    override fun attachBaseContext(base: Context) {
        startTick = System.currentTimeMillis()
        super.attachBaseContext(base)

        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        newInstance = this
    }

    val currentCost get() = System.currentTimeMillis() - startTick

    companion object {
        private lateinit var newInstance: BaseApplication
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException,
         * because newInstance is still unset.
         */
        val instance get() = newInstance
    }
}
