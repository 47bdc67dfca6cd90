/*
 * Loads a paged list of recommended friends, searches users by a condition string, and toggles the
 * follow state of one entry, passing each request to a TreeModle instance and the result back to
 * the view. Every request is registered through addSubscriber, and every callback reaches the view
 * through view?, so a detached view is skipped. Both list paths end the view's refresh state on
 * success and on failure before handing over the list. Failures show the error message as a toast.
 */
package com.zy.growtree.ui.search

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.bean.TreeFriendRecommend
import com.zy.growtree.modle.TreeModle

class TreeFriendSearchPresenter:BasePresenter<TreeFriendSearchContract.View>(),TreeFriendSearchContract.Presenter {

    private val mTreeModle=TreeModle()

    override fun getRecommendFriend(startNum:Int) {
        addSubscriber(mTreeModle.getTreeRecomFriend(startNum, object : SubscribeCallback<ListResponse<TreeFriendRecommend>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<TreeFriendRecommend>>,
                data: ListResponse<TreeFriendRecommend>?
            ) {
                // Refresh completion comes before the data, so the loading state ends even when
                // data or its list is null; a null list is passed on as is.
                view?.recomRefreshComplete()
                view?.initData(data?.list)

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.recomRefreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun queryUserByEmp(condition: String?,startNum: Int) {

        // A null or empty condition sends no request and only ends the refresh state; the `!!`
        // below relies on this check.
        if(TextUtils.isEmpty(condition)){
            view?.searchRefreshComplete()
            return
        }

        addSubscriber(mTreeModle.getUserInfoByEmpNum(condition!!,startNum, object : SubscribeCallback<ListResponse<TreeFriendRecommend>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<TreeFriendRecommend>>,
                data: ListResponse<TreeFriendRecommend>?
            ) {
                view?.searchRefreshComplete()
                view?.initSearchData(data?.list)

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.searchRefreshComplete()

                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    override fun focusOrcancel(item: TreeFriendRecommend, tag: Int) {
        // Without a userId, a toast is shown and the method returns before any request is made.
        val followUserId = item.userId?:let {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        // followStatus "1" gives followType "1"; any other value, null included, gives "0". On
        // success, type "0" sets the status to "1" and type "1" sets it to "2". For example,
        // status "2" sends "0" and becomes "1", and status "1" sends "1" and becomes "2".
        val followType = if (item.followStatus=="1") "1" else "0"

        addSubscriber(mTreeModle.dynamicFollow(followUserId,followType,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                if(followType=="0"){
                    item.followStatus="1"
                }else{
                    item.followStatus="2"
                }
                // The item is changed in place, and tag tells the view which entry to redraw.
                view?.focusSuccess(tag)
            }

            // On failure followStatus is left unchanged.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {

                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

}
