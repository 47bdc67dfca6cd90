/*
 * Drives a friend's tree home screen by sending requests through one TreeModle and passing each
 * result to the attached view. Every public method except getTreeTips first rejects a null friend
 * id with a toast. Each request's subscription is handed to addSubscriber. Only getFriendTreeInfo
 * shows and hides the loading indicator. Every failure except in getTreeTips shows the server's
 * error message as a toast. All view calls use safe calls, because the view may be null when a
 * callback arrives.
 */
package com.zy.growtree.ui.friendhome

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.bean.TreeFriendHomeInfo
import com.zy.growtree.bean.TreeTips
import com.zy.growtree.modle.TreeModle

/**
 *  朋友的树屋
 */
class TreeFriendHomePresenter : BasePresenter<TreeFriendHomeContract.View>(), TreeFriendHomeContract.Presenter {

    /**
     * Single model instance shared by all four requests of this presenter.
     */
    private val mTreeModle = TreeModle()

    override fun getFriendTreeInfo(friendId: String?) {
        // A null id ends the call here with a toast, so no request is sent and the view gets no
        // callback.
        friendId ?: let {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // Paired with hideLoading in both onSuccess and onFailure, so the indicator closes
        // whichever way the request ends.
        view?.showLoading()
        addSubscriber(mTreeModle.getFriendTreeInfo(friendId, object : SubscribeCallback<TreeFriendHomeInfo>() {
            override fun onSuccess(response: BaseResponse<TreeFriendHomeInfo>, data: TreeFriendHomeInfo?) {
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun getTreeTips() {
        addSubscriber(mTreeModle.getTreeTips(object : SubscribeCallback<List<TreeTips>>() {
            override fun onSuccess(response: BaseResponse<List<TreeTips>>, data: List<TreeTips>?) {
                view?.initTreeTips(data)
            }

            // On failure nothing reaches the view and no toast is shown.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun getFriendPower(friendId: String?) {
        friendId ?: let {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(mTreeModle.getFriendPower(friendId, object : SubscribeCallback<TreeFriendHomeInfo>() {
            override fun onSuccess(response: BaseResponse<TreeFriendHomeInfo>, data: TreeFriendHomeInfo?) {
                // Toasts the amount collected: getValuee of 12 shows "+12g", and null data or a
                // null value shows "+0g".
                ToastUtil.showCustomToast("+${data?.getValuee ?: 0}g")
                view?.getFriendPowerSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun waterFriend(friendId: String?) {
        friendId ?: let {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        addSubscriber(mTreeModle.waterFriends(friendId, object : SubscribeCallback<TreeFriendHomeInfo>() {
            override fun onSuccess(response: BaseResponse<TreeFriendHomeInfo>, data: TreeFriendHomeInfo?) {
                // Unlike getFriendPower, success here shows no toast and only passes the data to
                // the view.
                view?.waterSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
