/*
 * Renders the class completion-certificate footer and routes its taps. initCerInfo must run first:
 * it stores the ClassInfo and the user's medal URL, which the click handlers and the medal dialog
 * read later. It also switches the footer widgets between three states: no class medal, medal
 * status "1", and any other status. setHeaderImg fills up to four avatar slots separately from
 * that state. Taps on the certificate image or the tip icon open a reused medal dialog, and the
 * two buttons start the progress and certificate-list activities for the stored class.
 */
package com.garrenex.zcloud.schoolclass.chattalk.task

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.mm.http.MedalList
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.dialog.MedalDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.schoolclass.classtaskcer.ClassTaskCerActivity
import com.garrenex.zcloud.schoolclass.taskprogress.TaskProgressActivity
import kotlinx.android.synthetic.main.widget_sch_task_footer_view.view.*

class SchTaskFooterView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        View.OnClickListener {

    // Only initCerInfo sets this, so until it runs both activity launches in onClick pass a null
    // class id and name.
    private var mClassInfo: ClassInfo? = null
    // Holds the user's own medal URL; showMedalDialog treats null or empty as not earned and shows
    // a toast instead.
    private var mCerUrl: String? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sch_task_footer_view, this)
        iv_task_cer.setOnClickListener(this)
        iv_img_tip.setOnClickListener(this)
        rtv_task_progress.setOnClickListener(this)
        rtv_task_num_detail.setOnClickListener(this)
    }


    fun initCerInfo(cerPath: ClassInfo, role: String) {
        mClassInfo = cerPath
        mCerUrl = cerPath.classUserMedal
        // When no class medal exists, role "1" hides the whole certificate block, and any other
        // role sees the not-created text with only the progress button.
        if (TextUtils.isEmpty(cerPath.classMedal)) {
            if (role == "1") {
                cl_class_certify.visibility = View.GONE
            } else {
                cl_class_certify.visibility = View.VISIBLE
                tv_task_title1.visibility = View.GONE
                rtv_task_progress.visibility = View.VISIBLE
                tv_task_title2.visibility = View.VISIBLE
                tv_task_title3.visibility = View.VISIBLE
                tv_task_title2.text = "尚未创建结业证书"
                civ_course1.visibility = View.GONE
                civ_course2.visibility = View.GONE
                civ_course3.visibility = View.GONE
                civ_course4.visibility = View.GONE
                rtv_task_num_detail.visibility = View.GONE
                iv_task_cer.visibility = View.GONE
                iv_img_tip.visibility = View.GONE
            }
        } else { //已有证书
            cl_class_certify.visibility = View.VISIBLE
            // Status "1" shows the earned-count line, the avatars and the detail button; any other
            // status, including null, takes the faded branch below.
            if (cerPath.status == "1") { // 1：获得
                tv_task_title1.visibility = View.VISIBLE
                rtv_task_progress.visibility = View.GONE
                tv_task_title2.visibility = View.VISIBLE
                val str = "已有${cerPath.userMedalCount}人获得"
                val spanStr = SpannableString(str)
                // The span starts at index 2 to skip the two leading characters; for
                // userMedalCount "12" the text is "已有12人获得", and indices 2 to 4 colour exactly
                // "12".
                spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),
                        2, cerPath.userMedalCount.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_task_title2.text = spanStr
                tv_task_title3.visibility = View.GONE
                civ_course1.visibility = View.VISIBLE
                civ_course2.visibility = View.VISIBLE
                civ_course3.visibility = View.VISIBLE
                civ_course4.visibility = View.VISIBLE
                rtv_task_num_detail.visibility = View.VISIBLE
                iv_task_cer.visibility = View.VISIBLE
                // With no personal medal, role "1" sees the noGetUrl image at 0.45 alpha and other
                // roles see no image; with one, the medal loads at full alpha and the tip icon
                // appears.
                if (TextUtils.isEmpty(cerPath.classUserMedal)) {
                    iv_img_tip.visibility = View.GONE
                    if (role == "1") {
                        ImageLoaderUtil.loadImageWithPlaceHolder(context, cerPath.noGetUrl, iv_task_cer)
                        iv_task_cer.visibility = View.VISIBLE
                        iv_task_cer?.alpha = 0.45f
                    } else {
                        iv_task_cer.visibility = View.GONE
                    }
                } else {
                    iv_img_tip.visibility = View.VISIBLE
                    ImageLoaderUtil.loadImageWithPlaceHolder(context, cerPath.classUserMedal, iv_task_cer)
                    iv_task_cer.visibility = View.VISIBLE
                    iv_task_cer?.alpha = 1f
                }
            } else { // 未获得
                tv_task_title1.visibility = View.VISIBLE
                rtv_task_progress.visibility = View.VISIBLE
                tv_task_title2.visibility = View.GONE
                tv_task_title3.visibility = View.GONE
                civ_course1.visibility = View.GONE
                civ_course2.visibility = View.GONE
                civ_course3.visibility = View.GONE
                civ_course4.visibility = View.GONE
                rtv_task_num_detail.visibility = View.GONE
                iv_task_cer.visibility = View.VISIBLE
                iv_img_tip.visibility = View.GONE
                // The faded image stays clickable; a tap opens the dialog only if classUserMedal
                // was non-empty, and otherwise shows the toast.
                ImageLoaderUtil.loadImageWithPlaceHolder(context, cerPath.noGetUrl, iv_task_cer)
                iv_task_cer.visibility = View.VISIBLE
                iv_task_cer?.alpha = 0.45f
            }
        }
    }

    // Fills slots by position: only indices 0 to 3 are used and extra URLs are ignored. With fewer
    // than four items, the remaining slots keep what they showed before; initCerInfo decides their
    // visibility.
    fun setHeaderImg(data: MutableList<String>) {
        for ((index, item) in data.withIndex()) {
            if (index == 0) {
                ImageLoaderUtil.loadLittleAvatar(context, item, civ_course1)
            } else if (index == 1) {
                ImageLoaderUtil.loadLittleAvatar(context, item, civ_course2)
            } else if (index == 2) {
                ImageLoaderUtil.loadLittleAvatar(context, item, civ_course3)
            } else if (index == 3) {
                ImageLoaderUtil.loadLittleAvatar(context, item, civ_course4)
            }
        }
    }

    override fun onClick(v: View?) {
        // The certificate image and the tip icon share one action; a null view or an unknown id
        // matches no branch.
        when (v?.id) {
            R.id.iv_task_cer -> { //查看证书
                showMedalDialog()
            }
            R.id.rtv_task_progress -> {
                TaskProgressActivity.startThisActivity(context, mClassInfo?.classId, mClassInfo?.className)
            }
            R.id.rtv_task_num_detail -> {
                ClassTaskCerActivity.startThisActivity(context, mClassInfo?.classId, mClassInfo?.className)
            }
            R.id.iv_img_tip -> {
                showMedalDialog()
            }
        }
        // Runs after the when block for every click, matched or not, so every tap is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // Created on first use and reused afterwards, so repeated taps refill one dialog instead of
    // creating new ones.
    private var mMedalDialog: MedalDialog? = null
    private fun showMedalDialog() {
        if (mCerUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("完成全部任务，即可获得学习证书")
            return
        }
        val list = mutableListOf<MedalList>()
        val medal = MedalList()
        medal.medalName = "班级结业证书"
        medal.medalUrl = mCerUrl
        medal.isGet = "0"
        medal.medalType = "4"
        list.add(medal)
        if (mMedalDialog == null) mMedalDialog = MedalDialog(context)
        mMedalDialog?.setMedalListData(list)
        // Calling show is skipped while the dialog is already visible; the list set just above
        // still updates its data.
        if (!mMedalDialog!!.isShowing) mMedalDialog?.show()
    }

}
