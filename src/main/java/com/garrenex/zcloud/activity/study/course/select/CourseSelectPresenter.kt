/*
 * Loads courses for the picking screen and pushes the chosen IDs to a class through HomeModle,
 * handing each request's subscription to addSubscriber. Both requests report back through
 * getView() with safe calls, so a missing view just drops the update. A successful push also posts
 * two LiveEventBus events for other screens.
 */
package com.garrenex.zcloud.activity.study.course.select

import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.HomeModle

class CourseSelectPresenter : BasePresenter<CourseSelectContract.View>(), CourseSelectContract.Presenter {

    private val mHomeModle = HomeModle()

    override fun getCourseList(typeId: String?, type: String, startNum: Int, isFirstIn: Boolean) {
        // The loading indicator appears only on first entry; later loads rely on refreshComplete
        // to end their own indicator.
        if (isFirstIn) {
            getView()?.showLoading()
        }
        addSubscriber(mHomeModle.getCourseBySpecial(null, typeId, type, startNum, object : SubscribeCallback<ListResponse<Course>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>,  data: ListResponse<Course>?) {
                // refreshComplete runs before initData on success and before showErrorPage on
                // failure, so the refresh state ends either way. A null data passes a null title
                // and list to the view.
                getView()?.refreshComplete()
                getView()?.initData(data?.typeName, data?.list)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg)
            }
        }))
    }

    override fun pushCourse(classId: String, courseIdList: List<String>, view: TextView) {
        // showLoading is called here; a failure hides it again, a success leaves the screen.
        this.getView()?.showLoading()
        addSubscriber(mHomeModle.pushCourse(classId, courseIdList, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // The TextView passed in is re-enabled in both outcomes, so the caller can keep it
                // disabled while the request runs.
                view.isEnabled = true
                // pushSuccess runs before the two events are posted, and each event carries an
                // empty Any payload.
                this@CourseSelectPresenter.getView()?.pushSuccess()
                //刷新班级任务
                LiveEventBus.get().with("sch_task_refresh").post(Any())
                //通知班级聊天
                LiveEventBus.get().with("sch_chat_bottom").post(Any())
            }
            // On failure the loading is hidden, a toast is shown and the button is re-enabled,
            // and pushSuccess is not called.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                this@CourseSelectPresenter.getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
                view.isEnabled = true
            }
        }))
    }
}
