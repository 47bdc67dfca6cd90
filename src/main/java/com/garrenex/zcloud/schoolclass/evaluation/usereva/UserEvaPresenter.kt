/*
 * Backs the course evaluation screen: it loads a project's evaluation items, validates and submits
 * a filled-in evaluation, and builds calendar data for a whole year. Each network request goes
 * through schEvaModle with a SubscribeCallback that reports to the attached view, and every
 * subscription is registered with addSubscriber. Calendar building runs on an io thread and hands
 * the finished list of months to the view on the main thread. Submission checks the given items in
 * order and stops at the first missing score, plan action or comment without sending anything. A
 * successful submission also posts two LiveEventBus events.
 */
package com.garrenex.zcloud.schoolclass.evaluation.usereva

import android.annotation.SuppressLint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.bean.ScoreCoursePlan
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.score.ScoreEvaIdea
import com.garrenex.zcloud.activity.score.ScoreEvaPlansAdd
import com.garrenex.zcloud.activity.score.ScoreEvaScores
import com.garrenex.zcloud.bean.LSDay
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.modle.SchEvaModle
import com.garrenex.zcloud.schoolclass.evaluation.create.ClassEvaBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 *@desc:课程评价
 */
class UserEvaPresenter : BasePresenter<UserEvaContract.View>(), UserEvaContract.Presenter{

    /**
     * Issues both the evaluation list request and the submission request; results arrive through
     * the SubscribeCallback passed with each call.
     */
    private val schEvaModle = SchEvaModle()
    private var mCalendar:Calendar?= null
    private var mDate:Date?= null
    /**
     * A single blank cell, created on first need and then reused for every leading padding slot of
     * every month and every call, so all padding entries are the same object.
     */
    private var mEmptyDay:LSDay?= null
    private var mAllDays:MutableList<LSMonths>?= null//所有日期
    /**
     * Month labels indexed 0 to 11, matching both the loop counter in createDataByYear and
     * Calendar's zero-based months.
     */
    private val mMonthsArray = arrayOf("一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月")
    //时间格式
    var mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Fixed when the presenter is constructed, so the today label follows that date; matching is
     * by string, which works because both sides use the same yyyy-MM-dd pattern.
     */
    private val mToadayDate = mTargetFormat.format(Date())


