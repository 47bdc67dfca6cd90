/*
 * Builds the header shown above an exam's result list. It inflates its layout into itself, and
 * callers then fill it through the set and init methods with the title, completed count, assignee
 * line, deadline and description. Three sort chips act as a single-choice group in onClick: the
 * handler recolours them, stores the choice as 1, 2 or 3 in position and reports it to the
 * listener given to setSchTypeListener. A fold toggle expands or collapses the title and the
 * content block, and showEmptyData and showContentData switch a placeholder. State lives in the
 * views themselves plus isExpand and position.
 */
package com.garrenex.zcloud.schoolclass.classexamresult

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkUserInfo
import com.garrenex.zcloud.view.DynamicTypeView

import java.text.SimpleDateFormat

/**
 * The two shorter constructors delegate here with null attrs and style 0, so init runs for all
 * three.
 */
class SchClassExamHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener{

    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    private var content: String? = null
    /**
     * Starts false to match the collapsed state and is flipped only by the tv_down branch of
     * onClick.
     */
    private var isExpand = false
    /**
     * Stays null until setSchTypeListener is called; chip taps before then still restyle the chips
     * but notify no one.
     */
    private var mCallback: SchWorkTypeCallback? = null
    /**
     * Position stays 0 until the first chip tap; the date-early chip preselected in init does not
     * set it or notify the listener.
     */
    private var position = 0//添加位置 默认值0/时间最早 1/分数最高 2/用时最短 3
    /**
     * Parses deadline strings of the form yyyy-MM-dd HH:mm:ss; mTargetFormat reprints only the
     * date part with 年/月/日 labels and drops the time.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * A single span is built with the view's context and reused by every initExamTitle call.
     */
    private val mImageSpan = ImageSpan(context, R.mipmap.icon_title_tip)


    /**
     * Inflating with this as the parent makes the layout's views children, so later findViewById
     * calls resolve. Date-early is marked selected but keeps its layout text colour and fires no
     * callback.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sch_class_exam_header, this)
        findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected = true
        findViewById<DynamicTypeView>(R.id.dtv_date_early).setOnClickListener(this)
        findViewById<DynamicTypeView>(R.id.dtv_score_high).setOnClickListener(this)
        findViewById<DynamicTypeView>(R.id.dtv_time_less).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_down).setOnClickListener(this)
    }

    /**
     * Labels the three chips in fixed order (date-early, score-high, time-less) without changing
     * which one is selected.
     */
    fun setChooseTypeName(type1: String, type2: String, type3: String) {
        findViewById<DynamicTypeView>(R.id.dtv_date_early).text = type1
        findViewById<DynamicTypeView>(R.id.dtv_score_high).text = type2
        findViewById<DynamicTypeView>(R.id.dtv_time_less).text = type3
    }

    fun setExamCount(totalCount: Int) {
        findViewById<TextView>(R.id.tv_sch_answer_count)?.text = "${totalCount}人已完成考试"
    }

    fun initExamTitle(title: String?) {
        // Two leading spaces are added so that the span on index 0 replaces the first space with
        // the icon and the second leaves a gap. A null title yields only the icon and one space.
        val string = SpannableString("  "+(title?:""))
        string.setSpan(mImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_sch_answer_list_title).text = string
    }

    fun initExamInfo(time: String?, assignType: String?, taskAssignUsers: List<ClassTalkUserInfo>?) {
        // Any other assignType, including null, falls through to the named-users branch.
        if (assignType == "1") {
            //assignType "1"代表 布置对象： 所有人
            findViewById<TextView>(R.id.tv_work_person).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_work_person).text = "布置对象：所有人"
        } else {
            var finalName = ""
            if (taskAssignUsers.isNullOrEmpty()) {
                //没有选择人
                findViewById<TextView>(R.id.tv_work_person).visibility = View.GONE
            } else {
                //选择了人
                taskAssignUsers.forEachIndexed { i, it ->
                    finalName += it.userName
                    // The separator follows every name except the last, so users A, B and C give
                    // 布置对象：A、B、C.
                    if (i != taskAssignUsers.size - 1) {
                        finalName += "、"
                    }
                }
                findViewById<TextView>(R.id.tv_work_person).text = "布置对象：$finalName"
                findViewById<TextView>(R.id.tv_work_person).visibility = View.VISIBLE
            }
        }

