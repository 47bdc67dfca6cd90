/*
 * Holds process-wide Android state that init fills once: the application context, the runtime
 * info, an app id read from it, and the screen density. Any lateinit field, or apiCache, throws if
 * read before init runs.
 */
package com.mm.http

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.mm.http.cache.CacheStore
import com.mm.http.cache.RuntimeInfo

@SuppressLint("StaticFieldLeak")
class CoreEnv {

    companion object {
         /**
          * Stays 1 until init reads the real density.
          */
         var DENSITY = 1f
         lateinit var mAppContext: Context
         lateinit var APPLICATION_ID: String
         lateinit var runtimeEnv: RuntimeInfo
        /**
         * Looks up the store named "api" again on every read.
         */
        val apiCache: CacheStore @JvmName("apiCache") get() = CacheStore.getStore("api", mAppContext)
        fun getApiCache(): CacheStore = apiCache
        fun init(context: Context, runtimeInfo: RuntimeInfo) {
            // An Activity is swapped for its application context so the static field does not keep
            // the activity alive.
            if (context is Activity)
                mAppContext = context.applicationContext
            else
                mAppContext = context
            runtimeEnv = runtimeInfo
            APPLICATION_ID = runtimeEnv.getData("appId")
            DENSITY = mAppContext.resources.displayMetrics.density
        }
    }
}
