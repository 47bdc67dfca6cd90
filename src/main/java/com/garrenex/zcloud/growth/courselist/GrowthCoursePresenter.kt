/*
 * Drives the growth course screen by calling the growth, circle and course models and forwarding
 * each result to the view. Every request is passed to addSubscriber together with a
 * SubscribeCallback, and the callback's onSuccess or onFailure updates the view. Course lists are
 * marked in two places with the same rules: refreshThisItem and dealWithCourse. Those rules set
 * each item's position, the first-of-type markers, the lock state and the grey state.
 * dealWithCourse also splits the marked list into pages of nine and reverses the page order. A
 * remake request chains a fresh list fetch, and the loading indicator stays up until that second
 * request ends.
 */
package com.garrenex.zcloud.growth.courselist

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthRank
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.GrowthModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class GrowthCoursePresenter : BasePresenter<GrowthCourseContract.View>(), GrowthCourseContract.Presenter {

    private val mGrowthModle: GrowthModle = GrowthModle()

    /**
     * A null or empty barrierId shows a toast and sends no request. On success the list may be
     * null, and it is passed to the view as is. On failure the error page replaces the loading
     * page.
     */
    override fun getGrowthCourseList(barrierId: String?, showLoading: Boolean) {
        if (barrierId == null || barrierId.isEmpty()) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (showLoading) {
            view?.showLoadingPage()
        }
        addSubscriber(mGrowthModle.growthCourseList(barrierId, object : SubscribeCallback<ListResponse<GrowthCourseInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthCourseInfo>>, data: ListResponse<GrowthCourseInfo>?) {
                view?.hideLoading()
                view?.getCourseListSuccess(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    /**
     * Fetches the whole barrier list again only to rebuild one item. Before picking the item it
     * re-derives every flag, so the item's state matches what dealWithCourse would produce.
     */
    override fun refreshThisItem(barrierId: String?, growCourseId: String?) {
        if (barrierId == null || barrierId.isEmpty()) {
            return
        }
        addSubscriber(mGrowthModle.growthCourseList(barrierId, object : SubscribeCallback<ListResponse<GrowthCourseInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthCourseInfo>>, data: ListResponse<GrowthCourseInfo>?) {
                val list = data?.list
                var courseInfo: GrowthCourseInfo? = null
                if (list != null) {
                    var hasFirstPublic = false
                    var hasFirstBase = false
                    var hasFirstAdvance = false
                    // 第几个是还没有进行成长的课程(用于处理相关逻辑)
                    var firstNotPositon = -1
                    // 提高课程的第一课index
                    var firstAdvance = -1
                    // Each flag is set from the items at or before i only. So an item that comes
                    // before the first type "3" item is judged with firstAdvance still -1.
                    // Example, types [2,3,3] and isPass [1,2,2]: index 0 is passed and unlocked;
                    // index 1 is the first not-passed item and firstNotPositon 1 >= firstAdvance
                    // 1, so it is unlocked; index 2 is also unlocked by the same test.
                    for (i in list.indices) {
                        list[i].position = i
                        if (list[i].growLessonType == "1" && !hasFirstPublic) {
                            hasFirstPublic = true
                            list[i].isCourseFirstPublic = true
                        }
                        if (list[i].growLessonType == "2" && !hasFirstBase) {
                            hasFirstBase = true
                            list[i].isCourseFirstBase = true
                        }
                        if (list[i].growLessonType == "3" && !hasFirstAdvance) {
                            hasFirstAdvance = true
                            firstAdvance = i
                            list[i].isCourseFirstAdvance = true
                        }
                        // Only the first item whose isPass is "2" gets this marker, and its index
                        // is kept for the lock checks that follow.
                        if (firstNotPositon == -1 && list[i].isPass == "2") {
                            list[i].isFirstNotGrowth = true
                            firstNotPositon = i
                        }
                        // Example with isPass [1,2,2,1] and no type "3" items. Index 0 is
                        // unlocked. Index 1 is the first not-passed item and is unlocked. Index 2
                        // is locked. Index 3 is unlocked and grey, because it is passed but comes
                        // after a not-passed item. Any isPass value other than "1" falls through
                        // to the later branches.
                        if (list[i].isPass == "1") {
                            list[i].isLocked = false
                            if (firstNotPositon != -1 && i > firstNotPositon) {
                                list[i].isGrayBackground = true
                            }
                        } else if (firstAdvance != -1 && firstNotPositon != -1 && firstNotPositon >= firstAdvance) {
                            list[i].isLocked = false
                        } else if (firstNotPositon != -1 && i == firstNotPositon) {
                            list[i].isLocked = false
                        } else {
                            list[i].isLocked = true
                        }
                        // If no item matches, or the list is null, the view gets null along with
                        // the requested id. Failures are dropped without any feedback to the user.
                        if (list[i].growCourseId == growCourseId) {
                            courseInfo = list[i]
                        }
                    }
                }
                view?.updateThisItem(courseInfo, growCourseId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    /**
     * An empty or null id returns early, which is what makes the !! below hold. Failures produce
     * no feedback.
     */
    override fun startLearn(barrierId: String?) {
        if (TextUtils.isEmpty(barrierId)) {
            return
        }
        addSubscriber(mGrowthModle.growthStartLearn(barrierId!!, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.startLearnSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun getRankList(barrierId: String?) {
        if (TextUtils.isEmpty(barrierId)) {
            return
        }
        addSubscriber(mGrowthModle.growthRankList(barrierId!!, object : SubscribeCallback<List<GrowthRank>>() {
            override fun onSuccess(response: BaseResponse<List<GrowthRank>>, data: List<GrowthRank>?) {
                view?.getRankListSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    /**
     * Only null is rejected here; an empty id is still sent. The loading shown here is hidden by
     * getNewGrowthList on success, or in onFailure below.
     */
    override fun growthRemake(barrierId: String?) {
        if (barrierId == null) {
            ToastUtil.showCustomToast("数据错误")
            return
        }
        view?.showLoading()
        addSubscriber(mGrowthModle.growthRemake(barrierId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getNewGrowthList(barrierId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Used only after a successful remake. The view's list is replaced and the loading from
     * growthRemake is hidden on both paths.
     */
    private fun getNewGrowthList(barrierId: String) {
        addSubscriber(mGrowthModle.growthCourseList(barrierId, object : SubscribeCallback<ListResponse<GrowthCourseInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<GrowthCourseInfo>>, data: ListResponse<GrowthCourseInfo>?) {
                view?.hideLoading()
                view?.getCourseListSuccess(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
                view?.hideLoading()
            }
        }))
    }

    override fun dealWithCourse(data: List<GrowthCourseInfo>, scrollToBottom: Boolean) {
        // observeOn(io) moves the map step off the caller's thread. The items in data are mutated
        // in place, so the caller's objects carry the new flags.
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map(object : Function<List<GrowthCourseInfo>, List<List<GrowthCourseInfo>>> {
                    override fun apply(t: List<GrowthCourseInfo>): List<List<GrowthCourseInfo>> {
                        val lists = arrayListOf<List<GrowthCourseInfo>>()
                        val count = t.size
                        val isNewCourse = view?.getBarrierIndex() == 2
                        if (!isNewCourse) {
                            view?.getBarrierIndex()
                        }
                        // 处理数据
                        var hasFirstPublic = false
                        var hasFirstBase = false
                        var hasFirstAdvance = false
                        // 第几个是还没有进行成长的课程(用于处理相关逻辑)
                        var firstNotPositon = -1
                        // 提高课程的第一课index
                        var firstAdvance = -1
                        for (i in t.indices) {
                            t[i].position = i
                            if (t[i].growLessonType == "1" && !hasFirstPublic) {
                                hasFirstPublic = true
                                t[i].isCourseFirstPublic = true
                            }
                            if (t[i].growLessonType == "2" && !hasFirstBase) {
                                hasFirstBase = true
                                t[i].isCourseFirstBase = true
                            }
                            if (t[i].growLessonType == "3" && !hasFirstAdvance) {
                                hasFirstAdvance = true
                                firstAdvance = i
                                t[i].isCourseFirstAdvance = true
                            }
                            if (firstNotPositon == -1 && t[i].isPass == "2") {
                                t[i].isFirstNotGrowth = true
                                firstNotPositon = i
                            }
                            if (t[i].isPass == "1") {
                                t[i].isLocked = false
                                if (firstNotPositon != -1 && i > firstNotPositon) {
                                    t[i].isGrayBackground = true
                                }
                            } else if (firstAdvance != -1 && firstNotPositon != -1 && firstNotPositon >= firstAdvance) {
                                t[i].isLocked = false
                            } else if (firstNotPositon != -1 && i == firstNotPositon) {
                                t[i].isLocked = false
                            } else {
                                t[i].isLocked = true
                            }
                        }
                        val startCourse = GrowthCourseInfo()
                        val endCourse = GrowthCourseInfo()
                        startCourse.isStart = true
                        startCourse.isLocked = true
                        endCourse.isEnd = true
                        endCourse.isLocked = true
                        // Pages are subList views backed by t. Example: 20 items give [0,9),
                        // [9,18) and the remainder [18,20). After the reverse, the view receives
                        // the two-item page first. Nine items or fewer, including zero, become one
                        // page holding t itself.
                        if (count <= 9) {
                            lists.add(t)
                        } else {
                            for (i in 0 until count / 9) {
                                lists.add(t.subList(i * 9, 9 * (i + 1)))
                            }
                            if (count % 9 != 0) {
                                lists.add(t.subList((count / 9) * 9, t.size))
                            }
                        }
                        // 反转list
                        lists.reverse()
                        return lists
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<List<GrowthCourseInfo>>> {
                    override fun accept(t: List<List<GrowthCourseInfo>>) {
                        view?.showCourseList(t, scrollToBottom)
                    }
                }, object : Consumer<Throwable> {
                    // Any exception in the map step lands here. The stack trace is printed and a
                    // generic toast is shown instead of the list.
                    override fun accept(t: Throwable?) {
                        t?.printStackTrace()
                        ToastUtil.showToast("数据错误,请重试!")
                    }
                }))
    }

    /**
     * Created lazily on the first follow toggle and reused after that.
     */
    private var mCircleModle: CircleModle? = null
    override fun dealWithFocus(rank: GrowthRank) {
        if (mCircleModle == null) {
            mCircleModle = CircleModle()
        }
        // s is the requested new state: "0" becomes "1", and any other value becomes "0". On
        // success rank.isFollow is set to s, so the same object the view holds shows the new
        // state.
        val s = if (rank.isFollow == "0") "1" else "0"
        addSubscriber(mCircleModle?.dynamicFollow(rank.userId, s, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                if (s == "0") {
                    rank.isFollow = "0"
                } else {
                    rank.isFollow = "1"
                }
                view?.focusSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }



    /**
     * The permission result, possibly null, goes to initBarrierData. The loading indicator is
     * hidden on both outcomes.
     */
    override fun getGrowthPermisson() {
        view?.showLoading()
        addSubscriber(mGrowthModle.growthCheckPermisson(object : SubscribeCallback<GrowthPostRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPostRight>, data: GrowthPostRight?) {
                view?.hideLoading()
                view?.initBarrierData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Created lazily and shared by getCourseList and completeStudy.
     */
    private var mCourseMole: CourseModel? = null
    /**
     * A null courseId shows a toast and sends no request. Otherwise the lesson list, possibly
     * null, is passed to view.initLessonItem.
     */
    override fun getCourseList(courseId: String?) {
        if (courseId == null) {
            ToastUtil.showToast("课程不存在")
            return
        }
        if (mCourseMole == null) {
            mCourseMole = CourseModel()
        }
        view?.showLoading()
        addSubscriber(mCourseMole?.queryCourseList(courseId, object : SubscribeCallback<ListResponse<LessonInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                view?.hideLoading()
                view?.initLessonItem(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun completeStudy(lessonId: String?) {
        lessonId?:return
        if (mCourseMole == null) {
            mCourseMole = CourseModel()
        }
    }
}
