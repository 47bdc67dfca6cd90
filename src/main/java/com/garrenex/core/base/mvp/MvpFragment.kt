/*
 * Fragment base on BaseMvpFragment that creates a presenter on the first onViewCreated. It
 * attaches the fragment as the presenter's view on every onViewCreated, and onDestroy detaches and
 * clears it. It also passes loading calls to showLoadingDialog and hideLoadingDialog, and offers a
 * permission popup pinned to the top of the activity's content root.
 */
package com.garrenex.core.base.mvp

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.garrenex.core.base.PermissionPop

abstract class MvpFragment<P:com.garrenex.core.base.mvp.BasePresenter<*>>: BaseMvpFragment(),
    com.garrenex.core.base.mvp.IBaseView {
    var presenter:P? = null
        private set

    /**
     * Renamed on the JVM because the property getter already uses the name getPresenter.
     */
    @JvmName("presenterValue")
    fun getPresenter() = presenter
    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the same presenter when the view is destroyed and recreated; it is cleared only in
        // onDestroy.
        if(presenter == null)
            presenter = createPresenter()
        presenter?.attachView(this)
    }

    override fun showLoading(msg:String?) {
        showLoadingDialog(msg)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun onDestroy() {
        presenter?.let {
            it.dettachView()
            presenter = null
        }
        super.onDestroy()
    }

    abstract fun createPresenter():P?


    /**
     * 权限申请弹窗
     * @param title
     * @param description
     */
    private val mPermissionPop: PermissionPop by lazy { PermissionPop(requireContext()) }
    /**
     * Shows the popup only if it is not already visible, so new text is ignored while it is up.
     * The first call needs an attached fragment because of requireContext().
     */
    fun showPermissionPop(title: String, description: String) {
        if (!mPermissionPop.isShowing) {
            mPermissionPop.setPermissionText(title, description)
            mPermissionPop.showAtLocation(this.rootView, Gravity.TOP, 0, 0)
        }
    }
    //获取界面内容区的根布局
    private val rootView: View
        get() {
            val contentView = requireActivity().findViewById<View>(android.R.id.content)
            return (contentView as ViewGroup).getChildAt(0)
        }

    fun hidePermissionPop() {
        if (mPermissionPop.isShowing) {
            mPermissionPop.dismiss()
        }
    }
}
