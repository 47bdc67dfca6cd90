/*
 * Callback for the identity check run before a stage check. A mentorType of "1" opens the mentor's
 * disciple-check screen. Any other value, or a null body, opens the student stage check through
 * the presenter. A failure hides loading and toasts the message.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.IdentityInfo

/**
 * 阶段检核前的导师身份识别回调：导师进入检核学员，其他身份按学员打开阶段检核
 */
class StageCheckRecogniseCallback(
    private val presenter: MainPresenter?,
    private val context: Context
) : SubscribeCallback<IdentityInfo>() {

    override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
        presenter?.view?.hideLoading()
        if (data?.mentorType == "1") {
            GrowthIntentUtil.navigateToMentorDisciplesCheck(context, "检核学员")
        } else {
            presenter?.openStudentStageCheck(context)
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter?.view?.hideLoading()
        ToastUtil.showToast(errorMsg)
    }
}
