/*
 * Callback for the lucky-draw info request. Success opens LuckDrawActivity with the returned data
 * and the draw id. Failure shows a shared dialog saying the prize pool is not open yet.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.luckydraw.index.LuckDrawActivity

/**
 *  抽奖基本信息回调
 */
class MainPresenterGetDrawInfoCallback(private val context:Context?,private val id:String,private val presenter:MainPresenter?)
    : SubscribeCallback<DrawScoreInfo>() {

    /**
     * The draw page opens even when data is null.
     */
    override fun onSuccess(response: BaseResponse<DrawScoreInfo>, data: DrawScoreInfo?) {
        // context must be non-null here, or the !! throws NullPointerException before the activity
        // starts.
        LuckDrawActivity.startThisActivity(context!!, data, id)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // The dialog is created once and kept on the presenter, so repeated failures reuse the
        // same instance.
        presenter?.luckGradeDialog ?: let {
            presenter?.luckGradeDialog = LuckGradeDialog(context!!)
        }

        // The isShowing check stops a second failure from showing it again. When presenter is null
        // this is skipped, because null == false is false.
        if (presenter?.luckGradeDialog?.isShowing == false) {
            // presenter is smart-cast to non-null here, because the == false check has already
            // proved it is not null.
            presenter.luckGradeDialog?.show()
            presenter.luckGradeDialog?.setTextInfo("奖池暂未开放，请等候！")
        }
    }
}
