/*
 * Shows a course's overall rating count and, once the user has rated it, their own average score
 * with a list of their score chart, plans and written opinion. initView reads the arguments from
 * getInstance and builds the adapter. The first load waits until the fragment is first visible,
 * and it runs again on retry or when a "learn_lesson_score_info" event arrives. The presenter
 * calls showLoadingPage and then either initCourseEvaInfo or showErrorPage. mItems backs the
 * adapter and is rebuilt only in initCourseEvaInfo, when the user has a score.
 */
package com.garrenex.zcloud.lessondetail.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreActivity
import com.garrenex.zcloud.activity.score.ScoreEvaFooterBinder
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.study.course.cdetail.ScoreDetailApprBinder
import com.garrenex.zcloud.activity.study.course.cdetail.ScoreDetailPlanBinder
import com.garrenex.zcloud.activity.study.course.courseapprdetail.CourseApprDetailActivity
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.databinding.FragmentLessonEvaluateBinding
import com.garrenex.zcloud.util.ScoreEvaStringUtil

import java.text.DecimalFormat

import me.drakeet.multitype.MultiTypeAdapter

/**
 * Description : 课程评价和评价详情
 */
class LessonEvaluateFragment : MvpBindingLazyFragment<LessonEvaluatePresenter, FragmentLessonEvaluateBinding>(), LessonEvaluateContract.View {

    /**
     * These five fields are filled from the arguments in initView and stay null if no arguments
     * were set.
     */
    private var mLessonId: String? = null
    private var mCourseId: String? = null
    private var mCover: String? = null
    private var mSynopsis: String? = null
    private var mCourseTitle: String? = null

