/*
 * Loads user labels and label-filtered course lists, and sends each result back to the view from
 * getView(). Each request is registered through addSubscriber. Label results go to initLabelData
 * on the first load and to updateCourseFlag after that. Course results always end the refresh
 * before the data or the error is handed over. The course model is created lazily on the first
 * valid course request, while the login model exists from construction.
 */
package com.garrenex.zcloud.fragment.study.home.mycourse

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.login.LabelType
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.LoginModle

/**
 * @description 课程
 */
class MyCoursePresenter : BasePresenter<MyCourseContract.View>(), MyCourseContract.Presenter  {

    /**
     * Stays null until getCourseByLabel passes its label check, so a presenter that only loads
     * labels never creates it.
     */
    private var mCourseModel: CourseModel? = null
    private val mModle: LoginModle = LoginModle()

    /**
     * 获取标签信息
     */
    override fun getLabelInfo(isFirstLoad: Boolean) {
        // Only the first load shows loading and error states; later calls just refresh the course
        // flags and ignore any failure.
        if (isFirstLoad) {
            getView()?.showLabelLoading()
        }
        addSubscriber(mModle.getUserLabel(object: SubscribeCallback<List<LabelType>>(){
            override fun onSuccess(response: BaseResponse<List<LabelType>>, data: List<LabelType>?) {
                if (isFirstLoad) {
                    getView()?.initLabelData(data?.toMutableList())
                } else {
                    getView()?.updateCourseFlag(data?.toMutableList())
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if (isFirstLoad) {
                    getView()?.showLabelError(errorMsg)
                }
            }
        }))
    }

    /**
     * 根据标签获取课程
     */
    override fun getCourseByLabel(label1: String?, label2: String?, orderType: String, startNum: Int, showLoading: Boolean) {
        // Both labels must be non-empty. For example, label2 = "" shows a toast and returns before
        // any loading indicator or request.
        if (label1.isNullOrEmpty() || label2.isNullOrEmpty()) {
            ToastUtil.showCustomToast("标签选择出错")
            return
        }
        if (mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        if (showLoading) {
            getView()?.showCourseLoading()
        }
        addSubscriber(mCourseModel?.getCourseByLabel(label1, label2, orderType, startNum, object: SubscribeCallback<ListResponse<Course>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                // refreshComplete is called on both success and failure, so the view's refresh
                // state is always ended.
                getView()?.refreshComplete()
                getView()?.initCourseData(data?.list)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showCourseError(errorMsg)
            }
        }))
    }


}
