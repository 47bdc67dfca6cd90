/*
 * Loads lecturer info through LearnBarModle and passes it to the view; a failure only shows a
 * toast.
 */
package com.garrenex.zcloud.learnbar.lecturer.detail

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer
import com.garrenex.zcloud.modle.LearnBarModle

class LBLecturerDetailPresenter : BasePresenter<LBLecturerDetailContract.View>(), LBLecturerDetailContract.Presenter {

    private val mLearbarModle = LearnBarModle()

    /**
     * 获取讲师信息
     * @param lecturerId String
     */
    override fun getLecturerInfo(lecturerId: String?) {
        // A null or empty id shows a toast and sends no request, so the view never receives
        // initLecturerInfo and its placeholders stay shown.
        if (lecturerId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该讲师不存在")
            return
        }
        // The subscription is handed to addSubscriber from BasePresenter.
        addSubscriber(mLearbarModle.getLbLecturerInfo(lecturerId, object : SubscribeCallback<LBLecturer>(){
            override fun onSuccess(response: BaseResponse<LBLecturer>, data: LBLecturer?) {
                // Skipped when no view is attached. data may be null, and initLecturerInfo handles
                // that case.
                getView()?.initLecturerInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
