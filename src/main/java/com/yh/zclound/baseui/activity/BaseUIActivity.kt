/*
 * Provides a shared base for screens: it attaches an empty/error layer, sets up the status bar,
 * registers each activity in the StackActivitys stack, and reacts to server codes for expired
 * logins and outdated app versions. A version-expired signal can arrive either through
 * tokenInvalid or through the "app_version_expired" LiveEventBus event, and both end in one cached
 * dialog. That dialog is shown only by the activity that StackActivitys reports as top. The
 * activity is added to the stack in initView and removed in onDestroy, which is what makes the top
 * check meaningful.
 */
package com.yh.zclound.baseui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.AppVersionUpgradeHandler
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.dialog.GlobalMedalDelegate
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.StatusBarUtil
import com.yh.base.BaseViewModel
import com.yh.base.ErrorLayer
import com.yh.base.activity.BaseActivity
import com.yh.base.lib.monitor.YHMonitor
import com.yh.base.lib.monitor.help.YHMonitorTimeHelp
import com.yh.zclound.baseui.view.EmptyLayer

/**
 *  描述: 基础的activity
 **/
abstract class BaseUIActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    companion object {
        /**
         * tokenInvalid routes this code to the version-expired dialog instead of the re-login
         * dialog.
         */
        private const val APP_VERSION_EXPIRED_CODE = 1156
        private const val DEFAULT_APP_VERSION_EXPIRED_MSG =
            "当前App版本不是最新，请前往“我的 -> 设置 -> 关于知云 -> 版本更新”进行升级"
    }

    /**
     * Created once and reused, so repeated expiry signals update its text rather than stacking new
     * dialogs.
     */
    private var appVersionExpiredDialog: CommonMsgDialog? = null

    //空布局
    val mErrorLayer : EmptyLayer by lazy {
        // Built on first access and anchored to getAnchorView, so an override must return a view
        // that already exists at that moment.
        EmptyLayer(layoutInflater).anchor(getAnchorView())
    }
    /**
     * Assigned only in initImmersionBar; getImmersionBar throws if called before that.
     */
    protected lateinit var immBar: ImmersionBar
    /**
     * Read only when initImmersionBar runs, so setStatBarDark must be called before then to have
     * any effect.
     */
    private var isStatuBarDark = true
    open fun getAnchorView(): View {
        return mViewBinding.root
    }

    override fun getErrorLayer(): ErrorLayer? {
        return mErrorLayer
    }

    /**
     * Codes other than the version code and 1004, 9001 and 9002 are ignored here.
     */
    override fun tokenInvalid(code: Int) {
        when (code) {
            APP_VERSION_EXPIRED_CODE -> {
                showAppVersionExpiredDialog(null)
                return
            }
            1004, 9001, 9002 -> {
                //提示重新登录
                val msgDialog = CommonMsgDialog(this)
                // Confirm and cancel do the same thing: clear the token, finish every tracked
                // activity, then open the login route.
                msgDialog.setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                    override fun onPositiveClick() {
                        //重新登陆
                        UserContext.token = ""
                        //关闭所有activity
                        StackActivitys.getInstance().finishAllActivity()
                        ARouter.getInstance().build("/user/login").navigation()
                    }
                })
                msgDialog.setCancelListener(object : CommonMsgDialog.MsgDialogNagetiveCallback {
                    override fun onCancelCallback() {
                        //重新登陆
                        UserContext.token = ""
                        //关闭所有activity
                        StackActivitys.getInstance().finishAllActivity()
                        ARouter.getInstance().build("/user/login").navigation()
                    }

                })
                // Blocks dismissal by tapping outside, so the user must choose one of the two
                // buttons.
                msgDialog.setCanceledOnTouchOutside(false)
                msgDialog.setMsgContent("TOKEN登录过期，请重新登录!")
                msgDialog.setConfirmText("重新登录")
                if(!msgDialog.isShowing) {
                    msgDialog.show()
                }
            }
        }
    }

    open fun monitorLes() {
        YHMonitorTimeHelp.setLes(this)
    }

    open fun monitorLee() {
        monitorLee(false)
    }

    open fun monitorLee(isReported:Boolean) {
        YHMonitorTimeHelp.setLee(this, isReported)
    }

    open fun isNeedMonitorNetWorkData(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The network-data flag is set before super.onCreate so monitoring is active during the
        // base setup.
        if (isNeedMonitorNetWorkData()) {
            YHMonitor.getInstance().setNetWorkDataStatus(this, true)
        }
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle. Every live subclass receives the
        // event, but the top check below limits the dialog to one screen.
        observeAppVersionExpired()
    }

    /**
     *  功能描述：初始化methods
     **/
    override fun initParams() {
    }

    /**
     * 初始化
     */
    override fun initImmersionBar() {
        //做一些基础的初始化
        immBar = StatusBarUtil.getImmersionBar(
            this,
            isStatuBarDark
        ) {
            it.statusBarColor(com.garrenex.core.R.color.white).fitsSystemWindows(true)
        }
        immBar.init()

    }

    override fun initView() {
        super.initView()
        mPopProgress?.setBarColor(Color.parseColor("#009688"))
        // This registration is what isTopActivity and finishAllActivity rely on; it is undone in
        // onDestroy.
        StackActivitys.getInstance().addActivity(this)
        GlobalMedalDelegate(this).observer()
    }

    /**
     * 设置状态栏字体颜色是否为深色字体
     * @param stataBarDark true为深色反之
     */
    fun setStatBarDark(stataBarDark: Boolean) {
        isStatuBarDark = stataBarDark
    }

    /**
     *  功能描述：
     *  跳转到另外一个页面
     **/
    fun startActivity(clazz: Class<*>) {
        startActivity(clazz, null)
    }

    /**
     *  功能描述：带bundler参数的页面跳转
     **/
    fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clazz)
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /***
     * 获取immerbar
     * @return  ImmersionBar
     */
    fun getImmersionBar(): ImmersionBar {
        return immBar
    }

    protected override fun onDestroy() {
        super.onDestroy()
        StackActivitys.getInstance().removeActivity(this)
    }

    /**
     * 按设置禁止屏幕被截屏或者录屏
     */
    fun setScreenShotByOther() {
        // FLAG_SECURE is added only when the setting is true. Subclasses must call this method
        // themselves, since the base class never does.
        if(AppSetting.inst.enableScreenshot){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun observeAppVersionExpired() {
        LiveEventBus.get().with("app_version_expired", String::class.java)
            .observe(this, Observer<String> { errorMsg ->
                showAppVersionExpiredDialog(errorMsg)
            })
    }

    private fun showAppVersionExpiredDialog(errorMsg: String?) {
        // Skips the work when the dialog is already visible or the activity is closing, so
        // duplicate events are no-ops.
        if (appVersionExpiredDialog?.isShowing == true || isFinishing) {
            return
        }
        // The loading dialog is hidden before the top check, so a non-top activity also loses its
        // spinner.
        hideLoadingDialog()

        val topActivity = StackActivitys.getInstance().isTopActivity(this)
        if (!topActivity) {
            return
        }

        // A null or blank message, as passed from tokenInvalid, falls back to the default text.
        val msg = errorMsg?.takeIf { it.isNotBlank() } ?: DEFAULT_APP_VERSION_EXPIRED_MSG
        if (appVersionExpiredDialog == null) {
            appVersionExpiredDialog = CommonMsgDialog(this).apply {
                setCanceledOnTouchOutside(false)
                setCancelText("取消")
                setConfirmText("去升级")
                setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                    override fun onPositiveClick() {
                        // Upgrade handling is passed the activity, not the dialog receiver, hence
                        // the qualified this.
                        AppVersionUpgradeHandler.handle(this@BaseUIActivity)
                    }
                })
            }
        }
        appVersionExpiredDialog?.setMsgContent(msg)
        appVersionExpiredDialog?.showDialog()
        appVersionExpiredDialog?.hideCancelBtn(false)
    }
}
