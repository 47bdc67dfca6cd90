/*
 * Shows the account log-off screen. The log-off button opens a confirmation dialog whose confirm
 * action asks LogOffPresenter to log off with the current token, while the other button simply
 * closes the screen. On success the activity clears the stored user data and local messages, opens
 * LoginActivity and closes the other activities. On failure it shows the error message as a toast.
 */
package com.garrenex.zcloud.setting.logoff

import android.content.Context
import android.content.Intent
import com.igexin.sdk.PushManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.db.DBManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ActivityLogOffBinding
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.user.login.LoginActivity
import com.yh.base.toast.ToastUtil

class LogOffActivity : MvpBindingActivity<LogOffPresenter, ActivityLogOffBinding>(), LogOffContract.View {


    companion object {
        /**
         * Starts the screen without extras; the token is read from UserContext only when the user
         * confirms.
         */
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, LogOffActivity::class.java))
        }
    }

    //确定注销Dialog
    private val mLogOffDialog: BaseDialog by lazy {
        // Built lazily on the first tap of btnLogOff and reused afterwards; the cancel action only
        // dismisses it.
        ZYDialogFactory.createCommonDialog(
            this, getString(R.string.warm_tips),
            getString(R.string.log_off_dialog_content),
            getString(R.string.confirm_log_off),
            getString(R.string.think_again),
            {
                it.dismiss()
                // If the presenter is null, the request is skipped with no feedback to the user.
                presenter?.logOff(UserContext.token)
            },
            { it.dismiss() })
    }

    override fun createViewBinding(): ActivityLogOffBinding = ActivityLogOffBinding.inflate(layoutInflater)

    override fun createPresenter(): LogOffPresenter = LogOffPresenter()

    override fun initView() {
        viewScope {

            btnLogOff.setOnClickListener {
                // Prevents a second show when the button is tapped quickly.
                if (!mLogOffDialog.isShowing) {
                    mLogOffDialog.show()
                }
            }

            btnThink.setOnClickListener {
                finish()
            }

        }
    }

    override fun loadData() {

    }

    override fun logOffSuccessful() {

        UserContext.clear()
        AppSetting.getInst().iMUserSign = ""
        AppSetting.getInst().phoneNumber = ""
        //清空数据库消息
        DBManager.getInstacne().daoSession.msgLocalDataDao.deleteAll()
        startActivity(LoginActivity::class.java)
        PushManager.getInstance().unBindAlias(this,UserContext.account,true)
        StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)

    }

    override fun logOffFailure(errorMsg: String?) {
        errorMsg?.let { ToastUtil.showCustomShortToast(it) }
    }

}
