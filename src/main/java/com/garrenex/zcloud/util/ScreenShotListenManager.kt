/*
 * Watches the media store on a private HandlerThread. Adding the first listener registers
 * observers for internal and external images. Each change queries the newest picture on that
 * thread, and a match is posted to the main thread. get() returns a new instance on every call, so
 * each caller has its own observers and listeners.
 */
package com.garrenex.zcloud.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import java.util.Locale

/**
 * Tells when the user takes a screenshot, by watching the media store for new pictures whose
 * path or name reads like a screenshot ("screenshot", "截屏", ...) and that were added after
 * listening started. Listeners are called on the main thread with the picture's path. Reading the
 * media store needs the storage (or media images) permission; without it nothing is reported.
 */
class ScreenShotListenManager private constructor(context: Context) {

    interface OnScreenShotListener {
        fun onShot(imagePath: String?)
    }

    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Insertion-ordered, so a listener added twice is called only once.
     */
    private val listeners = LinkedHashSet<OnScreenShotListener>()
    private var workThread: HandlerThread? = null
    /**
     * Non-empty exactly while listening; startListener and stopListener use it as the on/off flag.
     */
    private var observers: List<ContentObserver> = emptyList()
    private var startTime = 0L
    /**
     * Holds the last reported path, so repeated change notifications for the same picture are
     * reported once.
     */
    private var lastPath: String? = null

    /**
     * Listens for this one listener only, replacing the others.
     */
    fun setScreenShotListener(listener: OnScreenShotListener) {
        listeners.clear()
        // If the watch is already running, it keeps going with its startTime unchanged.
        addScreenShotListener(listener)
    }

    fun addScreenShotListener(listener: OnScreenShotListener) {
        listeners.add(listener)
        startListener()
    }

    /**
     * Stops watching once the last listener is gone.
     */
    fun removeScreenShotListener(listener: OnScreenShotListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) stopListener()
    }

    fun stopListener() {
        // Clears listeners even when called directly, so a later add starts a fresh watch.
        listeners.clear()
        if (observers.isEmpty()) return
        observers.forEach { appContext.contentResolver.unregisterContentObserver(it) }
        observers = emptyList()
        // quitSafely lets checks already queued finish before the thread ends.
        workThread?.quitSafely()
        workThread = null
    }

    private fun startListener() {
        if (observers.isNotEmpty()) return
        // Resets on every start, so pictures added more than a second before this start are
        // rejected.
        startTime = System.currentTimeMillis()
        lastPath = null
        val thread = HandlerThread("ScreenShotListener").apply { start() }
        workThread = thread
        val handler = Handler(thread.looper)
        observers = listOf(MediaStore.Images.Media.INTERNAL_CONTENT_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .map { uri ->
                object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean) {
                        checkLatest(uri)
                    }
                }.also {
                    try {
                        appContext.contentResolver.registerContentObserver(uri, true, it)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
            }
    }

    @Suppress("DEPRECATION")
    private fun checkLatest(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_ADDED)
        val found = try {
            appContext.contentResolver.query(uri, projection, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")?.use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                // DATA is deprecated, hence the suppression, and may be null; the display name is
                // then matched instead.
                val path = cursor.getString(0) ?: cursor.getString(1)
                // DATE_ADDED is in seconds, so it is converted to milliseconds to compare with
                // startTime.
                val addedMs = cursor.getLong(2) * 1000
                if (path != null && isScreenShot(path, addedMs)) path else null
            }
        } catch (e: Exception) {
            // No permission to read the media store, or a provider that refuses the query.
            null
        }
        if (found == null || found == lastPath) return
        lastPath = found
        // Listeners are copied before the loop, so one can remove itself while it is being called.
        mainHandler.post { listeners.toList().forEach { it.onShot(found) } }
    }

    private fun isScreenShot(path: String, addedMs: Long): Boolean {
        // Pictures added before listening started, or long ago, are not the user's new screenshot.
        if (addedMs < startTime - 1000 || Math.abs(System.currentTimeMillis() - addedMs) > 10_000) return false
        val lower = path.lowercase(Locale.ROOT)
        // Matching uses the lowercased path, so "Screenshot_1.png" matches "screenshot".
        return KEYWORDS.any { lower.contains(it) }
    }

    companion object {
        private val KEYWORDS = arrayOf("screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap",
            "screen_cap", "screen-cap", "screen cap", "截屏", "截图")

        fun get(context: Context): ScreenShotListenManager = ScreenShotListenManager(context)
    }
}
