/*
 * A custom header view for a master's profile page that shows avatar, name, department, editable
 * brief, counts of students, a pending-notice banner and a list of current students. The
 * constructor inflates the layout, loads placeholder images, wires the list adapter and registers
 * this view as click listener for every tappable child. Each click is forwarded to a
 * MasterHeaderCallback set through setMasterHeaderListener; until then taps do nothing. Callers
 * then push data through initData, setAvatar and setPrenticeListData.
 */
package com.zy.mentor.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.PrenticeListAdapter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.PrePrentice

import kotlinx.android.synthetic.main.men_include_master_head.view.*

class MasterHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    // Receiver of all click actions; null until setMasterHeaderListener is called, so every
    // forward uses a safe call.
    private var mCallback: MasterHeaderCallback? = null
    // Created once in init and reused, so setPrenticeListData only refreshes its data.
    private var mAdapter: PrenticeListAdapter? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.men_include_master_head, this)
        Glide.with(context).load(R.mipmap.img_def_head).into(iv_master_avatar)
        ImageLoaderUtil.loadImage(context, R.drawable.men_ms_grows_bg, iv_learning_zone)
        ImageLoaderUtil.loadImage(context, R.drawable.men_ms_work_bg, iv_check_students)
        ImageLoaderUtil.loadImage(context, R.drawable.men_ms_week_bg_v1, iv_teaching_tasks)
        mAdapter = PrenticeListAdapter(context)
        // Nested scrolling and touch-mode focus are turned off so the list moves with the
        // enclosing scroll container instead of scrolling or grabbing focus on its own.
        rv_ms_header.layoutManager = LinearLayoutManager(context)
        rv_ms_header.isNestedScrollingEnabled = false
        rv_ms_header.isFocusableInTouchMode = false
        rv_ms_header.adapter = this.mAdapter
        // Shows the placeholder brief with the pen icon before any data arrives.
        setBrief(null)
        iv_master_avatar.setOnClickListener(this)
        tv_master_struct.setOnClickListener(this)
        iv_learning_zone.setOnClickListener(this)
        iv_check_students.setOnClickListener(this)
        iv_teaching_tasks.setOnClickListener(this)
        rbtv_ms_note.setOnClickListener(this)
        tv_now_study.setOnClickListener(this)
        tv_title_now_study.setOnClickListener(this)
    }

    // Maps the tapped child's id to one callback method; the two now-study views both lead to
    // goStudyingStudents.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_master_avatar -> mCallback?.changeAvatar()
            R.id.tv_master_struct -> mCallback?.changeBrief()
            R.id.iv_learning_zone -> mCallback?.goLearningZone()
            R.id.iv_check_students -> mCallback?.goCheckStudents()
            R.id.iv_teaching_tasks -> mCallback?.goTeachingTasks()
            R.id.rbtv_ms_note -> mCallback?.applyCallback()
            R.id.tv_now_study -> {
                //跳转当前在学学习
                mCallback?.goStudyingStudents()
            }
            R.id.tv_title_now_study -> {
                //跳转当前在学学习
                mCallback?.goStudyingStudents()
            }
        }
        // Runs for every click, including ids not matched above, so analytics records each tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun initData(master: MasterInfo) {
        //设置头像
        ImageLoaderUtil.loadLittleAvatar(context, master.masterHead, iv_master_avatar)
        //师傅昵称
        tv_master_name.text = master.masterUserName
        //师傅职务
        tv_master_job.text = master.masterDept
        //师傅简介
        setBrief(UnicodeUtil.unicodeToString(master.masterSign))
        // Each count is shown with a trailing "人" suffix, e.g. studyCount 3 shows "3人".
        tv_now_study.text = "${master.studyCount}人"
        //徒弟总数
        tv_prentice_total.text = "${master.discipleCount}人"
        //出师成功
        tv_out_pre_suc.text = "${master.successCount}人"
        //出师未通过
        tv_out_pre_failure.text = "${master.faileCount}人"
        // The banner is hidden only when all four counts are zero or below.
        if (master.applyCount <= 0 && master.leaveCount <= 0 && master.disconnectCount <= 0 && master.advanceLeaveCount <= 0) {
            group_ms_note.visibility = View.GONE
        } else {
            group_ms_note.visibility = View.VISIBLE
            // Only one notice is shown, chosen in this order: disconnect, apply, advance leave,
            // then leave. For example applyCount 2 and disconnectCount 1 shows the disconnect text
            // and avatar.
            if (master.disconnectCount > 0) {
                tv_ms_note.text = "你有${master.disconnectCount}个关系解除通知，请注意查看"
                ImageLoaderUtil.loadLittleAvatar(context, master.disconnectHeadUrl, civ_ms_prentice)
            } else if (master.applyCount > 0) {
                tv_ms_note.text = "你有${master.applyCount}个拜师申请，请注意查看"
                ImageLoaderUtil.loadLittleAvatar(context, master.applyHeadUrl, civ_ms_prentice)
            } else if (master.advanceLeaveCount > 0) {
                tv_ms_note.text = "你有${master.advanceLeaveCount}个提前出师申请，请注意查看"
                ImageLoaderUtil.loadLittleAvatar(context, master.advanceLeaveHeadUrl, civ_ms_prentice)
            } else if (master.leaveCount > 0) {
                tv_ms_note.text = "你有${master.leaveCount}个出师申请，请注意查看"
                ImageLoaderUtil.loadLittleAvatar(context, master.leaveHeadUrl, civ_ms_prentice)
            }
        }
    }


    // Builds the brief text with a pen icon at its end; null or empty input shows the "no brief
    // yet" placeholder instead.
    fun setBrief(brief: String?) {
        // The bitmap is decoded again on every call.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.men_pen_green)
        val span = ImageSpan(context, bitmap)
        var content: SpannableString
        if (TextUtils.isEmpty(brief)) {
            content = SpannableString("暂无简介 ")
            // A space is appended and the ImageSpan covers just that last character, so the icon
            // replaces the space; for "暂无简介 " (length 5) the span is 4 to 5.
            content.setSpan(span, content.length - 1, content.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            content = SpannableString("$brief ")
            content.setSpan(span, content.length - 1, content.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv_master_struct.text = content
    }

    fun setAvatar(path: String?) {
        ImageLoaderUtil.loadImage(context, path, iv_master_avatar)
    }

    // Null data is passed to the adapter as is and counted as 0 in the tip text.
    fun setPrenticeListData(data: List<PrePrentice>?) {
        mAdapter?.refreshData(data)
        // This only reveals the tip; an empty list later leaves its current visibility unchanged.
        if (!data.isNullOrEmpty() && tv_ms_list_tips.visibility == View.GONE) {
            tv_ms_list_tips.visibility = View.VISIBLE
        }
        tv_ms_list_tips.text = "当前共有${data?.size ?: 0}位在学学员"
    }

    /**
     * 显示师徒吧标题部分
     */
    fun showMentorBarTitle() {
        // Only switches the title group on; nothing in this view hides it again.
        if (group_head.visibility == View.GONE) {
            group_head.visibility = View.VISIBLE
        }
    }

    fun setMasterHeaderListener(listener: MasterHeaderCallback) {
        this.mCallback = listener
    }

    // Implemented by the host to handle each tappable area; every method takes no arguments, so
    // the host must hold any data it needs.
    interface MasterHeaderCallback {
        /**
         * 修改头像
         */
        fun changeAvatar()

        /**
         * 修改简介
         */
        fun changeBrief()

        /**
         * 跳转学习区
         */
        fun goLearningZone()

        /**
         * 跳转管理徒弟
         */
        fun goCheckStudents()

        /**
         * 跳转教学任务
         */
        fun goTeachingTasks()

        /**
         * 通知跳转
         */
        fun applyCallback()

        /**
         * 跳转当前学习中学员
         */
        fun goStudyingStudents()
    }
}
