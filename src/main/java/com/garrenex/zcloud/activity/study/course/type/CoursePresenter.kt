/*
 * Loads course types from CourseModel and hands them to the view for both the title area and the
 * content area, moving the view through loading, empty, error and content states. The list is
 * copied and pruned of types without sub-courses on an IO thread, then delivered on the main
 * thread with its first entry marked selected. Every subscription is registered through
 * addSubscriber, and view calls go through getView()?, so they are skipped when no view is
 * attached.
 */
package com.garrenex.zcloud.activity.study.course.type

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.HomeModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CoursePresenter() : BasePresenter<CourseContract.View>(), CourseContract.Presenter {
    private val mCourseModel = CourseModel()
    private val mHomeModle = HomeModle()

    override fun getCourseLearnData() {
        getView()?.showLoading()
        // On success the list, which may be null, goes to dealTitleData; on failure the error
        // message is shown instead.
        addSubscriber(mCourseModel.getCourseLearn(
                object : SubscribeCallback<ListResponse<CourseType>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<CourseType>>, data: ListResponse<CourseType>?) {
                        dealTitleData(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.showError(errorMsg)
                    }
                }))
    }

    private fun dealTitleData(titles: List<CourseType>?){
        // A null or empty list goes straight to the empty state without starting the filtering
        // chain.
        if (null == titles || titles.isEmpty()) {
            getView()?.showEmpty()
            return
        }
        // toMutableList copies the list so the iterator can remove entries without touching the
        // response's own list; observeOn(io) runs the map step on an IO thread.
        addSubscriber(Flowable.just(titles.toMutableList())
                .observeOn(Schedulers.io())
                .map { t ->
                    // drop course types that have no sub-courses
                    val iterator = t.iterator()
                    while (iterator.hasNext()) {
                        val lowerCurse = iterator.next().lowerCurse
                        if (null == lowerCurse || lowerCurse.isEmpty()) {
                            iterator.remove()
                        }
                    }

                    t
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    getView()?.showContent()
                    // If every type was dropped, the view still gets an empty list and nothing is
                    // marked selected.
                    if (!it.isNullOrEmpty()) {
                        it[0].isSelect = true
                    }
                    getView()?.initTitleData(it)

                    getView()?.initContentData(it)
                }, Consumer {
                    getView()?.showError(it?.message)
                }))
    }

    override fun userTypeChange(typeMsg: String, status: String) {
        // Both callbacks are empty, so neither success nor failure reaches the view.
        addSubscriber(mHomeModle.userTypeChange(typeMsg, status,
                object : SubscribeCallback<Any>() {
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {}
                }))
    }
}
