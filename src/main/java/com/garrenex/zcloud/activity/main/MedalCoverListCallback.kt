/*
 * Callback for the medal and evaluation list request. Either way it clears the dialog-sequence
 * check flag of type 16. On success with data, it broadcasts the list on the
 * "EVENT_MEDAL_AND_EVALUATION" LiveEventBus channel.
 */
package com.garrenex.zcloud.activity.main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 勋章与评价弹框数据回调：检测标识16在成功与失败时都移除，有数据时交给GlobalMedalDelegate展示
 */
class MedalCoverListCallback : SubscribeCallback<MedalAndEvaluationListInfo>() {

    override fun onSuccess(response: BaseResponse<MedalAndEvaluationListInfo>, data: MedalAndEvaluationListInfo?) {
        // The flag is cleared before the post, so whatever handles the event already runs with
        // flag 16 removed.
        ZYDialogSeqManager.removeCheckFlagByType(16)
        if (data != null) {
            LiveEventBus.get()
                .with("EVENT_MEDAL_AND_EVALUATION", MedalAndEvaluationListInfo::class.java)
                .post(data)
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ZYDialogSeqManager.removeCheckFlagByType(16)
    }
}
