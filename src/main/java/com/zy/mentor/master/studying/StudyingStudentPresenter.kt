/*
 * Loads the master info and the apprentice list through MasterModle, registering each request with
 * addSubscriber, and forwards results or error messages to the view. Every view call goes through
 * getView()?, so callbacks after the view detaches only show the toast on failure.
 */
package com.zy.mentor.master.studying

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.PrePrentice
import com.zy.mentor.modle.MasterModle

class StudyingStudentPresenter : BasePresenter<StudyingStudentContract.View>(), StudyingStudentContract.Presenter {

    private val mMasterModle: MasterModle = MasterModle()

    override fun getMasterInfo(showLoading: Boolean) {
        // Only this request can show the loading dialog, and both its success and failure paths
        // hide it.
        if(showLoading)getView()?.showLoading()
        addSubscriber(mMasterModle.getMasterInfo(null, object : SubscribeCallback<MasterInfo>(){
            override fun onSuccess(response: BaseResponse<MasterInfo>, data: MasterInfo?) {
                getView()?.hideLoading()
                getView()?.initMasterInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun getPrenticeList() {
        addSubscriber(mMasterModle.getPrenticeList(object : SubscribeCallback<List<PrePrentice>>(){
            override fun onSuccess(response: BaseResponse<List<PrePrentice>>, data: List<PrePrentice>?) {
                // refreshComplete runs on success and on failure, so the pull indicator stops
                // whatever the outcome; hideLoading is not needed because this request never shows
                // the dialog.
                getView()?.refreshComplete()
                getView()?.initPrenticeList(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }

        }))

    }

}
