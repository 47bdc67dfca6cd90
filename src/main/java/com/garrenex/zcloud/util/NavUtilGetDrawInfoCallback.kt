/*
 * Routes the lucky draw info reply. Success always navigates and passes data through unchecked.
 * Failure builds a fresh LuckGradeDialog each time and shows the fixed notice.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.luckydraw.index.LuckDrawActivity

/**
 * Opens the lucky draw screen on success, even with null data; on failure shows a closed-pool
 * notice.
 */
class NavUtilGetDrawInfoCallback internal constructor(private val context: Context, private val id: String) :
    SubscribeCallback<DrawScoreInfo>() {
    override fun onSuccess(response: BaseResponse<DrawScoreInfo>, data: DrawScoreInfo?) {
        // data is nullable here, and LuckDrawActivity receives it as is, together with the id.
        LuckDrawActivity.startThisActivity(context, data, id)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        val luckGradeDialog = LuckGradeDialog(context)
        // The dialog was just constructed, so this check stands before every show.
        if (luckGradeDialog.isShowing) return
        luckGradeDialog.show()
        // The text is set after show(), on the dialog already displayed.
        luckGradeDialog.setTextInfo("奖池暂未开放，请等候！")
    }
}
