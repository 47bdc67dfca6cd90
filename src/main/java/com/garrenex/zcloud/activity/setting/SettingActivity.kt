/*
 * Builds the settings screen, where the user manages account, cache, company and notification
 * options, and holds a hidden developer tool switch. onCreate fills the views from AppSetting and
 * UserContext, wires every menu click and asks the presenter for the unit list. The presenter
 * returns that list through initUnitList, and the picked company comes back through
 * onActivityResult. The developer tool state sits in companion fields, so every instance and the
 * app-start hook share it. That state is persisted through MMKVUiManager, and opening it takes ten
 * quick taps and then a password dialog.
 */
package com.garrenex.zcloud.activity.setting

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.igexin.sdk.PushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.db.DBManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.about.AboutActivity
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.safty.SaftyActivity
import com.garrenex.zcloud.activity.setting.change.ChangeCompActivity
import com.garrenex.zcloud.dialog.LogoutDialog
import com.garrenex.zcloud.user.infos.UserInfoActivity
import com.garrenex.zcloud.user.login.LoginActivity
import com.garrenex.zcloud.view.SMenuView
import com.yh.zclound.baseui.constant.MMKVUiManager
import com.dalvotix.yhlocaltool.ILocalExecuteListener
import com.dalvotix.yhlocaltool.floatwidget.FloatingView
import com.dalvotix.yhlocaltool.floatwidget.dialog.EditFirmDialog
import com.dalvotix.yhlocaltool.log.util.YHDisplayUtil
import com.dalvotix.yhlocaltool.stetho.utils.StethoNetworkTool

import java.io.File
import java.util.concurrent.Executors

/**
 * Acts as the MVP view for SettingPresenter and as the callback that LogoutDialog invokes once the
 * user confirms logging out.
 */
class SettingActivity : MvpActvity<SettingPresenter>(), SettingContract.View, LogoutDialog.LogoutCallback {
    private var mLogoutDialog: LogoutDialog? = null
    /**
     * Holds the last unit list from the presenter; it is passed to ChangeCompActivity and
     * rewritten in place when a company is picked.
     */
    private var mUnits: ArrayList<UnitInfo>? = null

