/*
 * Base fragment that keeps its host activity, inflates its layout once from getLayoutId and reuses
 * that view, and forwards lifecycle and visibility callbacks to the Sensors Data fragment tracker.
 * It also offers activity launching by class, a reused loading dialog and ProgressLayout empty and
 * error helpers, mirroring the base activity's helpers.
 */
package com.garrenex.core.base.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.util.LogUtil
import com.garrenex.core.util.ResourceUtil

abstract class BaseMvpFragment : Fragment() {

    /**
     * 当前activity，注意：这里是宿主activity
     */
    lateinit var mActivity: AppCompatActivity

    @JvmName("mActivityValue")
    fun getMActivity() = mActivity

    /****
     * 加载对话框
     */
    private var mLoadingDialog: CommonLoadingDialog? = null
    private var mView: View? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = context as AppCompatActivity
    }

    /**
     * 设置布局id
     */
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only on the first call and returned again whenever the fragment's
        // view is recreated, for example when coming back from the back stack, so the same view
        // object and what was set on it persist.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false)
        }
        return mView
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(clazz, null)
    }

    /**
     * 页面跳转 不带返回
     *
     * @param clazz
     * @param bundle
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 展示加载中框框
     */
    fun showLoadingDialog() {
        showLoadingDialog(null)
    }

    fun showLoadingDialog(msg: String?) {
        //显示加载中的动画
        if (mLoadingDialog == null) {
            // Built with requireContext(), so the first call must happen while the fragment is
            // attached.
            mLoadingDialog = CommonLoadingDialog(requireContext())
        }
        mLoadingDialog?.setContentMsg(msg)
        // A dialog that is already visible only gets the new message.
        if(!mLoadingDialog?.isShowing()!!){
            mLoadingDialog?.show()
        }
    }

    fun hideLoadingDialog() {
        mLoadingDialog?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
    }

    /**
     * 打印log
     *
     * @param msg the msg
     */
    protected fun log(msg: String) {
        // Uses the runtime class name, so each subclass logs under its own tag.
        val s: String = javaClass.name
        LogUtil.d(s, msg)
    }

    /**
     * 用户数据为空时的处理
     */
    fun showEmptyStatus(progress: ProgressLayout?, resId: Int, emptyString: String) {
        val drawable = ResourceUtil.getDrawable(resources, resId)
        // A null ProgressLayout makes this a no-op.
        progress?.showEmpty(drawable, emptyString)
    }

    fun showErrorStatus(progress: ProgressLayout?, resId: Int, error: String?, btnString: String?,listener:View.OnClickListener?) {
        val drawable = ResourceUtil.getDrawable(resources, resId)
        // A null error falls back to a default network error text; the button text and listener
        // may be null.
        progress?.showError(drawable, error?: "网络错误!", btnString, listener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle and visibility override calls super first, then reports the event to
        // FragmentTrackHelper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
