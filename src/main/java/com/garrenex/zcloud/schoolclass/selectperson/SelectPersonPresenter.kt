/*
 * Fetches one page of class members through SchModle and forwards the result or the error to the
 * attached view. Every query that is sent first signals loading and ends with refreshComplete,
 * whether it succeeds or fails.
 */
package com.garrenex.zcloud.schoolclass.selectperson

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.modle.SchModle

class SelectPersonPresenter : BasePresenter<SelectPersonContract.View>(),
    SelectPersonContract.Presenter {
    private var mClassModle: SchModle? = SchModle()

    override fun queryUserContact(classId: String?, condition: String?, startNum: Int) {
        // With a null or empty classId nothing is sent, so the view gets no loading, list or
        // completion call.
        if (classId.isNullOrEmpty()) return
        // The model is recreated if it has been cleared.
        if (mClassModle == null) {
            mClassModle = SchModle()
        }
        getView()?.showLoadingPage()
        addSubscriber(
            mClassModle?.getClassMembers(classId, condition, startNum, object : SubscribeCallback<ListResponse<ClassMemberInfo>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<ClassMemberInfo>>, data: ListResponse<ClassMemberInfo>?) {
                    // The pull indicator is ended before the list is delivered; a null list is
                    // passed on as null, and the activity treats it as empty.
                    getView()?.refreshComplete()
                    getView()?.initUserContact(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // On failure the error text is shown first, and then the pull indicator is
                    // ended.
                    getView()?.showErrorPage(errorMsg)
                    getView()?.refreshComplete()
                }

            })
        )
    }
}
