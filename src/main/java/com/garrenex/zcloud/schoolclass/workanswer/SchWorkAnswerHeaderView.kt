package com.garrenex.zcloud.schoolclass.workanswer

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.schoolclass.chattalk.TaskFunPop
import kotlinx.android.synthetic.main.widget_sch_work_answer_header.view.*

import java.text.SimpleDateFormat

class SchWorkAnswerHeaderView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr),
        View.OnClickListener, TaskFunPop.MasterFunCallback {

    /**
     * mRegionFormat parses endTime as it arrives in data, and mTargetFormat renders it as a date
     * only, so the time of day is dropped; neither pattern is given a locale, so both use the
     * device default.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * Created once in init and reused for every title that initWorkAnswerInfo builds.
     */
    private val mImageSpan: ImageSpan
    /**
     * Toggled only by setIsExpand. false means the collapsed state, with the title limited to two
     * lines and ll_content hidden.
     */
    private var isExpand: Boolean = false
    private var desc: String? = null
    private var mFunPop: TaskFunPop? = null
    /**
     * Sent with every chooseThisType call. selectType sets "0" for the 全部 filter and "1"
     * otherwise; the starting "1" matches the 待点评 label.
     */
    private var queryType: String = "1"
    private var mCallback: SchWorkTypeCallback? = null
    /**
     * 0 for the news tabs and 1 for the early tabs. It is kept so that a filter change from the
     * popup can re-send the current tab.
     */
    private var position: Int = 0


    /**
     * Inflation must come before any synthetic view access, because those properties look up
     * children of this view. The two news tabs start selected, which matches position = 0.
     */
    init {
        mImageSpan = ImageSpan(context, R.mipmap.icon_title_tip)
        LayoutInflater.from(context).inflate(R.layout.widget_sch_work_answer_header, this)
        dtv_sch_news.isSelected = true
        dtv_sch_news_user.isSelected = true
        dtv_sch_news.setOnClickListener(this)
        dtv_sch_news_user.setOnClickListener(this)
        dtv_sch_early_user.setOnClickListener(this)
        dtv_sch_early.setOnClickListener(this)
        tv_down.setOnClickListener(this)
        rtv_task_select.setOnClickListener(this)
    }

    fun setMyAnswerInfo(info: WorkTaskDetail?, role: String?, listener: SchWorkAnswerItemView.AnswerInfoCallback) {
        // Without a userId nothing changes, so the my-answer section keeps whatever visibility the
        // layout gave it.
        if (info == null || info.userId.isNullOrEmpty()) return
        // Only the first call reveals the section and its label; later calls just refresh the
        // content and listener.
        if (saiv_answer_my_info != null && saiv_answer_my_info.visibility == View.GONE) {
            saiv_answer_my_info.visibility = View.VISIBLE
            tv_sch_my.visibility = View.VISIBLE
        }
        saiv_answer_my_info.setMyAnswerInfo(info, role)
        saiv_answer_my_info.setAnswerListener(listener)
    }

    fun updateMyAnswerList(info: WorkTaskDetail?) {
        // Forwards the data to the item view without changing visibility, so it assumes
        // setMyAnswerInfo already showed the section.
        if (info == null) return
        saiv_answer_my_info.updateAnswerList(info)
    }

    /**
     * 设置回答列表数量
     */
    fun setAnswerCount(totalCount: Int) {
        // "回答列表" is 4 characters, so both spans start at index 4 and style only " (n)". That part
        // is grey and 12 dip, because the true flag makes the size density-independent.
        val string = SpannableString("回答列表 (" + NumberUtil.formatNumber(totalCount) + ")")
        string.setSpan(ForegroundColorSpan(Color.parseColor("#757575")), 4, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(AbsoluteSizeSpan(12, true), 4, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_sch_answer_count?.text = string
    }

    /**
     * 设置作业信息
     */
    fun initWorkAnswerInfo(data: WorkTaskDetail?, role: String?) {
        // Roles "2" and "3" get one tab pair plus the filter button. Every other role, null
        // included, gets the other tab pair and no filter button.
        if (role == "2" || role == "3") {
            dtv_sch_early.visibility = View.VISIBLE
            dtv_sch_news.visibility = View.VISIBLE
            rtv_sch_type_bg.visibility = View.VISIBLE
            rtv_task_select.visibility = View.VISIBLE
            dtv_sch_early_user.visibility = View.GONE
            dtv_sch_news_user.visibility = View.GONE
            rtv_sch_type_bg_user.visibility = View.GONE
        } else {
            dtv_sch_early.visibility = View.GONE
            dtv_sch_news.visibility = View.GONE
            rtv_sch_type_bg.visibility = View.GONE
            rtv_task_select.visibility = View.GONE
            dtv_sch_early_user.visibility = View.VISIBLE
            dtv_sch_news_user.visibility = View.VISIBLE
            rtv_sch_type_bg_user.visibility = View.VISIBLE
        }
        data?.let {
            // The image span covers index 0, so the first space is drawn as the tip icon and the
            // second space separates it from the title. A null title leaves just the icon.
            val string = SpannableString("  " + (data.title ?: ""))
            string.setSpan(mImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_sch_answer_list_title.text = string
            desc = it.note
            // A null or empty note hides the description view entirely.
            if (desc.isNullOrEmpty()) {
                tv_sch_answer_list_desc?.visibility = View.GONE
            } else {
                tv_sch_answer_list_desc?.text = data.note
                tv_sch_answer_list_desc?.visibility = View.VISIBLE

            }
            var s = ""
            // assignType "1" shows a fixed "all" text. Otherwise the users' names are joined with
            // "、", for example users A, B, C give "A、B、C". The separator is skipped at index size
            // - 1.
            if (data.assignType == "1") {
                tv_work_person.visibility = View.VISIBLE
                tv_work_person.text = "布置对象：所有人"
            } else if (data.taskAssignUsers.isNullOrEmpty()) {
                tv_work_person.visibility = View.GONE
            } else {
                data.taskAssignUsers.forEachIndexed { index, teaUser ->
                    s += teaUser.userName
                    if (index != data.taskAssignUsers?.size?.minus(1) ?: 0) {
                        s += "、"
                    }
                }
                tv_work_person.text = "布置对象：" + s
                tv_work_person.visibility = View.VISIBLE
            }
            // A parse failure is caught and ignored, so the time view keeps its previous text and
            // visibility.
            try {
                if (it.endTime.isNullOrEmpty()) {
                    tv_sch_answer_list_time?.visibility = View.INVISIBLE
                } else {
                    val pubTimeText: String = mTargetFormat.format(mRegionFormat.parse(data.endTime))
                    tv_sch_answer_list_time?.text = "截止日期：" + pubTimeText
                    tv_sch_answer_list_time?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the placeholder image and text; showContentData below hides the same two views.
     */
    fun showEmptyData() {
        iv_sch_work_holder?.visibility = View.VISIBLE
        tv_sch_work_holder_desc?.visibility = View.VISIBLE
    }

    fun showContentData() {
        iv_sch_work_holder?.visibility = View.GONE
        tv_sch_work_holder_desc?.visibility = View.GONE
    }

    /**
     * Turns the header into a completion view: the count text is replaced and all tabs and the
     * filter are hidden. The user tabs are INVISIBLE, so they still take up layout space. A later
     * initWorkAnswerInfo call shows these views again.
     */
    fun initWorkDetail() {
        tv_sch_answer_count?.text = "完成情况"
        rtv_sch_type_bg?.visibility = View.GONE
        dtv_sch_news?.visibility = View.GONE
        dtv_sch_early?.visibility = View.GONE
        rtv_sch_type_bg_user?.visibility = View.INVISIBLE
        dtv_sch_news_user?.visibility = View.INVISIBLE
        dtv_sch_early_user?.visibility = View.INVISIBLE
        rtv_task_select?.visibility = View.GONE
    }

    /**
     * Each tab pair acts like a radio group. Clicking the already selected tab does nothing.
     * Selecting the other tab clears and greys its partner, then notifies with the new position
     * and the current queryType.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dtv_sch_early_user -> {
                if (!dtv_sch_early_user.isSelected) {
                    dtv_sch_early_user.isSelected = true
                    dtv_sch_early_user.setTextColor(Color.WHITE)
                    if (dtv_sch_news_user.isSelected) {
                        dtv_sch_news_user.isSelected = false
                        dtv_sch_news_user.setTextColor(Color.parseColor("#757575"))
                    }
                    position = 1
                    mCallback?.chooseThisType(1, queryType)

                }

            }
            R.id.dtv_sch_news_user -> {

                if (!dtv_sch_news_user.isSelected) {
                    dtv_sch_news_user.isSelected = true
                    dtv_sch_news_user.setTextColor(Color.WHITE)
                    if (dtv_sch_early_user.isSelected) {
                        dtv_sch_early_user.isSelected = false
                        dtv_sch_early_user.setTextColor(Color.parseColor("#757575"))

                    }
                    position = 0
                    mCallback?.chooseThisType(0, queryType)

                }
            }

            R.id.dtv_sch_early -> {

                if (!dtv_sch_early.isSelected) {
                    dtv_sch_early.isSelected = true
                    dtv_sch_early.setTextColor(Color.WHITE)
                    if (dtv_sch_news.isSelected) {
                        dtv_sch_news.isSelected = false
                        dtv_sch_news.setTextColor(Color.parseColor("#757575"))
                    }
                    position = 1
                    mCallback?.chooseThisType(1, queryType)

                }

            }
            R.id.dtv_sch_news -> {

                if (!dtv_sch_news.isSelected) {
                    dtv_sch_news.isSelected = true
                    dtv_sch_news.setTextColor(Color.WHITE)
                    if (dtv_sch_early.isSelected) {
                        dtv_sch_early.isSelected = false
                        dtv_sch_early.setTextColor(Color.parseColor("#757575"))
                    }
                    position = 0
                    mCallback?.chooseThisType(0, queryType)

                }


            }
            // tv_down is the only control that expands or collapses the content.
            R.id.tv_down -> setIsExpand()
            R.id.rtv_task_select -> {

                // The popup is created once and gets this view as its callback, so its choice
                // comes back through selectType. It is shown only when not already showing, with
                // its two labels set again each time.
                if (mFunPop == null) {
                    mFunPop = TaskFunPop(context!!)
                    mFunPop?.setMasterFunListener(this)
                }
                if (mFunPop != null && (!mFunPop!!.isShowing)) {
                    mFunPop?.setSelectType("全部", "待点评")
                    mFunPop?.showAsDropDown(rtv_task_select)
                }

            }
        }
        // Runs for every click, including clicks whose id matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Expanded means an unlimited title, ll_content shown and the label 收起. Collapsed brings back
     * the two-line title, hides ll_content and shows 展开.
     */
    private fun setIsExpand() {
        if (!isExpand) {
            isExpand = true
            tv_sch_answer_list_title.maxLines = Int.MAX_VALUE
            ll_content?.visibility = View.VISIBLE
            tv_down.text = "收起"
        } else {
            isExpand = false
            tv_sch_answer_list_title.maxLines = 2
            ll_content.visibility = View.GONE
            tv_down.text = "展开"
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setSchTypeListener(listener: SchWorkTypeCallback) {
        mCallback = listener
    }

    /**
     * position is 0 or 1 for the tab, and queryType is "0" for the all filter or "1" for the other
     * filter.
     */
    interface SchWorkTypeCallback {
        fun chooseThisType(position: Int, queryType: String?)
    }

    override fun selectType(type: String?) {
        // Only "all" maps to "0"; any other value, null included, maps to "1". The listener is
        // notified even when the filter did not change, using the remembered tab position.
        if (type == "all") {
            rtv_task_select.text = "全部"
            queryType = "0"
        } else {
            queryType = "1"
            rtv_task_select.text = "待点评"
        }
        mCallback?.chooseThisType(position, queryType)
    }
}
