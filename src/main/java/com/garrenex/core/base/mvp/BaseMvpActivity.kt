/*
 * Base activity that sets up the immersion status bar, registers itself in the shared activity
 * stack for its lifetime and starts observing a GlobalMedalDelegate. It keeps one loading dialog
 * and one lazily created permission popup, reusing each across show and hide calls. Helper methods
 * start activities by class with optional extras and fill a ProgressLayout with empty or error
 * states.
 */
package com.garrenex.core.base.mvp

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.gyf.immersionbar.ImmersionBar
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.base.PermissionPop
import com.garrenex.core.dialog.GlobalMedalDelegate
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.StatusBarUtil

open class BaseMvpActivity : AppCompatActivity() {

    protected lateinit var immBar: ImmersionBar
    private var mLoadingDialog: CommonLoadingDialog? = null
    /**
     * Read only in onCreate when the immersion bar is built, so setStatBarDark has effect only if
     * called before super.onCreate.
     */
    private var isStatusBarDarkFont = true
    /**
     * Created on first show, so activities that never need it never inflate its layout.
     */
    private val mPermissionPop: PermissionPop by lazy { PermissionPop(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        immBar = StatusBarUtil.getImmersionBar(this, isStatusBarDarkFont)
        immBar.init()
        // Paired with removeActivity in onDestroy; the stack holds this activity from creation
        // until destruction.
        StackActivitys.getInstance().addActivity(this)
        GlobalMedalDelegate(this).observer()
    }

    //判断是否可以截屏录屏
    fun setScreenShotByOther(){
        if(AppSetting.inst.enableScreenshot) {
            window.addFlags(LayoutParams.FLAG_SECURE)
        }
    }

    //设置界面顶部状态栏设置
    fun setStatBarDark(stataBarDark:Boolean) {
        this.isStatusBarDarkFont = stataBarDark
    }

    //启动 activity 无bundle
    fun startActivity(clazz: Class<*>) {
        startActivity(clazz, null)
    }

    //启动 activity 带bundle
    fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        var intent: Intent = Intent(this, clazz)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    //获取沉浸式状态栏类
    fun getImmersionBar(): ImmersionBar {
        return immBar
    }

    @get:JvmName("immersionBarValue")
    val immersionBar get() = getImmersionBar()

    //展示加载中框框-无msg
    fun showLoadingDialog() {
        showLoadingDialog(null)
    }

    //展示加载中框框-有msg
    fun showLoadingDialog(msg: String?) {
        // One dialog is reused; a second call while it is showing only updates the message.
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonLoadingDialog(this)
        }
        mLoadingDialog?.setContentMsg(msg)
        // Skips showing once the activity is finishing; the message is still updated.
        if(!this.isFinishing()){
            if(!mLoadingDialog?.isShowing()!!){
                mLoadingDialog?.show()
            }
        }
    }

    //隐藏加载中框框
    fun hideLoadingDialog() {
        mLoadingDialog?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
    }

    //展示空状态
    fun showEmptyStatus(progress: ProgressLayout, resId: Int, emptyString: String) {
        progress.showEmpty(ResourcesCompat.getDrawable(resources, resId, null), emptyString)
    }

    //展示错误状态
    fun showErrorStatus(progress: ProgressLayout?, resId: Int, errorString: String?, errorBtnString: String,listener:View.OnClickListener) {
        val drawable = ResourcesCompat.getDrawable(resources, resId, null)
        // A null errorString falls back to a default network error text.
        progress?.showError(drawable, errorString?: "网络错误!", errorBtnString, listener)
    }

    //当加载失败时调用
    protected fun showBadNetByProgressLayout(
        progressLayout: ProgressLayout?,
        errorImage:Int,
        errorMsg: String?,
        retry: () -> Unit
    ) {
        val drawable = ResourceUtil.getDrawable(resources, errorImage)
        progressLayout?.showError(
            drawable,
            errorMsg ?: "网络错误",
            "点击重试"
        ) {
            // The click listener runs retry first, then reports the click to the Sensors Data
            // tracker.
            retry.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //展示没有权限弹框
    fun showPermissionPop(title:String,description:String) {
        // Repeated calls while the popup is visible are ignored, so the texts are not replaced.
        if(!mPermissionPop.isShowing()){
            mPermissionPop.setPermissionText(title,description)
            // Anchored at the top of the content root with zero offsets.
            mPermissionPop.showAtLocation(getRootView(),Gravity.TOP,0,0)
        }
    }
    //隐藏权限弹框
    fun hidePermissionPop() {
        if(mPermissionPop.isShowing()){
            mPermissionPop.dismiss()
        }
    }

    //获取当前屏幕跟布局
    private fun getRootView(): View {
        // Returns the first child of android.R.id.content, which is the layout set with
        // setContentView, so call this only after setContentView.
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        StackActivitys.getInstance().removeActivity(this)
    }
}
