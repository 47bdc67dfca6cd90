/*
 * Shows a small popup menu with two options and reports the chosen option to a registered
 * listener. The constructor inflates the layout, sizes the window to wrap its content and wires
 * both options to this class's onClick. The owner registers a MasterFunCallback through
 * setMasterFunListener. A tap then dismisses the popup and calls the matching callback method.
 */
package com.garrenex.zcloud.growthpass.sequence

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R

class FunPop internal constructor(context: Context): PopupWindow(context), View.OnClickListener {

    private var mCallback: MasterFunCallback? = null
    private lateinit var mRecordView: View
    private val mLineView: View

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_seq_fun, null)
        contentView = view
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // A background drawable is set together with outside-touchable and focusable, so that a
        // touch outside the popup dismisses it.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true

        mLineView = view.findViewById(R.id.v_ms_fun_line1)
        view.findViewById<TextView>(R.id.tv_platform).run {
            setOnClickListener(this@FunPop)
        }
        view.findViewById<TextView>(R.id.tv_store).run {
            setOnClickListener(this@FunPop)
        }

    }

    /**
     * A click from any other view id skips both branches and only reaches the tracking call. If no
     * listener has been set, an option tap still dismisses the popup.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_platform -> {
                dismiss()
                mCallback?.choosePlatform()
            }
            R.id.tv_store -> {
                dismiss()
                mCallback?.chooseStore()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setMasterFunListener(listener: MasterFunCallback) {
        mCallback = listener
    }

    interface MasterFunCallback {
        fun choosePlatform()
        fun chooseStore()
    }
}
