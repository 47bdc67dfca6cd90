/*
 * Drives the growth-level screen through models that take a SubscribeCallback, with each
 * subscription registered through addSubscriber. Each request method first checks its id, and a
 * missing id shows a toast and stops. Otherwise it starts the request and reports the outcome to
 * the view, which is reached through view? so calls are skipped when no view is attached.
 * dealWithCourseList does its work off the main thread: it numbers the levels, flags the first one
 * not passed, splits them into groups of nine and reverses the group order, then hands the result
 * to the view on the main thread.
 */
package com.garrenex.zcloud.growthpass.level

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthAbilityEntryInfo
import com.garrenex.zcloud.bean.growthpass.GrowthPassListInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.GrowthModle
import com.garrenex.zcloud.modle.GrowthNewModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GrowthLevelPresenter : BasePresenter<GrowthLevelContract.View>(), GrowthLevelContract.Presenter {

    /**
     * Created lazily by getCourseList or completeStudy on first need, then reused.
     */
    private var mCourseMole: CourseModel? = null
    private var mCircleModle: CircleModle? = null
    private val mGrowthModle: GrowthModle
    private val mGrowthNewModle: GrowthNewModle

    init {
        mGrowthModle = GrowthModle()
        // mGrowthNewModle serves both the level request and the ability request.
        mGrowthNewModle = GrowthNewModle()
    }

    /**
     * 从新获取最新数据
     */
    override fun getPassCourseView(businessId: String?, showLoading: Boolean) {
        // isNullOrEmpty rejects both null and an empty id, so no request is made and no view
        // callback runs.
        if (businessId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // With false no loading page is shown, but hideLoading still runs on success.
        if (showLoading) {
            view?.showLoadingPage()
        }
        addSubscriber(mGrowthNewModle.getPassCourseView(businessId, object : SubscribeCallback<GrowthPassListInfo>() {
            override fun onSuccess(response: BaseResponse<GrowthPassListInfo>, data: GrowthPassListInfo?) {
                view?.hideLoading()
                view?.getPassCourseListSuccess(data)
            }

            // Failure swaps in the error page with the server message instead of showing a toast.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }

        }))
    }

    /**
     * 课程区域能力评价
     */
    override fun getPassAbilityEntryByBusiness(businessId: String?) {
        if (businessId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // Uses showLoading rather than showLoadingPage, and hides it on both success and failure.
        view?.showLoading()
        addSubscriber(mGrowthNewModle.getPassAbilityEntryByBusiness(businessId, object : SubscribeCallback<GrowthAbilityEntryInfo>() {
            override fun onSuccess(response: BaseResponse<GrowthAbilityEntryInfo>, data: GrowthAbilityEntryInfo?) {
                view?.hideLoading()
                view?.getPassAbilityEntrySuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * 标记关卡位置及首个未通过关卡，按每组9个分组后倒序展示
     */
    override fun dealWithCourseList(data: List<GrPassCourseList>, scrollToBottom: Boolean) {
        // observeOn comes before map, so the grouping runs on an io thread. Items are changed in
        // place, so the caller's objects receive the new position and flag.
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map {
                    val resultList = ArrayList<List<GrPassCourseList>>()

                    val list: List<GrPassCourseList> = it
                    val length = list.size
                    var autoGrPosition = -1
                    for ((index, grPassCourseList) in list.withIndex()) {
                        grPassCourseList.position = index//修改一些数据
                        // The -1 sentinel marks that no level has been found yet. For pass states
                        // [true,false,false], only index 1 is flagged.
                        if (autoGrPosition == -1 && !grPassCourseList.isPass) {
                            autoGrPosition = index//定位首个关卡
                            grPassCourseList.isFirstNotGrowth = true
                        }
                    }
                    // For example, 20 items give [0,9), [9,18) and the remainder [18,20), and
                    // exactly 18 items give two groups. Nine or fewer items, including an empty
                    // list, give one group.
                    if (length <= 9) {
                        resultList.add(list)
                    } else {
                        val groupNum = length / 9
                        for (i in 0 until groupNum) {
                            // subList returns views backed by list, not copies.
                            resultList.add(list.subList(9 * i, 9 * (i + 1)))
                        }
                        if (length % 9 != 0) {
                            resultList.add(list.subList(9 * groupNum, list.size))
                        }
                    }

                    // Groups A,B,C become C,B,A, and the item order inside each group is kept.
                    resultList.reverse()
                    resultList
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showCourseList(it, scrollToBottom)
                }, {
                    // Any exception thrown in map ends here with a toast, and the view receives
                    // nothing.
                    it?.printStackTrace()
                    ToastUtil.showToast("数据错误,请重试!")
                }))
    }

    /**
     * 课程点播列表
     */
    override fun getCourseList(courseId: String?) {
        // Only null is rejected; an empty id still reaches the query.
        if (null == courseId) {
            ToastUtil.showToast("课程不存在")
            return
        }
        if (null == mCourseMole) {
            mCourseMole = CourseModel()
        }
        addSubscriber(mCourseMole?.queryCourseList(courseId, object : SubscribeCallback<ListResponse<LessonInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                // A missing body or list reaches the view as null.
                view?.initLessonList(data?.list)
            }

            // A failure only shows a toast and leaves the view's loading state untouched.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * A null lessonId returns at once; otherwise the course model is only created if absent.
     */
    override fun completeStudy(lessonId: String?) {
        if (null == lessonId) {
            return
        }
        if (null == mCourseMole) {
            mCourseMole = CourseModel()
        }
    }
}
