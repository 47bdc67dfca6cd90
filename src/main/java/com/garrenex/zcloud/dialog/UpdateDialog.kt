/*
 * Version-update prompt: the host sets version info and an UpdateCallback, then shows the dialog,
 * whose onCreate sizes the window, fills in the version name and scrollable log, and wires the
 * buttons. The update button hands the download URL to the callback and locks itself. The host
 * later calls resetBtn or resetDownloadBtnInfo to unlock it. With mustUpdate true, cancel and
 * close are hidden and the dialog is not cancelable.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.util.DisplayUtil

class UpdateDialog(context: Context, private val mustUpdate: Boolean): BaseDialog(context, R.style.update_dialog) {

    private var mCallback : UpdateCallback ?= null
    private var mVersion : AppNewVersion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_version)
        val layoutParams = window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Width is 80% of the DisplayUtil width, truncated: 1080 gives 864.
        layoutParams?.width = (DisplayUtil.getDisplayWidth(context) * 0.8).toInt()
        window?.attributes = layoutParams

        findViewById<TextView>(R.id.tv_update_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<ImageView>(R.id.iv_update_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.tv_update_now).setOnClickListener {
            // With no version set, the callback receives null.
            mCallback?.update(mVersion?.downUrl)
            // Disabled so repeat taps cannot start more downloads until the host re-enables it.
            findViewById<TextView>(R.id.tv_update_now).isEnabled = false
            findViewById<TextView>(R.id.tv_update_now).text = "下载中.."
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.tv_update_desc).movementMethod = ScrollingMovementMethod.getInstance()
        // mVersion is read only here, so setVersionInfo must be called before the first show;
        // later calls do not update these views.
        findViewById<TextView>(R.id.tv_update_version).text = "V${mVersion?.versionName}"
        findViewById<TextView>(R.id.tv_update_desc).text = mVersion?.updateLog


        if (mustUpdate) {
            findViewById<TextView>(R.id.tv_update_cancel).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_update_close).visibility = View.GONE
            // Also blocks back-key and outside-touch dismissal, leaving update as the only action.
            setCancelable(false)
        }
    }

    /**
     * Changes the label only; the enabled state is left as it is.
     */
    fun setBtnStartText() {
        findViewById<TextView>(R.id.tv_update_now)?.text = "下载中.."
    }

    fun resetBtn() {
        findViewById<TextView>(R.id.tv_update_now)?.isEnabled = true
    }

    fun setVersionInfo(version : AppNewVersion?){
        mVersion = version
    }

    /**
     * Shows the host's message and re-enables the button so the user can retry.
     */
    fun resetDownloadBtnInfo(msg : String){
        findViewById<TextView>(R.id.tv_update_now)?.text = msg
        findViewById<TextView>(R.id.tv_update_now)?.isEnabled = true
    }

    fun setUpdateListener(listener: UpdateCallback){
        mCallback = listener
    }

    interface UpdateCallback{
        fun update(downloadUrl: String?)
    }


}
