/*
 * Presenter base that holds one view and a CompositeDisposable of its RxJava subscriptions.
 * attachView must come first: it sets the view and creates a fresh container, and until then added
 * subscriptions are dropped. dettachView clears the view and disposes every tracked subscription.
 */
package com.garrenex.core.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<V : IBaseView> : IPresenter{

    private var mDisposable: CompositeDisposable? = null
    private var mView: V? = null

    override fun attachView(view: IBaseView?){
        this.mView = view as V
        mDisposable = CompositeDisposable()
    }

    override fun getView(): V? {
        return mView
    }

    @get:JvmName("viewValue")
    val view: V? get() = getView()

    fun addSubscriber(disposable: Disposable?) {
        if (mDisposable != null && disposable != null) {
            mDisposable!!.add(disposable)
        }
    }

    fun addSubscrib(disposable: Disposable?) = addSubscriber(disposable)

    fun deleteSubscriber(disposable: Disposable?) {
        if (mDisposable != null && disposable != null) {
            mDisposable!!.delete(disposable)
        }
    }

    override fun dettachView() {
        if (mView != null) {
            mView = null
        }
        if (mDisposable != null) {
            // clear disposes the subscriptions but leaves the container usable, unlike dispose.
            mDisposable!!.clear()
        }
    }

    /**
     * 通用的网络数据请求框架
     */

    protected fun netRequest(requestBlock: () -> Disposable?) {
        addSubscriber(requestBlock())
    }

    /**
     * Returns the tracked disposable so the caller can later remove it with deleteSubscriber.
     */
    protected fun netRequestReturnDisposable(requestBlock: () -> Disposable?): Disposable? {
        val disposable = requestBlock()
        addSubscriber(disposable)
        return disposable
    }
}
