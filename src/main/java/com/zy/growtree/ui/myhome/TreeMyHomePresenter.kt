/*
 * Presenter for a tree home screen: each public method starts one request on a shared TreeModle,
 * registers the returned subscription through addSubscriber, and forwards the callback result to
 * the view from getView(). Every view call is made with ?. so a missing view is skipped. Requests
 * that show a loading state hide it again in both the success and failure callbacks. The shop
 * entry is a two-step chain: queryShopPermission reads a status parameter and only then calls
 * queryShopUrl, which opens a routed page. resetDynamicData marks the date-group boundaries of an
 * already-loaded list on an io thread and then asks the view to redraw it.
 */
package com.zy.growtree.ui.myhome

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil.showCustomToast
import com.zy.growtree.bean.TreeDynamic
import com.zy.growtree.bean.TreeFriends
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeRewards
import com.zy.growtree.bean.TreeSystemBean
import com.zy.growtree.bean.TreeTips
import com.zy.growtree.modle.TreeModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class TreeMyHomePresenter : BasePresenter<TreeMyHomeContract.View>(), TreeMyHomeContract.Presenter {

    /**
     * One model instance serves every request this presenter starts.
     */
    private val mTreeModle = TreeModle()

    override fun getTreeInfo() {
        // The loading shown here is hidden in both callbacks, so neither outcome leaves it on
        // screen.
        getView()?.showLoading()
        addSubscriber(mTreeModle.getMyTreeInfo(object :SubscribeCallback<TreeHomeInfo>(){
            override fun onSuccess(response: BaseResponse<TreeHomeInfo>, data: TreeHomeInfo?) {
                getView()?.hideLoading()
                // initSuccessTreeInfo gets only the collect count, which is null when data is
                // null; initData gets the whole object.
                getView()?.initSuccessTreeInfo(data?.userCollectCount)
                getView()?.initData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                showCustomToast(errorMsg)
            }
        }))
    }

    override fun getTreeTips() {
        addSubscriber(mTreeModle.getTreeTips(object : SubscribeCallback<List<TreeTips>>(){
            override fun onSuccess(response: BaseResponse<List<TreeTips>>, data: List<TreeTips>?) {
                getView()?.initTreeTips(data)
            }

            // A failure is ignored: no toast is shown and the view keeps whatever tips it already
            // had.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun collectTree() {
        getView()?.showLoading()
        addSubscriber(mTreeModle.collectTree(object : SubscribeCallback<List<TreeRewards>>() {
            override fun onSuccess(response: BaseResponse<List<TreeRewards>>, data: List<TreeRewards>?) {
                getView()?.hideLoading()
                // medalInfo is read from the response envelope, not from data.
                getView()?.collectTreeSuccess(data, response.medalInfo)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                showCustomToast(errorMsg)
            }
        }))
    }

    override fun getFriendsList(startNum :Int) {
        addSubscriber(mTreeModle.getFriendsList(startNum,object : SubscribeCallback<ListResponse<TreeFriends>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<TreeFriends>>, data: ListResponse<TreeFriends>?) {
                // refreshFriendsComplete runs on success and on failure, so the view is told the
                // refresh ended either way.
                getView()?.refreshFriendsComplete()
                getView()?.showFriendsList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshFriendsComplete()
                showCustomToast(errorMsg)
            }
        }))
    }

    override fun getDynamicList(startNum: Int) {
        // startNum is passed through unchanged with two fixed leading arguments; as with friends,
        // refreshDynamicComplete runs on both paths.
        addSubscriber(mTreeModle.getMyDynamic(null,"2",startNum,object : SubscribeCallback<ListResponse<TreeDynamic>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<TreeDynamic>>, data: ListResponse<TreeDynamic>?) {
                getView()?.refreshDynamicComplete()
                getView()?.showDynamicList(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshDynamicComplete()
                showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 领取能量
     */
    override fun getMyPower(){
        // Unlike getTreeInfo, no loading state is shown for this request.
        addSubscriber(mTreeModle.getMyPower(object : SubscribeCallback<TreeHomeInfo>(){
            override fun onSuccess(response: BaseResponse<TreeHomeInfo>, data: TreeHomeInfo?) {
                // The toast shows the gained amount: getValuee 15 gives "+15g", and a null value
                // or null data gives "+0g".
                showCustomToast("+"+(data?.getValuee
                        ?: 0) +"g")
                getView()?.getPowerSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 浇水
     */
    override fun waterMyself(){
        addSubscriber(mTreeModle.waterMyself(object : SubscribeCallback<TreeHomeInfo>(){
            override fun onSuccess(response: BaseResponse<TreeHomeInfo>, data: TreeHomeInfo?) {
                getView()?.waterSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 按日期标记动态数据每组的首项和末项
     */
    override fun resetDynamicData(data: List<TreeDynamic>?) {
        // A null or empty list returns at once, so refreshDynamicData is not called.
        if(data == null || data.isEmpty()){
            return
        }
        // The items are changed in place and map returns the same list, so the view's own objects
        // carry the new flags. observeOn(io) runs the map on an io thread, and the later observeOn
        // moves the result back to the main thread.
        addSubscriber(Flowable.just<List<TreeDynamic>>(data)
            .observeOn(Schedulers.io())
            .map(object : Function<List<TreeDynamic>, List<TreeDynamic>> {
                override fun apply(t: List<TreeDynamic>): List<TreeDynamic> {
                    var currentTreeDynamic: TreeDynamic
                    var tempTreeDynamic: TreeDynamic
                    var currentMonth: String?
                    var tempMonth: String?
                    val size = t.size
                    for (index in 0 until size) {
                        currentTreeDynamic = t[index]
                        // The element at index 0 always starts a group. Flags are only ever set to
                        // true here, never cleared, so a list marked before keeps its old flags.
                        if(index == 0){
                            currentTreeDynamic.isFirstItem = true
                            continue
                        }
                        tempTreeDynamic = t[index - 1]
                        // The two items are compared by their formatted day strings. For days A,
                        // A, B: index 1 matches and nothing changes; at index 2 the day differs,
                        // so item 2 becomes first and item 1 becomes last.
                        currentMonth = DateUtil.formatOnlyDateWithOutClolck(currentTreeDynamic.dateTime)
                        tempMonth = DateUtil.formatOnlyDateWithOutClolck(tempTreeDynamic.dateTime)
                        // A null current day skips marking. A null previous day with a non-null
                        // current day counts as a change. The final element is given isLastItem
                        // only by a later element, so the loop leaves its flag as it was.
                        if (currentMonth!= null && !currentMonth.equals(tempMonth)) {
                            currentTreeDynamic.isFirstItem = true
                            tempTreeDynamic.isLastItem = true
                        }
                    }
                    return t
                }
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<TreeDynamic>?>{
                override fun accept(t: List<TreeDynamic>?) {
                    // The emitted list is not used; the view redraws from the list it already
                    // holds.
                    getView()?.refreshDynamicData()
                }
            }, object : Consumer<Throwable?>{
                override fun accept(t: Throwable?) {
                    // Errors are only printed; the view is not told.
                    t?.printStackTrace()
                }
            }))

    }

    /**
     * 查询商城权限和跳转地址
     */
    override fun queryShopPermission() {
        getView()?.showLoading()
        // The loading shown above stays on through queryShopUrl when the status check passes, and
        // that request's callbacks hide it.
        addSubscriber(mTreeModle.getSystemParams("STORE_MENU_STATUS", object : SubscribeCallback<TreeSystemBean>(){
            override fun onSuccess(response: BaseResponse<TreeSystemBean>, data: TreeSystemBean?) {
                // Only a paramValue of "0" goes on to the URL query. Any other value, including
                // null data, hides the loading and shows a toast.
                if("0".equals(data?.paramValue)){
                    queryShopUrl()
                }else{
                    getView()?.hideLoading()
                    showCustomToast("商城暂未开放")
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 查询商城地址
     */
    private fun queryShopUrl() {
        addSubscriber(mTreeModle.getSystemParams("STORE_MENU_URL", object : SubscribeCallback<TreeSystemBean>(){
            override fun onSuccess(response: BaseResponse<TreeSystemBean>, data: TreeSystemBean?) {
                getView()?.hideLoading()
                val url = data?.paramValue
                // TextUtils.isEmpty treats both null and "" as empty, so navigation needs a
                // non-empty url.
                if(!TextUtils.isEmpty(url)){
                    // Opens the routed page at /app/shopweb and passes the url as a string extra.
                    ARouter.getInstance()
                            .build("/app/shopweb")
                            .withString("url", url)
                            .navigation()
                }else{
                    showCustomToast("商城地址不能为空")
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 重新生树
     */
    override fun regrow(treeId: Long?) {
        // A null or zero id shows a toast and returns before any loading is shown or any request
        // is made.
        if(treeId == null || treeId == 0L){
            showCustomToast("数据错误，请重试!")
            return
        }
        getView()?.showLoading()
        // The id is sent as its decimal string, and the returned info replaces the screen data
        // through initData.
        addSubscriber(mTreeModle.buyAndPlantTree(treeId.toString(), object : SubscribeCallback<TreeHomeInfo>(){
            override fun onSuccess(response: BaseResponse<TreeHomeInfo>, data: TreeHomeInfo?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                showCustomToast(errorMsg)
            }
        }))
    }

    override fun getMedalPermission() {
        getView()?.showLoading()
        addSubscriber(mTreeModle.getMedalPermission(object : SubscribeCallback<Map<String,String>>(){
            override fun onSuccess(response: BaseResponse<Map<String,String>>, data: Map<String,String>?) {
                getView()?.hideLoading()
                // A null map or a missing key compares unequal to "0", so it falls through to the
                // toast.
                if ("0" == data?.get("isOpenMedal")) {
                    ARouter.getInstance()
                            .build("/medal/mealhome")
                            .navigation()
                } else {
                    showCustomToast("该功能暂未开放")
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                showCustomToast(errorMsg)
            }
        }))
    }
}
