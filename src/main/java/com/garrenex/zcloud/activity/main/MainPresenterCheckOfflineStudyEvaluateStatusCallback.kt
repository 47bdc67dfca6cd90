/*
 * Callback for the offline course evaluation-status query. Unless the server returns 9997, it
 * opens the evaluation page through the view. It passes whether the course is scored, plus the
 * offlineId and extra given to the constructor. A failure does nothing.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse

/**
 * 查询线下课程评分状态接口回调
 */
class MainPresenterCheckOfflineStudyEvaluateStatusCallback(
    private val presenter: MainPresenter?,
    private val offlineId: String,
    private val extra: String?
) : SubscribeCallback<LBOfflineCourse>() {

    override fun onSuccess(response: BaseResponse<LBOfflineCourse>, data: LBOfflineCourse?) {
        when (response.ret) {
            // A 9997 return code is swallowed, so no evaluate page opens. Any other code opens it,
            // and a null body or an isScore other than "1" counts as not scored.
            9997 -> {
            }
            else -> {
                presenter?.view?.toOfflineStudyEvaluatePage(data?.isScore == "1", offlineId, extra)
            }
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
