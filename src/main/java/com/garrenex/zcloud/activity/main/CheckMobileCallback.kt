/*
 * Sends the user on after the mobile check. Success opens the growth lesson study screen for the
 * given system, and failure asks the presenter to show the daily study tip dialog instead.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity

class CheckMobileCallback(private val context: Context,
                          private val system: String,
                          private val presenter: MainPresenter
): SubscribeCallback<Any>(){
    override fun onSuccess(response: BaseResponse<Any>, item: Any?) {
        GrowthLessonDetailActivity.startStudyActivity(context, system)
    }

    /**
     * Every failure shows the tip dialog, whatever the error code.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.showDayStudyTipDialog(context, system)
    }


}
