/*
 * init must run before the first read of application, because reading an unset lateinit property
 * throws.
 */
package com.garrenex.core

import android.app.Application

/**
 * The application, set once at start-up for code that has no context of its own.
 */
object GlobalContext {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
