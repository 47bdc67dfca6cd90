/*
 * Builds the login device map from one id. The id is computed once, hashed with MD5 into 32
 * uppercase hex characters, and then served from private preferences on every later call.
 */
package com.garrenex.zcloud.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

/**
 * The device identity sent with every login, so that the server can bind an account to one
 * device (and tell when it is used on another).
 */
object DeviceIdUtil {

    private const val PREFS = "zy_device"
    private const val KEY_ID = "device_id"

    /**
     * "deviceId": a stable hex id for this install on this device, from ANDROID_ID and the build,
     * or a random id kept in preferences where ANDROID_ID is missing.
     */
    @JvmStatic
    fun getLoginDeviceInfo(context: Context): MutableMap<String, String> {
        return mutableMapOf("deviceId" to getDeviceId(context))
    }

    @SuppressLint("HardwareIds")
    private fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A stored id always wins, so later calls return the same id even if ANDROID_ID changes.
        prefs.getString(KEY_ID, null)?.let { return it }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // With no ANDROID_ID the seed is random, and only the stored copy keeps the id stable
        // between calls.
        val seed = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString()
        else androidId + android.os.Build.MANUFACTURER + android.os.Build.MODEL
        val digest = MessageDigest.getInstance("MD5").digest(seed.toByteArray())
        val id = digest.joinToString("") { String.format("%02X", it.toInt() and 0xff) }
        // apply() writes in the background; the id is returned at once either way.
        prefs.edit().putString(KEY_ID, id).apply()
        return id
    }
}
