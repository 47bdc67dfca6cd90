/*
 * Presenter for the course scoring screen that loads and publishes an evaluation through
 * CourseEvaModle and builds a year calendar for date picking. getEvaInfo and publishCourseEvaluate
 * each stop with a toast when the course id is null or empty. Otherwise they show a loading state,
 * register the request with addSubscriber and report the outcome to the view, which may be absent.
 * createDataByYear turns a year into twelve LSMonths whose day lists start with blank padding, so
 * each month lines up under week columns beginning on Sunday.
 */
package com.garrenex.zcloud.activity.score

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.ScoreCourseEvaDes
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LSDay
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.score.ScoreCourseEvaInfo
import com.garrenex.zcloud.modle.CourseEvaModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 打分领课  拔尖  查看页
 */
class ScorePresenter : BasePresenter<ScoreContract.View>(), ScoreContract.Presenter {

    private val mEvaModle = CourseEvaModle()

    private var mCalendar: Calendar? = null
    private var mDate: Date? = null
    private var mAllDays: MutableList<LSMonths>? = null
    private var mEmptyDay: LSDay? = null
    /**
     * Used directly for the today string and, as a clone, by the calendar builder; startDate and
     * endDate only match a day if they use this yyyy-MM-dd form.
     */
    var mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Computed once when the presenter is created; a generated day is labelled 今天 only if its
     * formatted date equals this string.
     */
    private val mToadayDate: String
    private val mMonthsArray = arrayOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")


    init {
        mToadayDate = mTargetFormat.format(Date())
    }

