/*
 * Cancel action for the day-study tip dialog. It ends the session on this device and sends the
 * user to the other-phone login screen, using the context passed in.
 */
package com.garrenex.zcloud.activity.main

import android.content.Context
import android.content.Intent
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity
import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * 取消回调：清除登录信息并跳转到其他手机登录页
 */
class MainPresenterShowDayStudyTipDialogCancelCallback(private val context: Context) : AsMasterApplyDialog.AsMasterCancelCallback {

    /**
     * The token is blanked first, and then every tracked activity is finished, so the other-phone
     * login page starts alone with no session.
     */
    override fun cancelCallback() {
        UserContext.token = ""
        StackActivitys.getInstance().finishAllActivity()
        context.startActivity(Intent(context, OtherPhoneActivity::class.java))
    }
}
