/*
 * Non-cancelable dialog shown after a project sign-out, with a status text, the project title and
 * a list of exams. Texts and exams can be supplied through setProjectExamInfo before or after the
 * dialog is created. The texts are kept in fields and written again in onCreate, and the lazily
 * built adapter keeps the list. Exam taps and the confirm button reach the caller only through
 * listeners set on this dialog.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.OfflineProjectOffineInfo

class LBProjectSignOutExamDialog(context: Context) : BaseDialog(context, R.style.dialog){

    private var mExamClickListener: ((OfflineProjectOffineInfo) -> Unit)? = null

    private var mSignOutText: String? = null
    private var mProjectTitle: String? = null

    /**
     * Reads mExamClickListener at tap time, so the listener may be set after the adapter exists.
     */
    private val mAdapter: LBProjectSignOutExamAdapter by lazy {
        LBProjectSignOutExamAdapter { item ->
            mExamClickListener?.invoke(item)
        }
    }

    init{
        setDialogType(ZYDialogType.LB_SIGN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_project_sign_out_exam)
        setWidthRatio(0.666f)

        // Back presses and outside touches do not close the dialog, and the confirm click below
        // does not dismiss it either.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //签退成功图标
        ImageLoaderUtil.loadImage(context, R.drawable.icon_lb_sign_out_suc, findViewById<ImageView>(R.id.iv_project_sign_out_suc))

        //列表
        findViewById<RecyclerView>(R.id.rv_project_sign_out_exam).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_project_sign_out_exam).adapter = mAdapter

        // Writes any texts that were given before the dialog was created.
        applyProjectInfo()

        //确定按钮
        findViewById<RoundBgTextView>(R.id.rtv_project_sign_out_confirm).setOnClickListener{
            mConfirmListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 设置项目名称和阶段考试列表
     */
    fun setProjectExamInfo(projectName: String?, examList: List<OfflineProjectOffineInfo>, alreadySignedOut: Boolean = false) {
        // alreadySignedOut picks the already-signed-out message over the success message.
        mSignOutText = if (alreadySignedOut) "您已签退" else "签退成功"
        // A null name keeps any earlier title.
        projectName ?.let {
            mProjectTitle = "「${it}」"
        }
        applyProjectInfo()
        mAdapter.submitList(examList)
    }

    private fun applyProjectInfo() {
        mSignOutText?.let { findViewById<TextView>(R.id.tv_project_sign_out)?.text = it }
        mProjectTitle?.let { findViewById<TextView>(R.id.tv_project_sign_out_title)?.text = it }
    }

    private var mConfirmListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        mConfirmListener = listener
    }

    fun setOnExamClickListener(listener: (OfflineProjectOffineInfo) -> Unit) {
        mExamClickListener = listener
    }
}
