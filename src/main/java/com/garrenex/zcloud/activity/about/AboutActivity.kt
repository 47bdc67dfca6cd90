/*
 * Shows the About screen (app name, version, rounded logo and a two-link agreement line) and
 * checks for updates by one of two routes chosen by a stored flag. With updateFlag set,
 * AboutPresenter fetches an AppNewVersion and returns it through initVersionInfo, where it is
 * cached in newVersion and compared locally by checkVersion and hasNewVersion; otherwise
 * UpdateManager does the check. The red dot tvRed marks an available update, and tapping v_update
 * goes through ForcedUpdateChecker before the same flag-based choice, ending in a toast, an update
 * dialog or an APK download.
 */
package com.garrenex.zcloud.activity.about

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.dialog.UpdateDialog
import com.garrenex.zcloud.util.RoundTransform
import com.garrenex.zcloud.util.update_app.DownloadApkUtil
import com.garrenex.zcloud.util.update_app.forced.ForcedUpdateChecker
import com.yh.app.update.UpdateManager
import com.yh.app.update.UpdateUtils
import com.yh.app.update.UpdateVersionListener
import com.yh.zclound.baseui.constant.MMKVUiManager
import com.yh.zclound.baseui.util.UpdateUtil
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : MvpActvity<AboutPresenter>(), AboutContract.View, View.OnClickListener {
    // Read once in onCreate from MMKVUiManager; true picks the presenter route and false the
    // UpdateManager route, for both the automatic and the tapped check.
    private var updateFlag = false
    // Last version returned by the presenter; null until initVersionInfo receives a non-null
    // result.
    private var newVersion: AppNewVersion? = null
    private var mUpdateDialog: UpdateDialog? = null

    override fun createPresenter(): AboutPresenter {
        return AboutPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        versionName.text = "V" + PackageUtil.getVersionName(this)
        tv_about_app_name.text = PackageUtil.getAppName(this)
        Glide.with(this)
            .load(R.mipmap.icon_logo3)
            .transform(RoundTransform(15))
            .into(iv_about_logo)
        val agreementSpan = SpannableString("《知云软件许可及服务协议》和《知云隐私政策》\nCopyright @ 示例信息科技集团")
        val linkTextColor = Color.parseColor("#e60026")
        // Characters 0–12 and 14–21 are colored as links and character 13 black; the same two
        // ranges get the click spans below, so these indices must change together with the text.
        agreementSpan.setSpan(ForegroundColorSpan(linkTextColor), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementSpan.setSpan(ForegroundColorSpan(Color.BLACK), 13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementSpan.setSpan(ForegroundColorSpan(linkTextColor), 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page URL is derived from the API base URL by replacing its hyzxapi/ segment
                // with the page path.
                startPolicyInfo(
                    Constants.BASE_URL.replace("hyzxapi/", "ProtectionPolicy/index.html")
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Not calling super skips the default link styling, so no underline is drawn and the
            // colors set above stay in effect.
            override fun updateDrawState(ds: TextPaint) {
                // 不显示下划线
            }
        }, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startPolicyInfo(
                    Constants.BASE_URL.replace("hyzxapi/", "UserAgreement/index.html")
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 不显示下划线
            }
        }, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_about_desc.text = agreementSpan
        // The transparent highlight avoids a colored box on tap, and LinkMovementMethod is what
        // lets the click spans receive taps.
        tv_about_desc.highlightColor = Color.TRANSPARENT
        tv_about_desc.movementMethod = LinkMovementMethod.getInstance()
        toScore.setOnClickListener(this)
        //检查更新
        v_update.setOnClickListener(this)
        updateFlag = MMKVUiManager.getUpdateFlag()
        checkVersionDict()
    }

    /**
     * 检查版本号
     */
    private fun checkVersionDict() {
        if (updateFlag) {
            // showLoading false: this automatic check shows no spinner and no failure toast.
            getPresenter()?.checkVersion(this, false)
        } else {
            updateVersion(true)
        }
    }

    // With isOnlyCheck true, only a new-version result lights tvRed; with false, only a
    // no-new-version result shows a toast. Other results get no handling here.
    private fun updateVersion(isOnlyCheck: Boolean) {
        val updateVersionRequest = UpdateUtil.getUpdateVersionRequest(this@AboutActivity)
        UpdateManager.checkAppUpdate(
            this@AboutActivity,
            updateVersionRequest,
            isOnlyCheck,
            object : UpdateVersionListener {
                override fun onUpdateResult(i: Int) {
                    if (isOnlyCheck) {
                        if (i == UpdateUtils.UPDATE_HAS_NEW_VERSION) {
                            tvRed.visibility = View.VISIBLE
                        }
                    } else {
                        if (i == UpdateUtils.UPDATE_NO_NEW_VERSION) {
                            com.yh.base.toast.ToastUtil.showShortMsg("您已经是最新版本了")
                        }
                    }
                }
            })
    }

    private fun startPolicyInfo(policyUrl: String) {
        WebActivity.nav(this, policyUrl);
    }

    override fun onClick(v: View?) {
        if( v?.id == R.id.v_update){
            // performLegacyVersionCheck is passed as the block that ForcedUpdateChecker.check may
            // run.
            ForcedUpdateChecker.check(this) {
                performLegacyVersionCheck()
            }
        }else if( v?.id == R.id.toScore)
        {
            ToastUtil.showCustomToast("该功能暂未开放!")
        }
        // Tracked for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun performLegacyVersionCheck() {
        if (updateFlag) {
            val version = newVersion
            // With nothing cached, a fetch runs with loading shown; its result only reaches
            // initVersionInfo, which caches it and may light tvRed, so the dialog appears on a
            // later tap.
            if (version == null) {
                getPresenter()?.checkVersion(this@AboutActivity, true)
            } else {
                val b: Boolean = checkVersion(version)
                if (b) {
                    showUpdateDialog()
                } else {
                    ToastUtil.showCustomToast("已是最新版本")
                }
            }
        } else {
            updateVersion(false)
        }
    }

    private fun showUpdateDialog() {
        // The listener and version info are set again on every call, so the reused dialog reflects
        // the current newVersion.
        if (mUpdateDialog == null) {
            mUpdateDialog = UpdateDialog(this@AboutActivity, false)
        }
        mUpdateDialog?.setUpdateListener(object : UpdateDialog.UpdateCallback {
            override fun update(downloadUrl: String?) {
                // A null or empty download URL is ignored.
                if (!downloadUrl.isNullOrEmpty()) {
                    val downloadApkUtil = DownloadApkUtil(this@AboutActivity)
                    downloadApkUtil.downloadAPK(downloadUrl)
                }
            }
        })
        mUpdateDialog?.setVersionInfo(newVersion)
        // An already showing dialog is not shown again, so repeated calls only refresh its
        // content.
        if (mUpdateDialog?.isShowing == false) {
            mUpdateDialog?.show()
        }
    }

    override fun initVersionInfo(appVersion: AppNewVersion?) {
        // A null result is dropped, leaving any earlier cached version in place.
        if (appVersion != null) {
            newVersion = appVersion
            val b: Boolean = checkVersion(appVersion)
            // tvRed only changes from INVISIBLE to VISIBLE; a GONE dot stays hidden.
            if (b && tvRed.visibility == View.INVISIBLE) {
                tvRed.visibility = View.VISIBLE
            }
        }
    }
    /**
     * 判断是否需要更新版本
     * @param newVersion
     * @return
     */
    private fun checkVersion(newVersion: AppNewVersion): Boolean {
        val versionCode = newVersion.versionCode
        val versionName = newVersion.versionName
        val versionName2 = PackageUtil.getVersionName(this)
        //版本code
        var newVersionCode = 0
        // An empty or non-numeric versionCode leaves newVersionCode at 0, so the code test fails
        // for any positive installed code and only the name comparison decides.
        try {
            if (!TextUtils.isEmpty(versionCode)) {
                newVersionCode = Integer.valueOf(versionCode)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        //当前版本code
        val curVersionCode = PackageUtil.getVersionCode(this)
        // Either test is enough: equal names 1.2.0 with codes 11 installed and 12 offered still
        // returns true.
        return (hasNewVersion(versionName, versionName2) || curVersionCode < newVersionCode)
    }

    /**
     * 对比版本号
     * @param thumb 最新版本号
     * @param local 本地的版本号
     * @return 是否需要更新
     */
    private fun hasNewVersion(thumb: String?, local: String?): Boolean {
        // Starts true, so a missing name on either side or a parse failure reports an update.
        var isHas = true
        if(!thumb.isNullOrEmpty() && !local.isNullOrEmpty()){
            // Dots are removed and the digits compared as integers: 1.2.3 becomes 123 and 1.2.2
            // becomes 122, and 123 > 122 gives true.
            try {
                //去掉小数点后转化为int比较
                isHas = Integer.parseInt(thumb.replace(".", ""))  >
                        Integer.parseInt(local.replace(".", ""))
            } catch (e: java.lang.NumberFormatException) {
                e.printStackTrace()
            }
        }
        return isHas
    }

}
