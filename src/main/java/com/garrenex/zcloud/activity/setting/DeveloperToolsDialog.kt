/*
 * Shows a small developer panel over an activity that states the current environment and offers a
 * shortcut to the network log screen. It can only be created through show, which does nothing when
 * the activity is finishing or destroyed. onCreate builds the content and the click handlers, then
 * onStart sizes and dims the window each time the dialog becomes visible.
 */
package com.garrenex.zcloud.activity.setting

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R

class DeveloperToolsDialog private constructor(
    private val owner: Activity
) : Dialog(owner) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutInflater.from(owner).inflate(R.layout.dialog_developer_tools, null))
        setCanceledOnTouchOutside(true)
        val environmentDesc = currentEnvironment()

        findViewById<TextView>(R.id.tv_developer_tools_environment).text = "当前环境：$environmentDesc"
        findViewById<TextView>(R.id.tv_developer_tools_environment_desc).text = environmentDesc
        findViewById<ImageView>(R.id.iv_developer_tools_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<LinearLayout>(R.id.ll_developer_tools_network_log).setOnClickListener {
            dismiss()
            // The dialog is closed before the network log screen is started from the owning
            // activity.
            NetworkLogActivity.start(owner)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply {
                dimAmount = 0.45f
            }
            decorView.elevation = dp(8).toFloat()
            // The width is the smaller of 340dp and 88% of the screen width. At density 2.0 on a
            // 1080px-wide screen that is min(680, 950) = 680px.
            setLayout(
                minOf(dp(340), (owner.resources.displayMetrics.widthPixels * 0.88f).toInt()),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun currentEnvironment(): String {
        // The subject is the fixed string "xs", so the label from the "xs" branch is the one
        // returned.
        return when ("xs") {
            "bd" -> "本地环境"
            "cs" -> "测试环境"
            "xs" -> "正式环境"
            else -> "未知环境"
        }
    }

    private fun dp(value: Int): Int {
        // This truncates rather than rounds, so 340dp at density 2.625 gives 892px instead of
        // 892.5.
        return (value * owner.resources.displayMetrics.density).toInt()
    }

    companion object {
        fun show(owner: Activity) {
            // Skips showing when the activity is finishing or destroyed, since that activity's
            // window can no longer host the dialog.
            if (owner.isFinishing || owner.isDestroyed) {
                return
            }
            DeveloperToolsDialog(owner).show()
        }
    }
}
