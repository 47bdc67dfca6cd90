/*
 * Fragment base that owns a nullable view binding, a presenter, and helpers for loading dialogs,
 * ProgressLayout empty and error states, event-bus subscriptions and a permission popup.
 * onCreateView creates the binding and, once per fragment instance, the presenter. onViewCreated
 * attaches the fragment as the presenter's view. onDestroyView drops the binding, and onDestroy
 * detaches and drops the presenter. Because the presenter outlives the view, it is attached again
 * each time the view is recreated.
 */
package com.garrenex.core.base.mvp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.base.PermissionPop

abstract class MvpBindingFragment<P : BasePresenter<*>, VB : ViewBinding> : Fragment(), IBaseView {


    protected var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val mBinding: VB get() = _binding!!
    private var mPresenter: P? = null
    private var mLoadingDialog: CommonLoadingDialog? = null

    lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createViewBinding(layoutInflater, container)
        // Runs after the binding is assigned, so createPresenter may already read mBinding.
        initPresenter()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter?.attachView(this)
    }

    protected fun initPresenter() {
        // The null check keeps a single presenter across view recreations, for example when the
        // fragment comes back from the back stack.
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //防止内存泄漏
        _binding = null
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun createPresenter(): P?

    override fun onDestroy() {
        // Detaching before super.onDestroy means the presenter lets go of the fragment before the
        // fragment is torn down. Afterwards getPresenter returns null.
        mPresenter?.let {
            it.dettachView()
            mPresenter = null
        }
        super.onDestroy()
    }

    fun getPresenter(): P? = mPresenter

    @get:JvmName("presenterValue")
    val presenter get() = getPresenter()

    fun startActivity(clazz: Class<*>) {
        startActivity(clazz, null)
    }

    /**
     * Extras are copied into the intent only when the bundle is non-null; the one-argument
     * overload adds none.
     */
    fun startActivity(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 订阅 EventBus
     *
     * @param key      eventBus key
     * @param type     eventBus class
     * @param observer eventBus observer
     */
    protected fun <T> liveEventObserve(key: String, type: Class<T>, observer: Observer<T>) {
        // The subscription is bound to the fragment's own lifecycle, not the view's, so it stays
        // active across view recreations.
        LiveEventBus.get().with(key, type).observe(this@MvpBindingFragment, observer)
    }

    override fun showLoading(msg: String?) {
        showLoadingDialog(msg)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    fun showLoadingDialog() {
        showLoadingDialog(null)
    }

    fun showLoadingDialog(msg: String?) {
        // The dialog is created on first use and then reused. The message is updated on every
        // call, but show() runs only when the dialog is not already visible.
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonLoadingDialog(requireContext())
        }
        mLoadingDialog?.setContentMsg(msg)
        mLoadingDialog?.let {
            if (!it.isShowing) {
                mLoadingDialog!!.show()
            }
        }
    }

    fun hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        mLoadingDialog?.let {
            if (it.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    /**
     * 显示默认无数据页面
     * @param progress
     * @param emptyString
     */
    fun showEmptyStatus(
        progress: ProgressLayout?,
        resId: Int,
        emptyString: String,
    ) {
        // The drawable is resolved even when progress is null, so an unknown resId still throws
        // Resources.NotFoundException.
        val drawable: Drawable? = ResourcesCompat.getDrawable(this.resources, resId, null)
        progress?.showEmpty(drawable, emptyString)
    }

    /**
     * 显示默认网络错误页面
     *
     * @param progress
     * @param error
     * @param btnString
     * @param listener
     */
    fun showErrorStatus(
        progress: ProgressLayout?,
        resId: Int,
        error: String?,
        btnString: String?,
        listener: View.OnClickListener?
    ) {
        val drawable: Drawable? = ResourcesCompat.getDrawable(this.resources, resId, null)
        // A null error falls back to a default network-error message; btnString and listener are
        // passed through as given.
        progress?.showError(drawable, error?: "网络错误!", btnString, listener)
    }

    protected fun viewScope(action: VB.() -> Unit) {
        mBinding.run(action)
    }

    /**
     * 权限申请弹窗
     * @param title
     * @param description
     */
    private val mPermissionPop: PermissionPop by lazy { PermissionPop(requireContext()) }
    /**
     * The popup is built on first access from requireContext(), so calling this or
     * hidePermissionPop before the fragment is attached throws IllegalStateException. While the
     * popup is showing, further calls change nothing, including its text.
     */
    fun showPermissionPop(title: String, description: String) {
        if (!mPermissionPop.isShowing) {
            mPermissionPop.setPermissionText(title, description)
            mPermissionPop.showAtLocation(this.rootView, Gravity.TOP, 0, 0)
        }
    }

    private val rootView: View
        get() {
            // The popup is anchored to the first child of the activity's android.R.id.content
            // container, which is the root of the layout set with setContentView.
            val contentView = requireActivity().findViewById<View>(android.R.id.content)
            return (contentView as ViewGroup).getChildAt(0)
        }

    fun hidePermissionPop() {
        if (mPermissionPop.isShowing) {
            mPermissionPop.dismiss()
        }
    }





}
