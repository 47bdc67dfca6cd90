/*
 * Loads evaluation templates, builds a year of calendar months for a date picker, and validates
 * and submits a course evaluation, reporting each result to the attached view. Requests go through
 * OfflineTrainModle with callbacks that forward data or error messages to the view, and each
 * subscription is passed to addSubscriber. The calendar is built on an io scheduler and delivered
 * on the main thread. Publishing gathers scores, action plans and a written opinion from a mixed
 * item list. It stops at the first missing input with a toast, and only then shows loading and
 * sends the request.
 */
package com.garrenex.zcloud.offlinetrain.otpublish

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
import com.garrenex.zcloud.modle.OfflineTrainModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class OTPublishPresenter : BasePresenter<OTPublishContract.View>(), OTPublishContract.Presenter {

    private val mOfflineModle = OfflineTrainModle()
    private var mCalendar: Calendar? = null
    private var mDate : Date? = null
    /**
     * SimpleDateFormat keeps mutable state, so createDataByYear clones it before using it off the
     * main thread.
     */
    var mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Today's date as "yyyy-MM-dd", computed once when the presenter is created and compared with
     * every built day.
     */
    private val mToadayDate = mTargetFormat.format(Date())
    /**
     * Month labels indexed 0 to 11, matching the loop that starts at January.
     */
    private val mMonthsArray = arrayOf("一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月")
    private var mAllDays : MutableList<LSMonths>? = null
    /**
     * One blank day is reused for every padding slot in every month, so all padding entries are
     * the same object.
     */
    private var mEmptyDay : LSDay? = null

    /**
     * An empty id stops with a toast before the loading page is shown. flag 0 loads the project
     * template and any other value the course template. Both paths end in initEvaInfo with a list
     * that may be null, or in showErrorPage.
     */
    override fun getProjectEvaluationTemp(projectId: String?, flag: Int) {
        if(projectId.isNullOrEmpty()){
            ToastUtil.showToast("该数据不存在")
            return
        }
        view?.showLoadingPage()
        if(flag==0){
            addSubscriber(mOfflineModle.getProjectEvaluationTemp(projectId,object :
                    SubscribeCallback<ListResponse<OTScoreInfo>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<OTScoreInfo>>,
                                       data: ListResponse<OTScoreInfo>?) {
                    view?.initEvaInfo(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showErrorPage(errorMsg)
                }

            }))
        }else{
            addSubscriber(mOfflineModle.getCourseEvaluationTemp(projectId,object :
                    SubscribeCallback<ListResponse<OTScoreInfo>>(){
                override fun onSuccess(response: BaseResponse<ListResponse<OTScoreInfo>>,
                                       data: ListResponse<OTScoreInfo>?) {
                    view?.initEvaInfo(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.showErrorPage(errorMsg)
                }

            }))
        }
    }

    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        val targetFormat = mTargetFormat.clone() as SimpleDateFormat
        addSubscriber(Flowable.just(year)
                .observeOn(Schedulers.io())
                .map {
                    var mCalendar: Calendar? = null
                    var mDate: Date? = null
                    var mAllDays: MutableList<LSMonths>? = null
                    if(mCalendar==null){
                        mCalendar = Calendar.getInstance()
                    }
                    if(mDate==null){
                        mDate = Date()
                    }
                    // Each call builds its own calendar, date, formatter and list.
                    if(mAllDays == null){
                        mAllDays = ArrayList()
                    }else{
                        mAllDays?.clear()
                    }
                    mCalendar?.apply calendar@{
                        set(year,0,1)
                        for(i in 0 until 12){
                            val month = LSMonths().apply {
                                setMonth(mMonthsArray[i])
                            }
                            val days = ArrayList<LSDay>()
                            this.set(Calendar.DAY_OF_MONTH,1)
                            // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so this gives
                            // the blanks before the 1st in a Sunday-first grid. A month starting
                            // on a Wednesday gets 3 blanks.
                            val firstDay = this.get(Calendar.DAY_OF_WEEK) - 1
                            if(firstDay>0){
                                if(mEmptyDay==null){
                                    mEmptyDay = LSDay()//用来补齐日历布局
                                }
                                for(j in 0 until firstDay){
                                    days.add(mEmptyDay!!)
                                }
                            }
                            // roll changes only the day field and wraps within the month. Stepping
                            // back from the 1st lands on the last day, such as 31 for January or
                            // 29 in a leap February, and the next roll returns to the 1st.
                            this.roll(Calendar.DAY_OF_MONTH,-1)
                            val endDay = this.get(Calendar.DAY_OF_MONTH)
                            this.roll(Calendar.DAY_OF_MONTH,1)//翻页到当前月的第一天下
                            val last = endDay - 1
                            // The calendar moves one day per iteration except after the last day,
                            // so it never wraps back to the 1st and ends the month on its last
                            // day.
                            for(k in 0 until endDay){
                                mDate!!.time = this.timeInMillis
                                val target = targetFormat.format(mDate!!)
                                val day = LSDay().apply {
                                    this.day = target
                                    if(this.day==mToadayDate){//今天
                                        this.showDay = "今天"
                                    }else{
                                        this.showDay = (this@calendar[Calendar.DAY_OF_MONTH]).toString()
                                    }
                                    // If startDate and endDate are the same day, the end check
                                    // runs second, so that day gets flag 2.
                                    if(this.day==startDate){
                                        this.flag = 1
                                    }
                                    if(this.day==endDate){
                                        this.flag = 2
                                    }
                                }
                                days.add(day)
                                if(k<last){
                                    this.roll(Calendar.DAY_OF_MONTH,1)
                                }
                            }
                            month.days = days
                            mAllDays?.add(month)
                            // Rolling the month keeps the year and clamps the day to the new
                            // month's length, so January 31 becomes February 28 in a common year.
                            // The next iteration resets the day to the 1st.
                            if(i<11){
                                //进入下一个月
                                this.roll(Calendar.MONTH,1)
                            }
                        }
                    }
                    return@map mAllDays!!
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The view receives twelve months, each with leading blank days followed by
                    // one entry per date.
                    view?.setMonthsData(it)
                },Consumer{
                    // Errors are only printed; the view gets no callback.
                    it?.printStackTrace()
                }))
    }

    override fun publishCourseEvaluate(courseId: String?, item: List<Any?>) {
        // Validation runs in list order and returns at the first failure with a toast, before any
        // loading state or request.
        if(courseId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该课程不存在")
            return
        }
        var temp : MutableList<OTScoreInfo>? = null
        var text : String? = null
        var plans : MutableList<ScoreCoursePlan>? = null
        for(it in item){
            if(it is ScoreEvaScores){
                // Counts positive scores, so any item at 0 or below blocks publishing. For
                // example, 5 items with 4 positive stops here. A null list skips the check.
                var i = 0
                it.otScoreInfos?.forEach { data->
                    if(data.score>0){
                        i++
                    }
                }
                if(it.otScoreInfos!=null && i<it.otScoreInfos!!.size){
                    ToastUtil.showCustomToast("请打完所有评分")
                    return
                }
                // If the list holds more than one item of a type, the last one wins.
                temp = it.otScoreInfos
            }
            if(it is ScoreEvaPlansAdd){
                // forEach is inline, so this return leaves publishCourseEvaluate, not just the
                // lambda.
                it.plans.forEach { plan->
                    if(plan.planAction.isNullOrEmpty()){
                        ToastUtil.showCustomToast("请填写你的行动计划")
                        return
                    }
                }
                plans = it.plans
            }
            if(it is ScoreEvaIdea){
                if(it.idea.isNullOrEmpty()){
                    ToastUtil.showCustomToast("请填写您的评价")
                    return
                }
                text = it.idea
            }
        }
        var evaList : MutableList<OTScoreUploadBean>? = null
        // With no scores, evaList stays null. text and plans also stay null when their items are
        // absent, and all three are passed to addNewProject as they are.
        if(!temp.isNullOrEmpty()){
            evaList = ArrayList()
            temp?.forEach {
                evaList?.add(OTScoreUploadBean().apply {
                    this.evaluateId = it.evaluateId
                    this.score = it.score.toInt()
                })
            }
        }
        // Loading is shown only after validation passes, and both callbacks hide it.
        view?.showLoading()
        addSubscriber(mOfflineModle.addNewProject(courseId,text,evaList,plans,object :
                SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("发布成功")
                view?.publishSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }
}
