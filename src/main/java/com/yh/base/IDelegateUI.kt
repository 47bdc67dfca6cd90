package com.yh.base

/**
 * 委托UI实现
 *
 */
interface IDelegateUI {


    /**
     * 延时的初始化
     */
    fun ensureInit()

    /**
     * 初始化参数
     */
    fun initParams()

    /**
     * 初始化沉浸式
     */
    fun initImmersionBar()

    /**
     * 初始化视图
     */
    fun initView()

    /**
     * 监听器
     */
    fun lifecycleObserver()

    /**
     * 初始化监听
     */
    fun initListener()

    /**
     * 订阅字段
     */
    fun observer(isRegister: Boolean)

    /**
     * 加载数据
     */
    fun loadData(isFirst: Boolean)
}