    override fun getEvaInfo(courseId: String?) {
        if (courseId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该课程不存在!")
            return
        }
        getView()?.showLoadingPage()
        addSubscriber(mEvaModle.getCourseEvaInfo(courseId, object : SubscribeCallback<ScoreCourseEvaInfo>() {
            override fun onSuccess(response: BaseResponse<ScoreCourseEvaInfo>, data: ScoreCourseEvaInfo?) {
                getView()?.initEvaInfo(data)

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    //获取某年的每月数据 某月每天的数据
    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        // Builds the calendar off the main thread; results go back to the main thread for the
        // view. Each call builds its own calendar, date, formatter and list, so a new list
        // instance is handed to the view.
        val targetFormat = mTargetFormat.clone() as SimpleDateFormat
        addSubscriber(Flowable.just(year).observeOn(Schedulers.io()).map {
            var mCalendar: Calendar? = null
            var mDate: Date? = null
            var mAllDays: MutableList<LSMonths>? = null
            if (mCalendar == null) {
                mCalendar = Calendar.getInstance()
            }
            if (mDate == null) {
                mDate = Date()
            }
            if (mAllDays == null) {
                mAllDays = ArrayList()
            } else {
                mAllDays!!.clear()
            }
            if (mCalendar != null) {
                mCalendar!!.set(it, Calendar.JANUARY, 1)
                for (i in 0..11) {
                    val months = LSMonths().apply {
                        month = mMonthsArray[i]
                    }
                    val item = ArrayList<LSDay>()
                    mCalendar!!.set(Calendar.DAY_OF_MONTH, 1)
                    // 当月第一天是星期几，前面补空白天
                    val firstDay = mCalendar!!.get(Calendar.DAY_OF_WEEK) - 1
                    if (firstDay > 0) {
                        // One LSDay instance is shared as every padding entry across all months,
                        // so changing one blank changes them all.
                        if (null == mEmptyDay) {
                            mEmptyDay = LSDay()

                        }
                        for (j in 0 until firstDay) {
                            item.add(mEmptyDay!!)
                        }
                    }
                    // roll changes only the day field and wraps within the month, so stepping back
                    // from day 1 lands on the month's last day (29 for February 2024), and
                    // stepping forward returns to day 1 without moving the month.
                    mCalendar!!.roll(Calendar.DAY_OF_MONTH, -1)
                    val maxDay = mCalendar!!.get(Calendar.DAY_OF_MONTH)
                    mCalendar!!.roll(Calendar.DAY_OF_MONTH, 1)
                    val lastIndex = maxDay - 1
                    for (j in 0 until maxDay) {
                        mDate!!.time = mCalendar!!.timeInMillis
                        val dateStr = targetFormat.format(mDate)
                        val day = LSDay().apply {
                            day = dateStr
                            showDay = if (dateStr == mToadayDate) "今天" else mCalendar!![Calendar.DAY_OF_MONTH].toString()
                            if (dateStr == startDate) {
                                flag = 1
                            }
                            // When a day equals both startDate and endDate, this check runs last
                            // and leaves flag at 2.
                            if (dateStr == endDate) {
                                flag = 2
                            }
                        }
                        item.add(day)
                        // There is no roll after the last day, because rolling past it would wrap
                        // back to day 1.
                        if (j < lastIndex) {
                            mCalendar!!.roll(Calendar.DAY_OF_MONTH, 1)
                        }
                    }

                    months.days = item
                    mAllDays!!.add(months)
                    // Rolling MONTH never changes the year. The next iteration resets DAY_OF_MONTH
                    // to 1, which undoes any day clamping the month roll caused.
                    if (i < 11) {
                        mCalendar!!.roll(Calendar.MONTH, 1)
                    }
                }
            }
            mAllDays!!
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            getView()?.setMonthsData(it)
        }, Consumer { t -> t?.printStackTrace() }))
    }

    override fun publishCourseEvaluate(courseId: String?, item: List<Any>) {
        if (courseId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该课程不存在")
            return
        }
        var scores: List<ScoreCourseEvaDes>? = null
        var idea: String? = null
        var plans: MutableList<ScoreCoursePlan>? = null
        // Items of other types are ignored. If two items share a type, the later one replaces the
        // earlier one, and a type that is absent leaves its value null.
        for (bean in item) {
            if (bean is ScoreEvaScores) {
                var scoreNum = 0
                bean.scoreInfos?.forEach {
                    if (it.avgScore > 0) {
                        scoreNum++
                    }
                }
                // Any score whose avgScore is not above zero blocks publishing; a null scoreInfos
                // list skips this check.
                if (null != bean.scoreInfos && scoreNum < bean.scoreInfos!!.size) {
                    ToastUtil.showCustomToast("请打完所有评分")
                    return
                }
                scores = bean.scoreInfos
            }

            if (bean is ScoreEvaPlansAdd) {
                bean.plans.forEach {
                    if (it.planAction.isNullOrEmpty()) {
                        ToastUtil.showCustomToast("请填写你的行动计划")
                        // This return sits in an inlined forEach lambda, so it leaves
                        // publishCourseEvaluate entirely and nothing is sent.
                        return
                    }
                }
                plans = bean.plans
            }

            if (bean is ScoreEvaIdea) {
                if (bean.idea.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请填写您的评价")
                    return
                }
                idea = bean.idea
            }
        }
        // An absent or empty score list is sent as null rather than as an empty list.
        val scoreInfos = if (scores.isNullOrEmpty()) null else
            ArrayList<ScoreCourseEvaDesUploadBean>().apply {
                scores?.forEach {
                    val uploadScore = ScoreCourseEvaDesUploadBean()
                    uploadScore.courseId = it.courseId
                    uploadScore.scoreType = it.scoreType
                    uploadScore.scoreOutline = it.scoreOutline
                    uploadScore.scoreExplanation = it.scoreExplanation
                    // If avgScore is fractional, toInt drops the fraction, so an average of 4.5
                    // would upload as 4.
                    uploadScore.avgScore = it.avgScore.toInt()
                    add(uploadScore)
                }
            }
        getView()?.showLoading()
        addSubscriber(mEvaModle.publishCourseEvaluate(courseId, idea, scoreInfos, plans, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("发布成功")
                getView()?.publishSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
