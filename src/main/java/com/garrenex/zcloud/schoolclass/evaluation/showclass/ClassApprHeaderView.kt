/*
 * Header for a class evaluation screen that lists per-type scores through ClassApprStarAdapter and
 * shows their average as text and on a rating bar. initHeaderMyData stores the list and shows at
 * most four rows. The look-more button then switches between the full list and those four, tracked
 * by mIsDown. hideScoreInfo and showScoreInfo switch the hint, button and comment title between
 * the no-score and scored layouts. Sort choices from the type picker reach the listener as an
 * index.
 */
package com.garrenex.zcloud.schoolclass.evaluation.showclass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.course.ClassEvaInfo
import com.garrenex.zcloud.view.DynamicTypeParentView
import kotlinx.android.synthetic.main.widget_eva_appr_class_header.view.*
import java.text.DecimalFormat

class ClassApprHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last list given to initHeaderMyData, which the toggle reads to rebuild either the full list
     * or the first four rows.
     */
    private var mStarLis: List<ClassEvaInfo>? = null
    /**
     * True while the list is collapsed, so the next click expands it; it flips after every click.
     */
    private var mIsDown = true
    /**
     * With "#.0", 8.66 prints as "8.7" but zero prints as ".0", which is why non-positive scores
     * are shown as "0".
     */
    private val mFormat = DecimalFormat("#.0")
    private var mCallback: TypeChooseCallback? = null
    private var mStarAdapter: ClassApprStarAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_eva_appr_class_header, this)
        rv_appr_score.layoutManager = LinearLayoutManager(context)
        mStarAdapter = ClassApprStarAdapter(context)
        rv_appr_score.adapter = mStarAdapter
        dpv_appr_type.setTypeNames("最新", "最早", null)
        dpv_appr_type.setTypeChooseListener(object : DynamicTypeParentView.TypeChooseCallback {
            override fun chooseThisType(index: Int, typeName: String?) {
                mCallback?.chooseThisType(index)
            }

            override fun setThisTypeName(typeName: String?) {}
        })
        val down = ResourcesCompat.getDrawable(resources, R.mipmap.icon_lb_down_green, null)
        val up = ResourcesCompat.getDrawable(resources, R.mipmap.icon_lb_up_green, null)
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // width and height.
        down?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
        up?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
        tv_appr_look_more.setOnClickListener {
            if (mIsDown) {
                mStarAdapter?.refreshData(mStarLis)
                tv_appr_look_more.setCompoundDrawables(null, null, up, null)
                tv_appr_look_more.text = "收起"
            } else {
                // Collapsing refreshes only when there are more than four items, because shorter
                // lists are already shown in full.
                if (mStarLis != null && mStarLis!!.isNotEmpty() && mStarLis!!.size > 4) {
                    mStarAdapter?.refreshData(mStarLis!!.subList(0, 4))
                }
                tv_appr_look_more.setCompoundDrawables(null, null, down, null)
                tv_appr_look_more.text = "查看更多"
            }
            mIsDown = !mIsDown
        }
    }

    //当前评分信息为空时影藏一些字段内容
    fun hideScoreInfo() {
        tv_score_hint?.text = "当前评分数量过少，未生成有效评分"
        if (tv_appr_look_more?.visibility == View.VISIBLE) {
            tv_appr_look_more.visibility = View.GONE
        }
        tv_appr_comment_title?.text = "二、全部短评"
    }

    fun showScoreInfo() {
        tv_score_hint?.text = ""
        if (tv_appr_look_more?.visibility == View.GONE) {
            tv_appr_look_more.visibility = View.VISIBLE
        }
        tv_appr_comment_title?.text = "三、全部短评"
    }

    fun setCommentCount(totalCount: Int) {
        // A count of zero or less leaves the previous text unchanged.
        if (totalCount > 0) {
            tv_appr_comment_sum?.text = "(${NumberUtil.formatNumber(totalCount)})"
        }
    }

    fun initHeaderMyData(data: List<ClassEvaInfo>?) {
        if (data == null) return
        mStarLis = data
        var avgScore = 0F
        if (data.isNotEmpty() && data.size > 4) {
            mStarAdapter?.refreshData(data.subList(0, 4))
            tv_appr_look_more?.visibility = View.VISIBLE
        } else {
            mStarAdapter?.refreshData(data)
        }
        val sumCount = data.size
        for (info in data) {
            info.avgScore.toFloatOrNull()?.let {
                avgScore += it
            }
        }
        // Divides by the full list size, so an entry whose avgScore does not parse counts as zero:
        // "8", "9" and an unparsable value give 17/3 ≈ 5.67, shown as "5.7分" with rating 2.83.
        avgScore/=sumCount
        tv_total_score.text = "${if (avgScore > 0)mFormat.format(avgScore) else "0"}分"
        mrb_total_star.rating = avgScore/2
    }

    fun setTypeChooseListener(listener: TypeChooseCallback) {
        this.mCallback = listener
    }

    interface TypeChooseCallback {
        fun chooseThisType(index: Int)
    }

}
