/*
 * Base activity that ties a presenter to the activity lifecycle and reacts to a "token_not_work"
 * bus event. onCreate builds the presenter through createPresenter and attaches the activity as
 * its view. Unless setEventBus(false) was called, it then subscribes to the event. onDestroy
 * detaches the presenter and drops it. Loading calls from the view interface are passed to
 * showLoadingDialog and hideLoadingDialog.
 */
package com.garrenex.core.base.mvp

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys

abstract class MvpActvity<P:com.garrenex.core.base.mvp.BasePresenter<*>>:com.garrenex.core.base.mvp.BaseMvpActivity(),
    com.garrenex.core.base.mvp.IBaseView {
    /**
     * Set only here: it is filled in onCreate and cleared in onDestroy, so it is null before
     * super.onCreate returns and after onDestroy.
     */
    var presenter:P? = null
        private set

    /**
     * The property getter already has the JVM name getPresenter, so this function is renamed to
     * avoid a signature clash. Java callers see it as presenterValue().
     */
    @JvmName("presenterValue")
    fun getPresenter() = presenter
    /**
     * Read once, inside onCreate, so setEventBus(false) only has an effect if it is called before
     * super.onCreate, for example from MvpBindingActivity.initBeforeSuperOnCreate.
     */
    private var isEventBus:Boolean = true
    /**
     * Becomes true on the first event and is never reset here, so each activity instance shows the
     * expiry dialog at most once, even if the event is posted again.
     */
    private var isShow = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        presenter?.attachView(this)
        if(isEventBus){
            LiveEventBus.get().with("token_not_work",String::class.java).observe(this, Observer {
                if(!isShow){
                    isShow = true
                    //登录过期
                    val dialog = CommonMsgDialog(this)
                    // Confirm and cancel run the same three steps in the same order: overwrite the
                    // stored token, finish the activities tracked by StackActivitys, then navigate
                    // to the /user/login route.
                    dialog.setMsgListener(object: CommonMsgDialog.MsgDialogCallback{
                        override fun onPositiveClick() {
                            UserContext.setToken("")
                            StackActivitys.getInstance().finishAllActivity()
                            ARouter.getInstance().build("/user/login").navigation()
                        }
                    })
                    dialog.setCancelListener(object : CommonMsgDialog.MsgDialogNagetiveCallback {
                        override fun onCancelCallback() {
                            UserContext.setToken("")
                            StackActivitys.getInstance().finishAllActivity()
                            ARouter.getInstance().build("/user/login").navigation()
                        }

                    })
                    // Touches outside the dialog do not dismiss it.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setMsgContent("TOKEN登录过期，请重新登录!")
                    dialog.setConfirmText("重新登录")
                    if(!dialog.isShowing){
                        dialog.show()
                    }
                }
            })
        }
    }

    fun setEventBus(isEventBus: Boolean) {
        this.isEventBus = isEventBus
    }

    override fun showLoading(msg:String?) {
        showLoadingDialog(msg)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun onPause() {
        super.onPause()
        LiveEventBus.get().with("token_not_work",String::class.java).removeObserver(object:Observer<String>{
            override fun onChanged(msg: String) {

            }
        })
    }

    override fun onDestroy() {
        presenter?.let {
            it.dettachView()
            presenter = null
        }
        super.onDestroy()
    }

    /**
     * May return null; every use of the presenter here goes through ?., so a null result just
     * leaves the activity without a presenter.
     */
    abstract fun createPresenter():P?

}
