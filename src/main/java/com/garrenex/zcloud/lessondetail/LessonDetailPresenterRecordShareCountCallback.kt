/*
 * Callback for the share-count request that ignores both outcomes; it needs no presenter or view
 * and keeps no state.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

/**
 * 记录分享次数
 */
class LessonDetailPresenterRecordShareCountCallback : SubscribeCallback<Any>() {
    /**
     * Both outcomes are ignored on purpose: recording a share count has no visible effect on the
     * page.
     */
    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {}
    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
}
