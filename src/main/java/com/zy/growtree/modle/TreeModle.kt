/*
 * Wraps each tree-game server request in one method that fills a string-to-string parameter map,
 * gets a TreeApi from RetrofitManager, applies RxUtil.transformer() and subscribes the caller's
 * SubscribeCallback. The class holds no fields, so its methods share no state and may be called in
 * any order or at the same time. The caller gets its result or error through the callback. The
 * returned Disposable is the handle for cancelling a request that is still running. The five paged
 * queries take a start value from the caller and always ask for 15 rows.
 */
package com.zy.growtree.modle

import android.text.TextUtils
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import com.zy.growtree.api.TreeApi
import com.zy.growtree.bean.TreeAchieve
import com.zy.growtree.bean.TreeDynamic
import com.zy.growtree.bean.TreeFarm
import com.zy.growtree.bean.TreeFriendHomeInfo
import com.zy.growtree.bean.TreeFriendRecommend
import com.zy.growtree.bean.TreeFriends
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeObtain
import com.zy.growtree.bean.TreeRewards
import com.zy.growtree.bean.TreeShop
import com.zy.growtree.bean.TreeSystemBean
import com.zy.growtree.bean.TreeTips
import io.reactivex.disposables.Disposable

/**
 * Has no constructor parameters or fields, so a new instance and a shared one behave the same.
 */
class TreeModle {