    //adapter
    private val mItems = ArrayList<Any>()
    /**
     * Null until initView runs, so the ?. calls on it do nothing before then.
     */
    private var mAdapter: MultiTypeAdapter? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLessonEvaluateBinding {
        return FragmentLessonEvaluateBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The keys written here must match the keys read back in initView.
         */
        fun getInstance(lessonId: String?, courseId: String?, cover: String?, courseTitle: String, synopsis: String?): Fragment {
            val bundle = Bundle()
            bundle.putString("lessonId", lessonId)
            bundle.putString("courseId", courseId)
            bundle.putString("cover", cover)
            bundle.putString("courseTitle", courseTitle)
            bundle.putString("synopsis", synopsis)

            val fragment = LessonEvaluateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): LessonEvaluatePresenter {
        return LessonEvaluatePresenter()
    }

    override fun initView() {
        arguments?.let {
            mLessonId = it.getString("lessonId")
            mCourseId = it.getString("courseId")
            mCover = it.getString("cover")
            mSynopsis = it.getString("synopsis")
            mCourseTitle = it.getString("courseTitle")
        }

        //初始化recyclerView
        mBinding.rvCslScore.layoutManager = LinearLayoutManager(context)

        mAdapter = MultiTypeAdapter(mItems)
        // Each item class maps to one binder, so the classes added to mItems must be among these
        // four.
        mAdapter?.register(ScoreCourseEvaInfo::class.java, CourseScoreEvaBinder(requireContext(), mCourseId))
        mAdapter?.register(ScoreEvaPlansAdd::class.java, ScoreDetailPlanBinder(requireContext()))
        mAdapter?.register(ScoreEvaIdea::class.java, ScoreDetailApprBinder())
        // Int::class.javaObjectType is java.lang.Integer, which matches the boxed -1 footer marker
        // added in initCourseEvaInfo.
        mAdapter?.register(Int::class.javaObjectType, ScoreEvaFooterBinder())
        mBinding.rvCslScore.adapter = this.mAdapter

        //评分
        mBinding.rbvClsScore.setOnClickListener {
            // The rating screen opens only with a non-empty course id; the click is tracked either
            // way.
            if (!mCourseId.isNullOrEmpty()) {
                ScoreActivity.startThisActivity(requireContext(), mCourseId, mCourseTitle)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //监听学习模块评分成功
        LiveEventBus.get().with("learn_lesson_score_info", Any::class.java).observe(this, Observer { presenter?.getCourseScoreInfo(mCourseId) })
    }

    /**
     * The fetch waits until the fragment is first shown rather than running in initView.
     */
    override fun onFragmentFirstVisible() {
        presenter?.getCourseScoreInfo(mCourseId)
    }

    override fun initCourseEvaInfo(data: ScoreCourseEvaInfo?) {
        // Content is shown even for null data, which then leaves every other view unchanged.
        mBinding.plCslScore.showContent()
        data?.also {
            if (it.scoreCount > 0) {
                mBinding.tvLessonCommentCount.text = "${NumberUtil.formatNumber(it.scoreCount)}人评分 >"

                // With 1 to 9 ratings the count text is shown, but no click listener is set here
                // to open the rating detail screen.
                if (it.scoreCount >= 10) {
                    mBinding.tvLessonCommentCount.setOnClickListener {
                        if (context != null) {
                            CourseApprDetailActivity.startThisActivity(requireContext(), mCourseId, mCover, mCourseTitle, mSynopsis)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            val courseUersScoreVo = it.courseUersScoreVo
            // With no user score, the rating prompt group is shown, and mItems and the list keep
            // what they held before.
            if (courseUersScoreVo == null) {
                if (mBinding.gpCslScore.visibility == View.GONE) {
                    mBinding.gpCslScore.visibility = View.VISIBLE
                }
            } else {
                mBinding.tvLessonScoreTitle.text = "我的评价"
                if (mBinding.gpCslScore.visibility == View.VISIBLE) {
                    mBinding.gpCslScore.visibility = View.GONE
                }
                if (mBinding.mrbScoreDetail.visibility == View.INVISIBLE) {
                    mBinding.mrbScoreDetail.visibility = View.VISIBLE
                }

                // Halving maps the average onto the rating bar, e.g. a myAvgScore of 9.0 gives a
                // rating of 4.5.
                mBinding.mrbScoreDetail.rating = it.myAvgScore / 2
                // The "#.0" pattern keeps exactly one fractional digit, e.g. 8 becomes "8.0";
                // getScoreString decides how the result is used.
                mBinding.tvScoreZh.text = ScoreEvaStringUtil.getScoreString(it.myAvgScore, DecimalFormat("#.0"))

                // The list is cleared before it is rebuilt, so a reload after a new rating does
                // not duplicate rows.
                if (mItems.isNotEmpty()) {
                    mItems.clear()
                }
                // Rows are ordered as the radar item first, then plans and opinion only when they
                // are non-empty, then the footer.
                mItems.add(it)
                //add scoreEvaPLanAdd
                if (courseUersScoreVo.courseUserPlanVoList.isNullOrEmpty().not()) {
                    val scoreEvaPlansAdd = ScoreEvaPlansAdd()
                    scoreEvaPlansAdd.plans = courseUersScoreVo.courseUserPlanVoList
                    mItems.add(scoreEvaPlansAdd)
                }

                //add scoreEvaIdea
                if (courseUersScoreVo.subjectiveEvaluation.isNullOrEmpty().not()) {
                    val scoreEvaIdea = ScoreEvaIdea()
                    scoreEvaIdea.idea = courseUersScoreVo.subjectiveEvaluation
                    mItems.add(scoreEvaIdea)
                }

                // The -1 is boxed to Integer and marks the footer row, which ScoreEvaFooterBinder
                // draws.
                mItems.add(-1)
                // The whole list changes at once, so the entire data set is refreshed.
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showLoadingPage() {
        mBinding.plCslScore.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to a default, and retry runs the same request, which shows the
        // loading page again.
        showErrorStatus(mBinding.plCslScore, R.mipmap.common_bad_net, errorMsg
                ?: "网络错误", "点击重试") {
            presenter?.getCourseScoreInfo(mCourseId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
