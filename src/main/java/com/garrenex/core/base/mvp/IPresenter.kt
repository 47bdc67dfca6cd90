/*
 * Presenter contract: attach a view, read it back, detach it.
 */
package com.garrenex.core.base.mvp

interface IPresenter {

    fun attachView(view: IBaseView?)

    fun getView(): IBaseView?

    fun dettachView()

}
