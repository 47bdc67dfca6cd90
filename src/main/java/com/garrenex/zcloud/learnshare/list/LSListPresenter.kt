/*
 * Drives the learn-share feed and a year calendar for an LSListContract.View. Network calls go
 * through one CircleModle, and every subscription is handed to addSubscriber. Feed actions (share,
 * like, delete) call the server first, then change the Dynamic objects the view already holds. The
 * list helpers search a caller-supplied MutableList by societyId, change the first match inside an
 * Rx chain, and call notifyDynamicData on the main thread. createDataByYear builds twelve LSMonths
 * of day cells on an io thread, padding each month so its first row starts on Sunday, and passes
 * them to setMonthsData; all view calls are null-safe, so a detached view simply misses the
 * update.
 */
package com.garrenex.zcloud.learnshare.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LSDay
import com.garrenex.zcloud.bean.LSMonths
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.modle.CircleModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class LSListPresenter : BasePresenter<LSListContract.View>(), LSListContract.Presenter {

    /**
     * A single model instance serves every request this presenter makes.
     */
    private val mCircleModle: CircleModle = CircleModle()

    override fun getLearnShareList(
        orderType: String,
        queryBeginDate: String?,
        queryEndDate: String?,
        courseId:String?,
        userId: String?,
        startNum: Int,
        publishType: String,
        showLoading: Boolean
    ) {
        // The full-page loader appears only on request, so paging and pull-to-refresh can reload
        // without covering the list.
        if (showLoading) {
            getView()?.showLoadingPage()
        }

        // The model takes publishType before startNum, so the argument order here differs from
        // this method's own signature.
        addSubscriber(mCircleModle.getLearnShareList(
            orderType,queryBeginDate,queryEndDate,courseId,userId,publishType,startNum
            , object : SubscribeCallback<ListResponse<Dynamic>>() {

                // Both success and failure call refreshComplete first, so the refresh indicator
                // stops either way; data?.list may pass null when the body has no list.
                override fun onSuccess(response: BaseResponse<ListResponse<Dynamic>>, data: ListResponse<Dynamic>?) {
                    getView()?.refreshComplete()
                    getView()?.initLearShareData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }

            }))
    }

    override fun dynamicShare(dynamic: Dynamic) {
        // Without a societyId, nothing is sent and the view is not touched.
        val societyId = dynamic.societyId ?: return
        addSubscriber(mCircleModle.dynamicShare(societyId, object :
            SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The count changes only after the server accepts the share; on failure nothing
                // has changed, so there is nothing to roll back.
                dynamic.shareNum++
                getView()?.notifyDynamicData()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

        }))
    }

    override fun deleteDynamic(dynamic: Dynamic) {
        // This only asks the server to delete; success leaves local data alone, and removing the
        // row is done through deleteDynamic(dynamicId, dynamicList).
        val societyId = dynamic.societyId ?: return
        addSubscriber(mCircleModle.deleteDynamic(societyId,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ToastUtil.showToast(errorMsg)
                }

            }
        ))
    }

    override fun goodDynamic(dynamic: Dynamic, position: Int) {
        val status = dynamic.praiseStatus
        val societyId = dynamic.societyId ?: return
        // The status sent is the flip of the current one: "0" sends "1", and any other value,
        // including null, sends "0".
        val newStatus = if (status == "0") "1" else "0"
        addSubscriber(mCircleModle.goodDynamic(
            newStatus,societyId,
            object : SubscribeCallback<DynamicLike>() {
                override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
                    // The headUrl returned by the server is the entry added to or removed from
                    // this Dynamic's comma-separated headUrls.
                    val nickName = data?.headUrl ?: ""
                    val headList = dynamic.headUrls?.split(",")
                    // Sending "0" raises praiseNum by one, turns on the animation and appends the
                    // returned entry if it is absent, e.g. "a,b" with "c" becomes "a,b,c"; an
                    // entry already present is not added twice.
                    if (newStatus == "0") {
                        dynamic.praiseStatus = "0"
                        dynamic.praiseNum = dynamic.praiseNum + 1
                        dynamic.doGoodAnimation = true
                        if (headList == null || headList.isEmpty()) {
                            dynamic.headUrls = nickName
                        } else if (!headList.contains(nickName)) {
                            dynamic.headUrls += ",$nickName"
                        }
                    } else {
                        // Sending "1" lowers praiseNum by one and rebuilds headUrls without the
                        // returned entry, e.g. "a,c,b" without "c" becomes "a,b".
                        dynamic.praiseStatus = "1"
                        dynamic.praiseNum = dynamic.praiseNum - 1
                        if (headList != null && headList.isNotEmpty() && headList.contains(nickName)) {
                            val sb = StringBuilder()
                            headList.forEach {
                                if (it != nickName) {
                                    sb.append(it).append(",")
                                }
                            }
                            // The substring drops the trailing comma; if the removed entry was the
                            // only one, headUrls becomes null.
                            if (sb.isNotEmpty()) {
                                dynamic.headUrls = sb.substring(0, sb.length - 1)
                            } else {
                                dynamic.headUrls = null
                            }
                        }
                    }
                    // The view gets the same object back along with its position, so it can redraw
                    // just that row.
                    getView()?.goodSuccess(dynamic, position)
                }

                // A failed like leaves the Dynamic exactly as it was.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }

            }))
    }

    override fun deleteDynamic(dynamicId: String?, dynamicList: MutableList<Dynamic>?) {
        if (dynamicId == null || dynamicList == null || dynamicList.isEmpty()) return
        // Mutates the caller's list in place on the main thread, where the adapter reads it, then
        // tells the view to redraw.
        addSubscriber(Flowable.just(dynamicList)
            .observeOn(AndroidSchedulers.mainThread())
            .map(Function<MutableList<Dynamic>, MutableList<Dynamic>> { dynamics ->
                val iterator = dynamics.iterator()
                // Only the first item with a matching societyId is removed; the break ends the
                // loop right after the removal.
                while (iterator.hasNext()) {
                    val itemDynamic = iterator.next()
                    if (itemDynamic.societyId == dynamicId) {
                        iterator.remove()
                        break
                    }
                }
                dynamics
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<MutableList<Dynamic>> {
                getView()?.notifyDynamicData()
            }, Consumer<Throwable> { throwable -> throwable?.printStackTrace() })
        )
    }

    override fun dynamicDataChange(dynamic: Dynamic?, dynamicList: MutableList<Dynamic>?) {
        if (dynamic == null || dynamicList == null || dynamicList.isEmpty()) return
        addSubscriber(Flowable.just(dynamicList)
            .observeOn(Schedulers.io())
            .map(Function<MutableList<Dynamic>, MutableList<Dynamic>> { dynamics ->
                for (itemDynamic in dynamics) {
                    // Copies the counters, like state and comment list from the edited object onto
                    // the first list item with the same societyId; this runs on an io thread, and
                    // the redraw is posted to the main thread.
                    if (itemDynamic.societyId == dynamic.societyId) {
                        itemDynamic.praiseNum = dynamic.praiseNum
                        itemDynamic.shareNum = dynamic.shareNum
                        itemDynamic.commentNum = dynamic.commentNum
                        itemDynamic.headUrls = dynamic.headUrls
                        itemDynamic.praiseAmount = dynamic.praiseAmount
                        itemDynamic.praiseStatus = dynamic.praiseStatus
                        // This assigns the same list reference, so later edits made through either
                        // Dynamic appear in both.
                        itemDynamic.commentList = dynamic.commentList
                        break
                    }
                }
                dynamics
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<MutableList<Dynamic>> {
                getView()?.notifyDynamicData()
            }, Consumer<Throwable> { throwable -> throwable?.printStackTrace() })
        )
    }

    override fun removeComment(dynamicList: MutableList<Dynamic>?, comment: DynamicComment?) {
        if (dynamicList == null || dynamicList.isEmpty() || comment == null) {
            return
        }
        addSubscriber(Flowable.just(dynamicList)
            .observeOn(AndroidSchedulers.mainThread())
            .map(Function<MutableList<Dynamic>, MutableList<Dynamic>> {
                for (dynamic in it) {
                    // The search stops at the first Dynamic whose id matches, whether or not the
                    // comment is found there; a null commentList skips the loop because hasNext()
                    // == true is false.
                    if (dynamic.societyId == comment.dynamicId) {
                        val iterator = dynamic.commentList?.iterator()
                        while (iterator?.hasNext() == true) {
                            if (iterator.next().commentId == comment.commentId) {
                                iterator.remove()
                                break
                            }
                        }
                        break
                    }
                }
                it
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<MutableList<Dynamic>> {
                getView()?.notifyDynamicData()
            }, Consumer<Throwable> {

            })
        )
    }

    /**
     * 格式转换器
     */
    var mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * 母日历对象
     */
    private var mCalendar: Calendar? = null
    /**
     * 重用日期对象
     */
    private var mDate: Date? = null

    /**
     * 今天日期
     */
    private val mToadayDate = mTargetFormat.format(Date())
    /**
     * 每月空白填补对象（提升性能，只创建一个对象）
     */
    private var mEmptyDay: LSDay? = null
    /**
     * 所有月份的所有天数
     */
    private var mAllDays: MutableList<LSMonths>? = null
    /**
     * Month labels indexed 0 to 11, in the same order as Calendar.JANUARY to Calendar.DECEMBER,
     * and read by the loop index below.
     */
    private val mMonthsArray = arrayOf(
        "一月",
        "二月",
        "三月",
        "四月",
        "五月",
        "六月",
        "七月",
        "八月",
        "九月",
        "十月",
        "十一月",
        "十二月"
    )

    override fun createDataByYear(
        year: Int,
        startDate: String?,
        endDate: String?,
        index: Int
    ) {
        // SimpleDateFormat holds mutable parse state, so the io-thread work gets its own copy
        // instead of sharing mTargetFormat.
        val targetFormat = mTargetFormat.clone() as SimpleDateFormat
        addSubscriber(Flowable.just(year)
            .observeOn(Schedulers.io())
            .map(Function<Int, MutableList<LSMonths>> { integer ->
                var mCalendar: Calendar? = null
                var mDate: Date? = null
                var mAllDays: MutableList<LSMonths>? = null
                if (mCalendar == null) {
                    mCalendar = Calendar.getInstance()
                }
                if (mDate == null) {
                    mDate = Date()
                }
                // Each call builds its own calendar, date, formatter and list, so a list handed
                // to the view earlier stays as it was.
                if (mAllDays == null) {
                    mAllDays = ArrayList<LSMonths>()
                } else {
                    mAllDays!!.clear()
                }
                mCalendar?.also {
                    //直接把目前时间调整到目标年份
                    it.set(integer, Calendar.JANUARY, 1)
                    for (i in 0..11) {
                        val months = LSMonths()
                        months.month = mMonthsArray[i]
                        val days: MutableList<LSDay> = ArrayList<LSDay>()
                        // Resetting to day 1 is needed because the previous month leaves the
                        // calendar on its last day.
                        it[Calendar.DAY_OF_MONTH] = 1
                        //获取上月空白
                        val emptyDays = it[Calendar.DAY_OF_WEEK] - 1
                        if (emptyDays > 0) {
                            // One LSDay instance is reused for every blank cell in every month and
                            // every call, so changing one blank cell changes them all.
                            if (mEmptyDay == null) {
                                mEmptyDay = LSDay()
                            }
                            for (j in 0 until emptyDays) {
                                days.add(mEmptyDay!!)
                            }
                        }
                        //初始化本月数据
                        it.roll(Calendar.DAY_OF_MONTH, -1)
                        // Rolling back from day 1 wraps to the month's last day without changing
                        // the month, so this reads 28, 29, 30 or 31; the next roll wraps forward
                        // to day 1 again.
                        val daysInMonth = it[Calendar.DAY_OF_MONTH]
                        it.roll(Calendar.DAY_OF_MONTH, 1)
                        for (j in 0 until daysInMonth) {
                            mDate?.also {
                                // Inside this block, `it` is still the calendar because the lambda
                                // names its parameter date; the val date below then shadows that
                                // parameter with the formatted string.
                                date -> date.time = it.timeInMillis
                                val date = targetFormat.format(date)
                                val day = LSDay()
                                day.day = date
                                // mToadayDate is formatted once when the presenter is created, so
                                // "今天" keeps marking that day even after midnight passes.
                                if (date == mToadayDate) {
                                    day.showDay = "今天"
                                } else {
                                    day.showDay = it.get(Calendar.DAY_OF_MONTH).toString()
                                }
                                if (date == startDate) {
                                    day.flag = 1
                                }
                                // A date equal to both startDate and endDate ends up with flag 2,
                                // because this check runs second.
                                if (date == endDate) {
                                    day.flag = 2
                                }
                                days.add(day)
                                // No roll happens after the last day; rolling there would wrap the
                                // calendar back to day 1 of the same month.
                                if (j < daysInMonth - 1) {
                                    it.roll(Calendar.DAY_OF_MONTH, 1)
                                }
                            }
                        }
                        //初始化下个月
                        months.days = days
                        mAllDays!!.add(months)
                        if (i < 11) {
                            // Rolling MONTH never changes the year, and it is skipped after
                            // December; from day 31 into a shorter month the day is clamped, which
                            // the reset to day 1 then corrects.
                            it.roll(Calendar.MONTH, 1)
                        }
                    }
                }
              mAllDays!!
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<MutableList<LSMonths>> {
                // Each call delivers a newly built list to the view.
                getView()?.setMonthsData(it)
            }, Consumer<Throwable> { throwable -> throwable?.printStackTrace() })
        )
    }
}
