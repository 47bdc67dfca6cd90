/*
 * Loads pages of users for an ability check through GrAbilityModle and hands the results to the
 * attached view. Each request is registered with addSubscriber, and both the success and failure
 * callbacks end the view's refresh state first. The view is null-checked in every callback, so a
 * result that arrives after the view is gone is dropped. searchUsers sends no request at all when
 * abilityId is null or empty.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.growthpass.GrAbilityContactBean
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.modle.GrAbilityModle

class LessonAbilityNeedCheckPresenter : BasePresenter<LessonAbilityNeedCheckContract.View>() , LessonAbilityNeedCheckContract.Presenter {

    /**
     * One model instance serves both requests for the presenter's whole lifetime.
     */
    private val mModle = GrAbilityModle()

    override fun getPassAbilityUserList(startNum: Int) {
        addSubscriber(mModle.getPassAbilityUserList(startNum, object : SubscribeCallback<ListResponse<GrAbilityUsers>>() {
            override fun onSuccess(
                response: BaseResponse<ListResponse<GrAbilityUsers>>,
                data: ListResponse<GrAbilityUsers>?
            ) {
                // Refresh is ended before the list is handed over, on both success and failure, so
                // the loading state never stays open after a reply.
                getView()?.refreshComplete()
                // If the response body is null, null is passed on, so initAbilityUserList must
                // accept a null list.
                getView()?.initAbilityUserList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    /**
     * With an empty abilityId this returns before refreshComplete, so a refresh the view already
     * started is not ended here.
     */
    override fun searchUsers(condition: String?, startNum: Int, abilityId: String?) {
        if (TextUtils.isEmpty(abilityId)){
            return
        }
        // The third argument is always null in this call.
        addSubscriber(mModle.searchNeedCheckUsers(condition, abilityId,null, startNum, object : SubscribeCallback<GrAbilityContactBean>(){
            override fun onSuccess(response: BaseResponse<GrAbilityContactBean>, data: GrAbilityContactBean?) {
                getView()?.refreshComplete()
                getView()?.initSearchUsers(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
