/*
 * Drives the class evaluation creation screen. It fetches score templates and publishes a new
 * evaluation through SchEvaModle, reporting loading, error and success states to the view. It also
 * builds a full year of month grids for a date picker. Network results arrive through
 * SubscribeCallback, while the calendar is built in an RxJava chain on an io thread and delivered
 * on the main thread. Every subscription is passed to addSubscriber, and every view call goes
 * through getView()?, so the call is skipped when no view is returned.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.OTScoreInfo
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LSDay
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.modle.SchEvaModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClassEvaPresenter : BasePresenter<ClassEvaContract.View>(), ClassEvaContract.Presenter {
    private val schEvaModle = SchEvaModle()
    /**
     * Indexed by the 0-based month loop, which lines up with Calendar.JANUARY being 0.
     */
    private val mMonthsArray = arrayOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")
    private var mCalendar: Calendar? = null
    private var mDate: Date? = null
    var mTargetFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var mAllDays: MutableList<LSMonths>? = null
    /**
     * One shared instance is added for every blank leading cell, in every month and every call, so
     * its fields must not be changed per cell.
     */
    private var mEmptyDay: LSDay? = null
    /**
     * Computed once when the presenter is created, so the today label follows the date at
     * construction, not the date of each createDataByYear call.
     */
    private val mToadayDate: String = mTargetFormat.format(Date())

    override fun getClassEvaluationTemp(typeId: Int, groupId: Int, isShow: Boolean) {
        // isShow only controls the loading page; the request is sent either way.
        if (isShow){
            getView()?.showLoadingPage()
        }
        addSubscriber(schEvaModle.getClassEvaluationTemp(typeId, groupId, object : SubscribeCallback<ListResponse<OTScoreInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<OTScoreInfo>>, data: ListResponse<OTScoreInfo>?) {
                // data?.list passes null to the view when the response carries no data.
                getView()?.initEvaInfo(data?.list)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * @param startDate 事件1的开始日期  即第一个点击的日期
     * @param endDate 事件2的开始日期 即第二个点击的日期
     * @description 根据年份生成所有月的所有日期数据
     */
    override fun createDataByYear(year: Int, startDate: String?, endDate: String?) {
        // SimpleDateFormat keeps mutable state and is not thread-safe, so the io-thread work
        // formats with its own copy.
        val targetFormat = mTargetFormat.clone() as SimpleDateFormat
        addSubscriber(Flowable.just(year)
            .observeOn(Schedulers.io())
            .map {
                var mCalendar: Calendar? = null
                var mDate: Date? = null
                var mAllDays: MutableList<LSMonths>? = null
                if (mCalendar == null){
                    mCalendar = Calendar.getInstance()
                }
                if (mDate == null){
                    mDate = Date()
                }
                // Each call builds its own calendar, date, formatter and list, so a list passed
                // earlier to setMonthsData stays as it was.
                if (mAllDays == null) {
                    mAllDays = ArrayList<LSMonths>()
                } else {
                    mAllDays!!.clear()
                }

                // Calendar.roll changes one field without carrying into larger fields, so the year
                // never advances while days and months are stepped.
                mCalendar?.apply {
                    this.set(year, Calendar.JANUARY, 1)
                    for (month in 0 until 12) {

                        val lsMonthInfo = LSMonths()
                        lsMonthInfo.month = mMonthsArray[month]

                        val days = mutableListOf<LSDay>()
                        this.set(Calendar.DAY_OF_MONTH, 1)
                        //获取1号是周几 设置没有号数从哪天开始
                        val monthStart = this.get(Calendar.DAY_OF_WEEK) - 1
                        if (monthStart > 0) {
                            if (mEmptyDay == null) {
                                mEmptyDay = LSDay()
                            }
                            for (i in 0 until monthStart) {
                                days.add(mEmptyDay!!)
                            }
                        }

                        //设置最后一天是几号
                        this.roll(Calendar.DAY_OF_MONTH, -1)
                        val maxDayOfMonth = this[Calendar.DAY_OF_MONTH]
                        //回到本月1号
                        this.roll(Calendar.DAY_OF_MONTH, 1)
                        for (i in 0 until maxDayOfMonth) {
                            mDate!!.time = this.timeInMillis
                            val format: String = targetFormat.format(mDate)
                            val day = LSDay()
                            day.day = format
                            // Dates are compared as yyyy-MM-dd strings, so startDate and endDate
                            // must use that format to be flagged.
                            if (format == mToadayDate) {
                                day.showDay = "今天"
                            } else {
                                day.showDay = this.get(Calendar.DAY_OF_MONTH).toString()
                            }
                            if (format == startDate) {
                                day.flag = 1
                            }
                            // When startDate and endDate are the same day, this later check wins
                            // and the flag ends as 2.
                            if (format == endDate) {
                                day.flag = 2
                            }
                            days.add(day)
                            // The last day is not rolled, since rolling past it would wrap back to
                            // the 1st, so the calendar stays on the month's last day.
                            if (i < maxDayOfMonth - 1) this.roll(Calendar.DAY_OF_MONTH, 1)
                        }
                        lsMonthInfo.days = days
                        mAllDays!!.add(lsMonthInfo)
                        if (month < 11){
                            // Rolling the month from the last day clamps the day to the next
                            // month's length; for example, 31 January becomes 28 or 29 February.
                            // The next pass of the loop resets the day to the 1st.
                            this.roll(Calendar.MONTH, 1)
                        }
                    }
                }
                return@map mAllDays!!

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getView()?.setMonthsData(it)
            }, {
                // On failure only the stack trace is printed, and the view gets neither
                // setMonthsData nor an error call.
                it?.printStackTrace()
            }))
    }

    override fun publishClassEvaluate(classId: String?, groupId: Int?, endTime: String?, assignType: String, assignUserIds: String?, scoreInfo: OTScoreInfo?) {
        // A null or empty class id stops here with a toast, before any loading indicator or
        // request.
        if (classId.isNullOrEmpty()){
            ToastUtil.showCustomToast("该班级不存在")
            return
        }
        getView()?.showLoading()
        addSubscriber(schEvaModle.addNewClassEva(classId, groupId, endTime, assignType, assignUserIds, scoreInfo, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("发布成功")
                getView()?.publishSuccess()
                // Both events carry an empty payload and only signal listeners of these keys to
                // refresh after a successful publish.
                LiveEventBus.get().with("sch_task_refresh").post(Any())
                LiveEventBus.get().with("sch_chat_bottom").post(Any())
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // The loading indicator is hidden on failure too, and the server message is shown
                // as a toast.
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
