/*
 * Loads rank data through ExamModle and sends follow changes through CircleModle. Each request is
 * registered with addSubscriber. Results reach the view through getView(), so every callback does
 * nothing while that returns null.
 */
package com.garrenex.zcloud.activity.study.learnrank

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LearnRankInfo
import com.garrenex.zcloud.bean.UserInfo
import com.garrenex.zcloud.modle.CircleModle
import com.garrenex.zcloud.modle.ExamModle

class StudyTopPresenter : BasePresenter<StudyTopContract.View>(),StudyTopContract.Presenter {
    private val mExamMole = ExamModle()
    /**
     * Created on the first followUser call that passes the id check.
     */
    private var mCircleModle: CircleModle? = null

    override fun getRankInfo() {
        addSubscriber(mExamMole.getLearnRankInfo(object :SubscribeCallback<LearnRankInfo>(){
            override fun onSuccess(response: BaseResponse<LearnRankInfo>, data: LearnRankInfo?) {
                getView()?.initRankInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.getRankFailure()
            }
        }))
    }

    override fun getLearnRank() {
        // Only the list request shows loading, and both of its outcomes hide it again.
        getView()?.showLoading()
        addSubscriber(mExamMole.getExamData(0, object :SubscribeCallback<ListResponse<UserInfo>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<UserInfo>>, data: ListResponse<UserInfo>?) {
                getView()?.hideLoading()
                getView()?.initLearnRank(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // On failure the view is not notified, so no empty state is shown; only the toast
                // appears.
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun followUser(followUserId: String?, followType: String) {
        // A null or empty id returns before any request, but the activity has already toggled
        // followStatus.
        if (followUserId.isNullOrEmpty()) return
        if (mCircleModle == null) mCircleModle = CircleModle()
        addSubscriber(mCircleModle?.dynamicFollow(followUserId,followType,object :SubscribeCallback<Any>(){
            // Neither outcome reaches the view, so the locally toggled followStatus stays as set
            // even when the request fails.
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }
}