        // A string that does not match mRegionFormat throws from parse and is swallowed, leaving
        // the time view as it was.
        try {
            if (time.isNullOrEmpty()) {
                // INVISIBLE keeps the row's space, unlike the GONE used for the other empty
                // fields.
                findViewById<TextView>(R.id.tv_sch_answer_list_time)?.visibility = View.INVISIBLE
            } else {
                val targetTime = mTargetFormat.format(mRegionFormat.parse(time))
                findViewById<TextView>(R.id.tv_sch_answer_list_time)?.text = "截止日期：${targetTime}"
                findViewById<TextView>(R.id.tv_sch_answer_list_time)?.visibility = View.VISIBLE
            }
        }catch (e: Exception) {}


    }

    /**
     * Null or empty content hides the description row so no blank gap remains.
     */
    fun initContent(content: String?) {
        this.content = content
        if (content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_sch_answer_list_desc)?.visibility = View.GONE
        }else {
            findViewById<TextView>(R.id.tv_sch_answer_list_desc)?.text = content
            findViewById<TextView>(R.id.tv_sch_answer_list_desc)?.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each tap flips isExpand. Expanded lifts the title's line limit and shows ll_content;
            // collapsed limits the title to two lines and hides ll_content again.
            R.id.tv_down -> {
                if (!isExpand) {
                    isExpand = true
                    findViewById<TextView>(R.id.tv_sch_answer_list_title).maxLines = Int.MAX_VALUE
                    findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_down).text = "收起"
                }else {
                    isExpand = false
                    findViewById<TextView>(R.id.tv_sch_answer_list_title).maxLines = 2
                    findViewById<LinearLayout>(R.id.ll_content)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tv_down).text = "展开"
                }
            }
            // A chip reacts only when it is not already selected, so a repeat tap sends no
            // duplicate callback. It turns white, greys any selected sibling and reports 1 for
            // this chip.
            R.id.dtv_date_early -> {
                if (!findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected) {
                    findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected = true
                    findViewById<DynamicTypeView>(R.id.dtv_date_early).setTextColor(Color.WHITE)
                    if (findViewById<DynamicTypeView>(R.id.dtv_score_high).isSelected) {
                        findViewById<DynamicTypeView>(R.id.dtv_score_high).isSelected = false
                        findViewById<DynamicTypeView>(R.id.dtv_score_high).setTextColor(Color.parseColor("#757575"))
                    }
                    if (findViewById<DynamicTypeView>(R.id.dtv_time_less).isSelected) {
                        findViewById<DynamicTypeView>(R.id.dtv_time_less).isSelected = false
                        findViewById<DynamicTypeView>(R.id.dtv_time_less).setTextColor(Color.parseColor("#757575"))
                    }
                    position = 1
                    mCallback?.chooseThisType(position)
                }
            }
            // Follows the date-early pattern and reports 2.
            R.id.dtv_score_high -> {
                if (!findViewById<DynamicTypeView>(R.id.dtv_score_high).isSelected) {
                    findViewById<DynamicTypeView>(R.id.dtv_score_high).isSelected = true
                    findViewById<DynamicTypeView>(R.id.dtv_score_high).setTextColor(Color.WHITE)
                    if (findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected) {
                        findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected = false
                        findViewById<DynamicTypeView>(R.id.dtv_date_early).setTextColor(Color.parseColor("#757575"))
                    }
                    if (findViewById<DynamicTypeView>(R.id.dtv_time_less).isSelected) {
                        findViewById<DynamicTypeView>(R.id.dtv_time_less).isSelected = false
                        findViewById<DynamicTypeView>(R.id.dtv_time_less).setTextColor(Color.parseColor("#757575"))
                    }
                    position = 2
                    mCallback?.chooseThisType(position)
                }
            }
            // Follows the same pattern and reports 3.
            R.id.dtv_time_less -> {
                if (!findViewById<DynamicTypeView>(R.id.dtv_time_less).isSelected) {
                    findViewById<DynamicTypeView>(R.id.dtv_time_less).isSelected = true
                    findViewById<DynamicTypeView>(R.id.dtv_time_less).setTextColor(Color.WHITE)
                    if (findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected) {
                        findViewById<DynamicTypeView>(R.id.dtv_date_early).isSelected = false
                        findViewById<DynamicTypeView>(R.id.dtv_date_early).setTextColor(Color.parseColor("#757575"))
                    }
                    if (findViewById<DynamicTypeView>(R.id.dtv_score_high).isSelected) {
                        findViewById<DynamicTypeView>(R.id.dtv_score_high).isSelected = false
                        findViewById<DynamicTypeView>(R.id.dtv_score_high).setTextColor(Color.parseColor("#757575"))
                    }
                    position = 3
                    mCallback?.chooseThisType(position)
                }
            }
        }
    }

    /**
     * Shows the empty-list image and text, which showContentData hides again, so callers choose
     * one after each load.
     */
    fun showEmptyData() {
        findViewById<ImageView>(R.id.iv_sch_work_holder)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_sch_work_holder_desc)?.visibility = View.VISIBLE
    }

    fun showContentData() {
        findViewById<ImageView>(R.id.iv_sch_work_holder)?.visibility = View.GONE
        findViewById<TextView>(R.id.tv_sch_work_holder_desc)?.visibility = View.GONE
    }

    /**
     * Receives the chosen sort as 1 for date-early, 2 for score-high or 3 for time-less.
     */
    interface SchWorkTypeCallback {
        fun chooseThisType(position: Int)
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setSchTypeListener(listener: SchWorkTypeCallback) {
        this.mCallback = listener
    }
}
