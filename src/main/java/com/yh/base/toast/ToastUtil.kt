/*
 * Both public methods go through show, which posts a short toast to a main-looper Handler created
 * on first use, so callers may be on any thread.
 */
package com.yh.base.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.yh.base.lib.UtilsConfig

object ToastUtil {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showShortMsg(msg: String?) {
        show(msg)
    }

    @JvmStatic
    fun showCustomShortToast(msg: String?) {
        show(msg)
    }

    /**
     * Shows msg for a short time on the main thread; an empty msg shows nothing.
     */
    private fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        handler.post { Toast.makeText(UtilsConfig.getContext(), msg, Toast.LENGTH_SHORT).show() }
    }
}
