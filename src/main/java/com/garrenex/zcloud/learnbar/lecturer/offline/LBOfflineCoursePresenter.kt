/*
 * Fetches one page of a lecturer's offline courses through LearnBarModle and forwards the outcome
 * to the attached view. On success, the view is told loading ended and then receives the list. On
 * failure, loading also ends and the error message is shown as a toast.
 */
package com.garrenex.zcloud.learnbar.lecturer.offline

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse
import com.garrenex.zcloud.modle.LearnBarModle

/**
 * 线下课程Presenter
 */
class LBOfflineCoursePresenter : BasePresenter<LBOfflineCourseContract.View>(), LBOfflineCourseContract.Presenter {

  private val mLearnbarModle = LearnBarModle()

  override fun getOfflineCourseData(lecturerId: String?, startNum: Int) {
    // A null or empty id returns without a request or any view callback.
    if(lecturerId.isNullOrEmpty()){
      return
    }
    // Registering the subscription with addSubscriber lets BasePresenter manage its lifetime.
    addSubscriber(mLearnbarModle.getLbOfflineCourse(lecturerId, startNum,object :
      SubscribeCallback<ListResponse<LBOfflineCourse>>() {
      override fun onSuccess(
        response: BaseResponse<ListResponse<LBOfflineCourse>>,
        data: ListResponse<LBOfflineCourse>?
      ) {
        view?.refreshComplete()
        // A null data object passes null to the view.
        view?.initOfflineCourses(data?.list)
      }

      override fun onFailure(errorMsg: String?, errorCode: Int?) {
        view?.refreshComplete()
        ToastUtil.showCustomToast(errorMsg)
      }

    }))
  }
}
