package com.garrenex.core.base.mvp

/**
 * Extends the base view with loading page, error page and refresh-complete callbacks for list
 * screens.
 */
interface IListBaseView : IBaseView {

    /**
     * 避免当前页面为加载中页面，刷新数据可以调用该方法
     */
    fun showLoadingPage()

    /**
     * 显示错误页面
     */
    fun showErrorPage(errorMsg: String?)

    /**
     * 数据请求结束，显示更新
     */
    fun refreshComplete()

}
