/*
 * Passes the list of users who earned a medal to the view through initGetMedalUserInfo, and does
 * nothing else with the response.
 */
package com.garrenex.zcloud.activity.study.course

import com.mm.http.MedalList
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 描述: 获取勋章获取人信息回调
 */
class CourseDetailPresenterGetMedalUsersInfoCallback(private val presenter: CourseDetailPresenter) : SubscribeCallback<MedalList>(){
    /**
     * Null data goes to the view unchanged. A failure is ignored and the view is not notified.
     */
    override fun onSuccess(response: BaseResponse<MedalList>, data: MedalList?) {
        // The call is skipped when getView() returns null.
        presenter.getView()?.initGetMedalUserInfo(data)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
