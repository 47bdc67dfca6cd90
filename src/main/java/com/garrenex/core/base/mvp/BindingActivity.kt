/*
 * Creates the subclass's view binding, sets its root as content and calls initView;
 * initBeforeSuperOnCreate runs before the base onCreate.
 */
package com.garrenex.core.base.mvp

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BindingActivity<VB : ViewBinding> : BaseMvpActivity() {

    protected lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the immersion bar is built, so setStatBarDark takes effect here.
        initBeforeSuperOnCreate()
        super.onCreate(savedInstanceState)

        mBinding = createViewBinding()
        setContentView(mBinding.root)
        initView()
    }

    protected fun viewScope(action: VB.() -> Unit){
        mBinding.action()
    }

    abstract fun createViewBinding(): VB

    protected open fun initBeforeSuperOnCreate() {

    }

    abstract fun initView()
}