    //查询用户自己的信息
    fun getMyTreeInfo(callback: SubscribeCallback<TreeHomeInfo>): Disposable {
        // subscribeWith hands back the same callback object it was given, so the returned
        // Disposable is the callback itself. Disposing it stops delivery to that callback.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getMyTreeInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     *   获取好友列表
     *@param startNum  查询起始位置
     */
    fun getFriendsList(
        startNum: Int,
        callback: SubscribeCallback<ListResponse<TreeFriends>>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        params["startNum"] = startNum.toString()
        // The page size is the fixed string "15" and only startNum changes between pages. For
        // example, startNum = 0 sends {startNum=0, querySize=15}.
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getFriendsList(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     获取用户动态信息列表
     *@param friendId 查询用户的ID，为空时不传
     *@param queryFlag  查询标志，为空时不传
     */
    fun getMyDynamic(
        friendId: String?,
        queryFlag: String?,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<TreeDynamic>>
    ): Disposable {
        var params = mutableMapOf<String, String>()
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out of
        // the map instead of sending an empty value. Because isEmpty returned false, friendId is
        // non-null and the !! below cannot throw.
        if (!TextUtils.isEmpty(friendId)) {
            params["friendId"] = friendId!!
        }
        // queryFlag follows the same rule as friendId: it is sent only when non-null and
        // non-empty.
        if (!TextUtils.isEmpty(queryFlag)) {
            params["queryFlag"] = queryFlag!!
        }
        // Worked case: friendId = null, queryFlag = "a", startNum = 30 builds {queryFlag=a,
        // startNum=30, querySize=15}.
        params["startNum"] = startNum.toString()
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getFriendDynamic(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //查询用户自己的能量
    fun getMyPower(callback: SubscribeCallback<TreeHomeInfo>): Disposable {
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getMyPower()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //查询用户朋友的能量
    fun getFriendPower(
        friendId: String,
        callback: SubscribeCallback<TreeFriendHomeInfo>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        // friendId is a non-null type and is sent as given, even if empty. getMyDynamic instead
        // drops an empty friendId.
        params["friendId"] = friendId
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getFriendPower(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //查询用户自己的果子信息列表
    fun getMyFarm(callback: SubscribeCallback<List<TreeFarm>>): Disposable {
        // Sends no parameters and expects a bare list, not a ListResponse, so this result has no
        // paging.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getMyFarm()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //我自己浇自己
    fun waterMyself(callback: SubscribeCallback<TreeHomeInfo>): Disposable {
        // Sends no parameters and returns a TreeHomeInfo, the same type that getMyTreeInfo and
        // getMyPower deliver.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .waterMyself()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    // 给好友浇水业务处理接口
    fun waterFriends(friendId: String, callback: SubscribeCallback<TreeFriendHomeInfo>): Disposable {
        val params = mutableMapOf<String, String>()
        // The request carries only the friend's id. The callback receives a TreeFriendHomeInfo,
        // the same type as getFriendPower and getFriendTreeInfo.
        params["friendId"] = friendId
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .waterFriends(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //获取果树商店信息列表
    fun getTreeShopData(callback: SubscribeCallback<List<TreeShop>>): Disposable {
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getTreeShopData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //购买并种植果树
    fun buyAndPlantTree(treeId: String, callback: SubscribeCallback<TreeHomeInfo>): Disposable {
        val params = mutableMapOf<String, String>()
        // Only the chosen treeId is sent. The result type is TreeHomeInfo, the same as for the
        // user's own tree queries.
        params["treeId"] = treeId
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .buyAndPlantTree(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //查询好友种植果树的信息
    fun getFriendTreeInfo(friendId: String, callback: SubscribeCallback<TreeFriendHomeInfo>): Disposable {
        val params = mutableMapOf<String, String>()
        params["friendId"] = friendId
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getFriendTreeInfo(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //查询字典表内容接口
    fun getSystemParams(
        paramKey: String,
        callback: SubscribeCallback<TreeSystemBean>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        // If AppSetting has no unitId, an empty string is used instead, so the unitId key is in
        // every request.
        params["unitId"] = AppSetting.getInst().unitId ?: ""
        params["paramKey"] = paramKey
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getSystemParams(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 动态中的关注接口
     * @param followType 关注类型
     * @param followUserId  关注用户的ID
     */
    fun dynamicFollow(followUserId:String,followType:String,callback: SubscribeCallback<Any>):Disposable{
        val params = mutableMapOf<String, String>()
        // Both values are sent as given, with no empty check. The callback is typed Any, so the
        // response body gets no specific type here.
        params["followUserId"] = followUserId
        params["followType"] = followType
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .dynamicFollow(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //查询温馨提示信息接口
    fun getTreeTips(callback: SubscribeCallback<List<TreeTips>>): Disposable {
        // Takes no arguments and returns a bare list.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getTreeTips()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /*查询种树记录接口
    1、查询用户种树的成长记录
    * @param startNum    查询开始页
    */
    fun getTreeObtainRecord(startNum: Int, callback: SubscribeCallback<TreeObtain>): Disposable {
        // Builds the same paging map as the other paged queries. The result is a single TreeObtain
        // object rather than a ListResponse.
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getTreeObtainRecord(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    // 领取成就
    fun collectTree(callback: SubscribeCallback<List<TreeRewards>>): Disposable {
        // Takes no arguments, so the request carries no identifier from the client side.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .collectTree()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    // 成就墙树信息
    fun getTreeAchieve(callback: SubscribeCallback<List<TreeAchieve>>): Disposable {
        // Takes no arguments. getTreeAchieveDetail returns the same List<TreeAchieve> type for a
        // single treeId.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getTreeAchieve()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    // 成就墙每棵树包含的勋章墙
    fun getTreeAchieveDetail(
        treeId: String,
        callback: SubscribeCallback<List<TreeAchieve>>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        // The treeId is sent as given. The result is a bare list, so this query has no paging.
        params["treeId"] = treeId
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getTreeAchieveDetail(params)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //获取配置的勋章墙权限
    fun getMedalPermission(callback: SubscribeCallback<Map<String,String>>): Disposable {
        // The result is delivered as a plain string-to-string map rather than a bean class.
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getMedalPermission()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //推荐好友
    fun getTreeRecomFriend(startNum: Int, callback: SubscribeCallback<ListResponse<TreeFriendRecommend>>): Disposable {
        val params = mutableMapOf<String, String>()
        params["startNum"] = startNum.toString()
        // Uses the same fixed page size of 15 as the friend list, with the caller advancing
        // startNum.
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getTreeRecomFriend(params)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    //搜索好友接口
    fun getUserInfoByEmpNum(condition: String, startNum: Int, callback: SubscribeCallback<ListResponse<TreeFriendRecommend>>): Disposable {
        val params = mutableMapOf<String, String>()
        // condition is sent verbatim, including an empty string. It is paged with the same fixed
        // size of 15.
        params["condition"] = condition
        params["startNum"] = startNum.toString()
        params["querySize"] = "15"
        return RetrofitManager.instance.createApi(TreeApi::class.java)
            .getUserInfoByEmpNum(params)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

}
