/*
 * Builds the header above the course evaluation list: cover, title and description, a radar chart,
 * star rows for the score categories, the participant count, the overall score and a sort
 * selector. initHeaderMyData keeps the full category list in mStarLis but shows at most four rows.
 * The look-more button then switches the adapter between the full list and the first four, with
 * mIsDown recording which way it points. hideScoreInfo and showScoreInfo switch the score section
 * off and on and renumber the comment title. Sort choices from the type view reach the listener
 * set through setTypeChooseListener as an index.
 */
package com.garrenex.zcloud.activity.study.course.courseapprdetail

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.bean.ScoreCourseEvaDes
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.view.DynamicTypeParentView
import com.garrenex.zcloud.view.ScoreGiveView
import com.garrenex.zcloud.view.course.ScoreRadarView
import kotlinx.android.synthetic.main.widget_eva_appr_header.view.*

class CourseApprHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    // True while the button offers to expand. It flips after every click, so the next click does
    // the opposite.
    private var mIsDown = true //是否是下拉的按钮

    // Stays null until setTypeChooseListener is called, and sort choices made before then are
    // dropped.
    private var mCallback: TypeChooseCallback? = null //分类变化监听

    // The full category list from the last initHeaderMyData call, or null before the first call.
    private var mStarLis: List<ScoreCourseEvaDes>? = null //星星分类

    private var mStarAdapter: CourseApprStarAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_eva_appr_header, this)
        sv_appr_wd.setSquarMode(true)
        rv_appr_score.layoutManager = LinearLayoutManager(context)
        mStarAdapter = CourseApprStarAdapter(context)
        rv_appr_score.adapter = mStarAdapter
        // The order of these names fixes the index passed to chooseThisType, starting at 0 for the
        // first name.
        dpv_appr_type.setTypeNames("最热", "最新", "最早")
        dpv_appr_type.setTypeChooseListener(object : DynamicTypeParentView.TypeChooseCallback {
            override fun setThisTypeName(typeName: String?) {
            }

            override fun chooseThisType(index: Int, typeName: String?) {
                mCallback?.chooseThisType(index)
            }

        })
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // once here to the drawable's own minimum size.
        val drawableDown = ResourcesCompat.getDrawable(resources, R.mipmap.icon_lb_down_green, null)
        val drawableUp = ResourcesCompat.getDrawable(resources, R.mipmap.icon_lb_up_green, null)
        drawableDown?.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)
        drawableUp?.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        tv_appr_look_more.setOnClickListener {
            if (mIsDown) {
                //这里要显示全部的星星Juese分类
                mStarAdapter?.refreshData(mStarLis)
                tv_appr_look_more.setCompoundDrawables(null, null, drawableUp, null)
                tv_appr_look_more.text = "收起"
            } else {
                //这里要显示-4
                if (!mStarLis.isNullOrEmpty() && mStarLis!!.size > 4) {
                    mStarAdapter?.refreshData(mStarLis?.subList(0, 4))
                }
                tv_appr_look_more.setCompoundDrawables(null, null, drawableDown, null)
                tv_appr_look_more.text = "查看更多"
            }
            mIsDown = !mIsDown
        }
    }

    /**
     * 初始化课程信息
     */
    fun initCourseInfo(cover: String?, title: String?, des: String?) {
        ImageLoaderUtil.loadRoundCourseCover(context, cover, findViewById<ImageView>(R.id.iv_appr_cover))
        findViewById<TextView>(R.id.tv_appr_course_title)?.text = title
        findViewById<TextView>(R.id.tv_appr_course_desc)?.text = des
    }

    fun hideCourseInfo() {
        if (findViewById<Group>(R.id.gp_appr_courses)?.isVisible == true) {
            gp_appr_courses?.visibility = View.GONE
        }
    }

    fun hideScoreInfo() {
        // The overall score is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout, while the score group and the look-more button are removed.
        tv_score_hint?.text = "当前评分数量过少，未生成有效评分"
        if (gp_score_info?.isVisible == true) {
            gp_score_info?.visibility = View.GONE
        }
        if (sgv_score_zh?.isVisible == true) {
            sgv_score_zh?.visibility = View.INVISIBLE
        }
        if (tv_appr_look_more?.isVisible == true) {
            tv_appr_look_more?.visibility = View.GONE
        }
        // The comment title's number depends on the score section: second when the section is
        // hidden, third when it is shown.
        findViewById<TextView>(R.id.tv_appr_comment_title)?.text = "二、主观评价"
    }

    fun showScoreInfo() {
        findViewById<TextView>(R.id.tv_score_hint)?.text = ""
        if (findViewById<Group>(R.id.gp_score_info)?.isGone == true) {
            findViewById<Group>(R.id.gp_score_info)?.visibility = View.VISIBLE
        }
        if (findViewById<ScoreGiveView>(R.id.sgv_score_zh)?.isInvisible == true) {
            findViewById<ScoreGiveView>(R.id.sgv_score_zh)?.visibility = View.VISIBLE
        }
        if (findViewById<TextView>(R.id.tv_appr_look_more)?.isGone == true) {
            findViewById<TextView>(R.id.tv_appr_look_more)?.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_appr_comment_title)?.text = "三、主观评价"
    }

    fun setCommentCount(totalCount: Int) {
        // A count of zero or less leaves the earlier text in place.
        if (totalCount > 0) {
            findViewById<TextView>(R.id.tv_appr_comment_sum)?.text = "(${NumberUtil.formatNumber(totalCount)})"
        }
    }

    /**
     * 初始化头布局数据
     */
    fun initHeaderMyData(data: ScoreCourseEvaInfo?) {
        data ?: return
        //设置雷达图内容
        findViewById<ScoreRadarView>(R.id.srv_appr_radar)?.setRadarInfo(data.courseScoreListVo, data.courseUersScoreVo?.courseUserScroeList)
        //星星评分细则显示
        mStarLis = data.courseScoreListVo //设置item显示的星星大类
        // Example: with 6 categories, the first four are shown and look-more is revealed. With 3
        // categories, an empty list or null, the list is passed as it is and the button is left
        // untouched.
        if (data.courseScoreListVo.isNullOrEmpty() || data.courseScoreListVo.size <= 4) { //大类不能为空
            mStarAdapter?.refreshData(data.courseScoreListVo)
        } else {
            mStarAdapter?.refreshData(data.courseScoreListVo.subList(0, 4))
            findViewById<TextView>(R.id.tv_appr_look_more)?.visibility = View.VISIBLE
        }

        //设置参与的人数
        val end = SpannableString("${NumberUtil.formatNumber(data.scoreCount)}人参与")
        // Colours every character except the last three, which form the fixed suffix, so only the
        // count from NumberUtil.formatNumber appears in the theme colour.
        end.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(context.resources, R.color.common_theme, null)), 0, end.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_appr_course_cy)?.text = end
        //综合课程评分去文件评分
        findViewById<ScoreGiveView>(R.id.sgv_score_zh)?.initData(data.courseAvgScoreVo)
    }

    fun setTypeChooseListener(listener: TypeChooseCallback) {
        mCallback = listener
    }

    // Receives only the sort index; the type name from the inner view is not passed on.
    interface TypeChooseCallback {
        fun chooseThisType(index: Int)
    }
}
