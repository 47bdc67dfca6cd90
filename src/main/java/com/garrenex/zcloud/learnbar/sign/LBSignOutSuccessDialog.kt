/*
 * Shows a sign-out success dialog whose title, description and single button label the caller
 * fills from a course or a project. The button only forwards to SignOutCallback and never
 * dismisses, and setCancelable(false) is also set, so the dialog stays up until the listener's
 * owner closes it. setCourseInfo and setProjectInfo each overwrite the button label and
 * description, so setCommentTitle must be called after them to keep its texts.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.bean.learnbar.OfflineProjectInfo

/**
 * 签退成功弹框
 */
class LBSignOutSuccessDialog(context: Context) :BaseDialog(context, R.style.dialog) {

    private var mCallback: SignOutCallback? = null

    init {
        dialogType = ZYDialogType.LB_SIGN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_out_suc)
        setWidthRatio(0.666f)
        setCancelable(false)

        ImageLoaderUtil.loadImage(context,R.drawable.icon_lb_sign_out_suc,findViewById<ImageView>(R.id.iv_lb_sign_out_suc))

        // There is no dismiss here, so repeated taps each fire the callback again while the dialog
        // stays open.
        findViewById<RoundBgTextView>(R.id.rtv_lb_out_score).setOnClickListener {
            if(mCallback!=null){
                mCallback!!.signOutSuCallback()
            }
        }
    }

    /**
     * A null info changes nothing; a null title leaves the title view as it is but still sets the
     * button label and description.
     */
    fun setCourseInfo(info: LBOfflineCourse?){
        if(info!=null){
            if(info.title!=null){
                findViewById<TextView>(R.id.tv_lb_sign_out_title)?.text = "「${info.title}」"
            }
        }
        if(info!=null){
            // Lecturer takes priority over exam: isLecturer "1" with isExam "1" still gets the
            // confirm texts. Only isExam "1" or "2" for a non-lecturer selects the exam texts; any
            // other value falls through to the confirm texts.
            if (info.isLecturer == "1") {
                findViewById<RoundBgTextView>(R.id.rtv_lb_out_score)?.text = "确认"
                findViewById<TextView>(R.id.tv_lb_sign_out_d)?.text = "线下培训已结束\n感谢您的参与~"
            } else if (info.isExam == "1" || info.isExam == "2") {
                findViewById<RoundBgTextView>(R.id.rtv_lb_out_score)?.text = "去考核"
                findViewById<TextView>(R.id.tv_lb_sign_out_d)?.text = "线下培训已结束\n快来进行随堂考核吧"
            } else {
                findViewById<RoundBgTextView>(R.id.rtv_lb_out_score)?.text = "确认"
                findViewById<TextView>(R.id.tv_lb_sign_out_d)?.text = "线下培训已结束\n感谢您的参与~"
            }
        }
    }

    fun setProjectInfo(info: OfflineProjectInfo?){
        if(info!=null){
            findViewById<TextView>(R.id.tv_lb_sign_out_title)?.text = "「${info.projectName}」"
            findViewById<RoundBgTextView>(R.id.rtv_lb_out_score)?.text = "确认"
            findViewById<TextView>(R.id.tv_lb_sign_out_d)?.text = "线下培训已结束\n感谢您的参与~"
        }
    }

    fun setCommentTitle(){
        findViewById<RoundBgTextView>(R.id.rtv_lb_out_score)?.text = "去评价"
        findViewById<TextView>(R.id.tv_lb_sign_out_d)?.text = "线下培训已结束\n快来对本次内容评价吧"
    }

    fun setSignOutListener(listener:SignOutCallback){
        this.mCallback = listener
    }
    interface SignOutCallback{
        fun signOutSuCallback()
    }
}