    override fun createPresenter() = SettingPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        val appSetting = AppSetting.getInst()
        findViewById<TextView>(R.id.tv_setting_version_name).text = "版本 ${PackageUtil.getVersionName(this)}"
        findViewById<SMenuView>(R.id.sysNotification).setSelValue(appSetting.sysNotitication())
        findViewById<SMenuView>(R.id.play4g).setSelValue(appSetting.play4g())
        val userInfo = UserContext.user
        ImageLoaderUtil.loadLittleAvatar(this, userInfo?.headUrl, findViewById<CircleImageView>(R.id.civ_setting_avatar))
        findViewById<TextView>(R.id.tv_setting_info_name).text = userInfo?.userName
        findViewById<SMenuView>(R.id.sysNotification).setOnStateChangeListener(NotificationStateListener(appSetting, this))
        findViewById<SMenuView>(R.id.play4g).setOnStateChangeListener(Play4gStateListener(appSetting))
        findViewById<TextView>(R.id.loginOut).setOnClickListener {
            val curTime = System.currentTimeMillis()
            // lastClickTime is an imported top-level property shared by all these handlers, so any
            // tap blocks every guarded item for the next 500 ms, not just the one tapped.
            if (curTime - lastClickTime > 500) {
                if (mLogoutDialog == null) {
                    mLogoutDialog = LogoutDialog()
                    mLogoutDialog?.setLogoutListener(this)
                }
                // A DialogFragment has no dialog until it is shown, so a null dialog means it is
                // not on screen and a second show is avoided.
                if (mLogoutDialog?.dialog == null) mLogoutDialog?.show(supportFragmentManager, "logoutDialog")
                lastClickTime = System.currentTimeMillis()
            }
        }
        //关于
        findViewById<LinearLayout>(R.id.about).setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastClickTime > 500) {
                startActivity(AboutActivity::class.java)
                lastClickTime = System.currentTimeMillis()
            }
        }
        //个人主页
        findViewById<LinearLayout>(R.id.ll_setting_personal).setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastClickTime > 500) {
                PersonHomePageActivity.startThisActivity(this, null, false, true)
                lastClickTime = System.currentTimeMillis()
            }
        }
        //个人信息
        findViewById<LinearLayout>(R.id.ll_setting_info).setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastClickTime > 500) {
                startActivity(UserInfoActivity::class.java)
                lastClickTime = System.currentTimeMillis()
            }
        }
        //清除缓存
        findViewById<SMenuView>(R.id.clearCache).setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastClickTime > 500) {
                clearCache()
                lastClickTime = System.currentTimeMillis()
            }
        }
        //切换公司
        findViewById<LinearLayout>(R.id.svChangeComp).setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastClickTime > 500) {
                // The request code 1001 must match the check in onActivityResult, or the chosen
                // company is never applied.
                ChangeCompActivity.startThisActivityForResult(this, mUnits, 1001)
                lastClickTime = System.currentTimeMillis()
            }
        }
        findViewById<TitleBarView>(R.id.tbv_setting).setTitleBarListener {
            onBackPressed()
        }
        //账号与安全
        findViewById<TextView>(R.id.tv_account_safty).setOnClickListener {
            startActivity(SaftyActivity::class.java)
        }
        // The size shown counts only the image folder, although clearCache also empties the music
        // cache folder.
        val imgDir = FileUtil.getImagePath(this)
        val imageDir = File(imgDir)
        if (!imageDir.exists()) {
            findViewById<SMenuView>(R.id.clearCache).setTextValue("0KB")
        } else {
            findViewById<SMenuView>(R.id.clearCache).setTextValue(FileUtil.getFormatSize(FileUtil.getFolderSize(imageDir)))
        }

        // The result arrives asynchronously through initUnitList, which fills in the current
        // company name.
        presenter?.getUnitList(false)

        // Binding the observer to this activity's lifecycle makes avatar changes made on other
        // screens refresh this avatar while the screen exists, without manual removal.
        LiveEventBus.get()
            .with("info_change_headUrl", String::class.java)
            .observe(this, Observer {
                ImageLoaderUtil
                    .loadLittleAvatar(this, it, findViewById<CircleImageView>(R.id.civ_setting_avatar))
            })

        initDevTool()
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every SettingActivity and by the app-level
         * initDevTool(application).
         */
        private var isDevToolOpen = false
        /**
         * Updates both the in-memory flag and the persisted flag, so the state survives a restart.
         */
        fun setDevToolOpen(isOpen: Boolean) {
            isDevToolOpen = isOpen
            MMKVUiManager.setDevToolOpenFlag(isOpen)
        }

        /**
         * Reads the persisted flag and turns on network capture only when it is set; any exception
         * is logged and swallowed so startup goes on.
         */
        fun initDevTool(application: Application) {
            try {
                isDevToolOpen = MMKVUiManager.getDevToolOpenFlag()
                if (!isDevToolOpen) {
                    return
                }
                Log.d("NetworkLog", "SettingActivity.Companion.init isDevToolOpen true")
                setStethoNetworkToolEnable(application, true)
            } catch (e: Exception) {
                Log.d("NetworkLog", "SettingActivity.Companion.init isDevToolOpen error: $e")
            }
        }

        /**
         * Disabling only clears isEnabled, while enabling also initializes the tool and sets its
         * file provider authority to the package name plus ".fileprovider".
         */
        fun setStethoNetworkToolEnable(application: Application, enable: Boolean) {
            StethoNetworkTool.isEnabled = enable
            if (enable) {
                StethoNetworkTool.getInstance().init(application)
                StethoNetworkTool.PROVIDER_PATH = application.packageName + ".fileprovider"
            }
        }

        /**
         * Turns off the flag, network capture and the floating entry for the given activity, in
         * that order.
         */
        fun closeOpenDevTool(activity: Activity) {
            setDevToolOpen(false)
            val application = activity.application
            setStethoNetworkToolEnable(application, false)
            FloatingView.get().detach(activity)
        }

        /**
         * Attaches the floating view and registers an entrance callback, so tapping the float
         * opens DeveloperToolsDialog on this activity.
         */
        fun openDevTool(activity: Activity) {
            setDevToolOpen(true)
            FloatingView.get().attach(activity)
            StethoNetworkTool.getInstance().setFloat(activity.application, object : ILocalExecuteListener {
                override fun entrance() {
                    DeveloperToolsDialog.show(activity)
                }
            })
        }
    }

    /**
     * Per-instance tap counter and window start for the hidden dev tool trigger; both reset when
     * the activity is recreated.
     */
    private var devToolOpenCounter = 0
    private var devToolOpenFirstClick: Long = 0

    private fun initDevTool() {
        findViewById<View>(R.id.view_dev_tool_open).setOnClickListener {
            if (isDevToolOpen) {
                ToastUtil.showToast("调试工具已打开")
                return@setOnClickListener
            }
            val now = System.currentTimeMillis()
            // A new window starts on the first tap or when more than 5000 ms have passed since the
            // window began; e.g. taps at 0 s and 5.2 s leave the counter at 1 again.
            if (devToolOpenFirstClick == 0L || now - devToolOpenFirstClick > 5000L) {
                devToolOpenCounter = 1
                devToolOpenFirstClick = now
            } else {
                devToolOpenCounter++
            }
            // Ten taps must fall inside one 5 s window, e.g. taps every 0.4 s reach 10 at 3.6 s;
            // the state then resets so another series must start from zero.
            if (devToolOpenCounter == 10) {
                devToolOpenCounter = 0
                devToolOpenFirstClick = 0L
                if (!isDevToolOpen) {
                    openDevToolConfirm()
                }
            }
        }
        // The dev tool section, including the network log entry, is visible only while the shared
        // flag is on.
        findViewById<LinearLayout>(R.id.layout_dev_tool).visibility = if (isDevToolOpen) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_network_log).setOnClickListener {
            NetworkLogActivity.start(this)
        }
    }

    private fun openDevToolConfirm() {
        // Network capture is enabled as soon as the dialog opens, before the user confirms or
        // enters the password.
        setStethoNetworkToolEnable(application, true)

        EditFirmDialog()
            .setShowContent("是否确认打开调试工具？", "", "确认", "取消")
            .setOnItemClickListener {
                // Empty input is ignored without a toast; any other text must equal the fixed
                // value to open the tool.
                if (TextUtils.isEmpty(it)) return@setOnItemClickListener
                if (it == "339106") {
                    openDevTool(this)
                    findViewById<LinearLayout>(R.id.layout_dev_tool).visibility = View.VISIBLE
                } else {
                    ToastUtil.showToast("密码错误")
                }
            }
            .setSize(YHDisplayUtil.dp2px(305f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutCancel(false)
            .setShowGravity(Gravity.CENTER)
            .show(fragmentManager)
    }

    /**
     * The unit whose defStatus is "0" is treated as the current company; if several match, the
     * last one's name stays shown.
     */
    override fun initUnitList(units: ArrayList<UnitInfo>?) {
        mUnits = units
        units?.forEach {
            if (it.defStatus == "0") {
                findViewById<TextView>(R.id.tv_setting_unitName).text = it.unitName
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and request 1001 are required; a cancelled pick leaves name, avatar
        // and defaults untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            //切换公司
            val unitInfo = data?.getParcelableExtra<UnitInfo>("info")
            findViewById<TextView>(R.id.tv_setting_unitName).text = unitInfo?.unitName
            unitInfo?.let {
                ImageLoaderUtil.loadLittleAvatar(this, it.headUrl, findViewById<CircleImageView>(R.id.civ_setting_avatar))
                // Marks the chosen unitId as "0" and every other unit as "1", so the cached list
                // keeps exactly one default when that id is present.
                mUnits?.forEach { unit ->
                    if (it.unitId == unit.unitId) {
                        unit.defStatus = "0"
                    } else {
                        unit.defStatus = "1"
                    }
                }
            }
            // The screen closes right after a successful switch, so the updated views are seen
            // only briefly.
            finish()
        }
    }

    //清理缓存
    fun clearCache() {
        // The "done" toast skips the work only when both folders are missing; if either exists,
        // both are passed to deleteFolderFile.
        val musicDir = FileUtil.getMusicCachePath(this)
        val musicCacheDir = File(musicDir)

        val imgDir = FileUtil.getImagePath(this)
        val imageDir = File(imgDir)

        if (!musicCacheDir.exists() && !imageDir.exists()) {
            ToastUtil.showCustomToast("已清完成")
        } else {
            showLoadingDialog("清理中..")
            // Deletion runs on a fresh single-thread executor to keep file I/O off the main
            // thread, and the executor is not shut down afterwards.
            Executors.newSingleThreadExecutor().submit {
                FileUtil.deleteFolderFile(FileUtil.getMusicCachePath(this), true)
                FileUtil.deleteFolderFile(FileUtil.getImagePath(this), false)
                // View and dialog updates must return to the UI thread; the label is set to "0KB"
                // instead of measuring the folders again.
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("清理完成")
                    findViewById<SMenuView>(R.id.clearCache).setTextValue("0KB")
                }
            }
        }
    }

    /**
     * Clears the session, the IM signature and all locally stored messages before starting the
     * login screen.
     */
    override fun logout() {
        UserContext.clear()
        AppSetting.getInst().setIMUserSign("")
        DBManager.getInstacne().daoSession.msgLocalDataDao.deleteAll()
        startActivity(LoginActivity::class.java)

        PushManager.getInstance().unBindAlias(this, UserContext.account, true)
        // Closes every activity except LoginActivity, so back navigation cannot return to screens
        // that need the cleared session.
        StackActivitys.getInstance().finishOtherActivity(LoginActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the floating dev tool view from this activity and drops the dialog listener so
        // the dialog holds no reference to a destroyed activity.
        FloatingView.get().detach(this)
        mLogoutDialog?.setLogoutListener(null)
        mLogoutDialog = null
    }
}
