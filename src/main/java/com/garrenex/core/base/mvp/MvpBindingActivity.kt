/*
 * Extends MvpActvity with view binding and a fixed creation order. It runs
 * initBeforeSuperOnCreate, then the parent onCreate (presenter and event subscription), then
 * createViewBinding and initBeforeSetContentView. After that it calls setContentView with the
 * binding root, then initView and loadData.
 */
package com.garrenex.core.base.mvp

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class MvpBindingActivity<P : BasePresenter<*>, VB : ViewBinding> : MvpActvity<P>() {

    /**
     * Assigned only after the parent onCreate, so reading it from createPresenter or
     * initBeforeSuperOnCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
        protected set

    @JvmName("mBindingValue")
    fun getMBinding() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        initBeforeSuperOnCreate()
        super.onCreate(savedInstanceState)
        mBinding = createViewBinding()
        initBeforeSetContentView()
        setContentView(mBinding.root)
        initView()
        loadData()
    }

    fun viewScope(action: VB.() -> Unit) {
        mBinding.run(action)
    }
    
    /**
     * 创建页面的 ViewBinding，其 root 作为 ContentView
     */
    abstract fun createViewBinding(): VB

    /**
     * 在 super#onCreate(Bundle) 之前调用
     */
    protected open fun initBeforeSuperOnCreate() {}

    /**
     * 在 setContentView 之前调用
     */
    protected open fun initBeforeSetContentView() {}

    abstract fun initView()

    abstract fun loadData()
}