    override fun getProjectEvaluation(projectId: String) {
        // An empty id shows a toast and returns before the loading page, so no request is made and
        // the view is left unchanged.
        if(projectId.isEmpty()){
            ToastUtil.showToast("该数据不存在")
            return
        }
        getView()?.showLoadingPage()
        addSubscriber(schEvaModle.getClassEvaluation(projectId,object :
                SubscribeCallback<ListResponse<OTScoreInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<OTScoreInfo>>,
                                   data: ListResponse<OTScoreInfo>?) {
                // The list may be null when the response carries no data; the view receives it as
                // it is.
                getView()?.initEvaInfo(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }

        }))
    }

    /**
     * 计算这一年每个月的日期
     * @param year 哪一年
     * @param startDate  开始日期
     * @param endDate 结束日期
     */
    @SuppressLint("SimpleDateFormat","CheckResult")
    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        // Each call builds its own calendar, date, formatter and list on the io thread, so
        // overlapping calls share nothing and a new list instance goes to the view each time.
        val targetFormat = mTargetFormat.clone() as SimpleDateFormat
        // just emits the year once; the map after observeOn runs on an io thread, and the result
        // is switched back to the main thread before reaching the view.
        addSubscriber(Flowable.just(year)
                .observeOn(Schedulers.io())
                .map {
                        var mCalendar: Calendar? = null
                        var mDate: Date? = null
                        var mAllDays: MutableList<LSMonths>? = null
                        if(mCalendar == null){
                            mCalendar = Calendar.getInstance()
                        }
                        if(mDate == null){
                            mDate = Date()
                        }
                        if(mAllDays == null){
                            mAllDays = mutableListOf()
                        }else{
                            mAllDays!!.clear()
                        }
                        val c:Calendar = mCalendar!!
                        // Starts at January 1 of the requested year; the time of day stays as
                        // getInstance set it, which does not affect the yyyy-MM-dd strings.
                        c.set(it,0,1)
                        for(i in 0..11){
                            val lsm = LSMonths()
                            lsm.month = mMonthsArray[i]
                            val days = mutableListOf<LSDay>()
                            //该月的第一天
                            c.set(Calendar.DATE,1)
                            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this is the
                            // number of blank cells before day 1 in a Sunday-first week: a month
                            // starting on Wednesday (4) gets 3 blanks, one starting on Sunday gets
                            // none.
                            val startDay = c[Calendar.DAY_OF_WEEK] - 1
                            if(startDay > 0){
                                if(mEmptyDay == null){
                                    mEmptyDay = LSDay()
                                }
                                for (j in 0 until startDay) {
                                    days.add(mEmptyDay!!)
                                }
                            }
                            //月份天数
                            c.roll(Calendar.DAY_OF_MONTH, -1)
                            val daysOfMonth = c[Calendar.DAY_OF_MONTH]
                            //月份本月第一天
                            c.roll(Calendar.DAY_OF_MONTH, 1)
                            val maxIndex = daysOfMonth - 1
                            for (j in 0 until daysOfMonth) {
                                mDate!!.time = c.timeInMillis
                                val strDate = targetFormat.format(mDate)
                                //具体每一天
                                val day = LSDay()
                                day.day = strDate
                                if(strDate == mToadayDate){
                                    day.showDay = "今天"
                                }else{
                                    day.showDay = "${c[Calendar.DAY_OF_MONTH]}"
                                }
                                // Start and end match only by exact string, so they must be in
                                // yyyy-MM-dd form; null never matches, and when both name the same
                                // day the later end check leaves flag 2.
                                if(strDate == startDate){
                                    day.flag = 1
                                }
                                if(strDate == endDate){
                                    day.flag = 2
                                }
                                days.add(day)
                                // The last day is not rolled, because rolling past it would wrap
                                // to day 1; c therefore ends on the month's last day.
                                if (j < maxIndex) {
                                    c.roll(Calendar.DAY_OF_MONTH, 1)
                                }
                            }
                            lsm.days = days
                            mAllDays!!.add(lsm)
                            if (i < 11) {
                                // Rolling the month from the last day clamps the day to the next
                                // month's length (January 31 becomes February 28 or 29), and
                                // setting DATE at the top of the loop then moves it to day 1; roll
                                // never changes the year, and the guard skips the roll after
                                // December.
                                c.roll(Calendar.MONTH, 1)
                            }
                        }
                    mAllDays!!
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getView()?.setMonthsData(it)
                },{
                    // On any error the stack trace is printed and the view receives no months.
                    it?.printStackTrace()
                })
        )
    }

    override fun publishCourseEvaluate(courseId: String?, item: List<Any>) {
        // Besides rejecting null or empty ids, isNullOrEmpty lets Kotlin treat courseId as
        // non-null in the request and in the event below.
        if (courseId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该班级评价表不存在")
            return
        }

        var evaInfo  : List<OTScoreInfo>? = null //学生评分表
        var idea : String? = null                //学生评价建议
        var actionPlan: List<ScoreCoursePlan>? = null //学生行动计划

        // Items are checked in list order, and the first failing check toasts and returns before
        // anything is sent; a later item of the same type replaces the value taken from an earlier
        // one.
        for (itemData in item){
            if (itemData is ScoreEvaScores){
                val otScoreInfos = itemData.otScoreInfos
                //检查是否每条评价都有评分
                val realScore =     otScoreInfos
                        ?.filter{it.score > 0f}
                        ?.size ?: 0

                // A score counts only when above zero, so with five entries of which two are still
                // 0 the count is 3 and submission stops; a null list passes and leaves evaInfo
                // null.
                if (itemData.otScoreInfos != null && realScore < itemData.otScoreInfos!!.size) {
                    ToastUtil.showCustomToast("请打完所有评分")
                    return
                }
                evaInfo = itemData.otScoreInfos
            }

            if (itemData is ScoreEvaPlansAdd){
                // forEach is inline, so this return leaves publishCourseEvaluate itself, not just
                // the lambda; an empty plan list passes the check.
                itemData.plans.forEach {
                    if (it.planAction.isNullOrEmpty()) {
                        ToastUtil.showCustomToast("请填写你的行动计划")
                        return
                    }
                }
                actionPlan = itemData.plans

            }

            if (itemData is ScoreEvaIdea){
                // The comment is required only when a ScoreEvaIdea item is present; without one,
                // idea stays null in the request.
                if (itemData.idea.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("请填写您的评价")
                    return
                }
                idea = itemData.idea
            }
        }

        //最终提交内容
        val saveItem: MutableList<ClassEvaBean> ? = if (evaInfo.isNullOrEmpty()) {
            // With a null or empty score list the request carries null rather than an empty list.
            null
        } else {
            val ret = mutableListOf<ClassEvaBean>()
            evaInfo!!.forEach {
                val item = ClassEvaBean()
                item.evaluateId = it.evaluateId
                // toInt truncates the fractional part, so a score of 4.5 is sent as 4.
                item.score = it.score.toInt()
                ret.add(item)
            }
            ret
        }
        // The loading indicator shown here is hidden again in both callbacks.
        getView()?.showLoading()
        addSubscriber(schEvaModle.addNewProject(courseId,idea, saveItem, actionPlan, object :
                SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("发布成功")
                getView()?.publishSuccess()
                // Posted only after success: the first event carries a bare marker object, the
                // second carries the submitted course id.
                LiveEventBus.get().with("sch_task_refresh").post(Any())
                LiveEventBus.get().with("sch_work_finis").post(courseId)

            }

            // The callback's error text is shown as it is, and publishSuccess is not called.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
