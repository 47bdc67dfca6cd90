package com.garrenex.core.base.mvp

/**
 * Contract for views that can show and hide a loading prompt.
 */
interface IBaseView {

    /**
     * 展示加载中提示
     */
    fun showLoading(msg: String? = null)

    /**
     * 关闭加载中提示
     */
    fun hideLoading()

}
