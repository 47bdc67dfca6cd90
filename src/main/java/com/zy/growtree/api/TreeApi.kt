/*
 * Declares the tree game's server calls as a Retrofit interface. Every call is an HTTP POST to a
 * path relative to the client's base URL. Each returns an RxJava Flowable of BaseResponse, so the
 * request is sent only when the caller subscribes, and the result arrives through that stream.
 * Calls that need input take a Map<String, String> as the request body, which the configured
 * converter serializes. Most paths sit under "tree/"; the like, system-parameter, employee-number
 * and medal-permission calls use other paths.
 */
package com.zy.growtree.api

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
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

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paged results such as friends, dynamics, recommendations and employee lookup come wrapped in
 * ListResponse, while farm, shop, rewards, achievements and tips arrive as a plain List. Planting,
 * collecting and watering reply with the updated TreeHomeInfo or TreeFriendHomeInfo. Liking
 * replies with an untyped body, and medal permissions come back as a string map.
 */
interface TreeApi {

    /**
     * 获取首页信息
     */
    @POST("tree/treeIndex")
    fun getMyTreeInfo(): Flowable<BaseResponse<TreeHomeInfo>>


    /**
     * 获取专属农场
     */
    @POST("tree/myTrees")
    fun getMyFarm(): Flowable<BaseResponse<List<TreeFarm>>>

    /**
     * 获取物品商店
     */
    @POST("tree/treeStore")
    fun getTreeShopData(): Flowable<BaseResponse<List<TreeShop>>>

    /**
     * 购买并种植
     */
    @POST("tree/buyTree")
    fun buyAndPlantTree(@Body params: Map<String, String>): Flowable<BaseResponse<TreeHomeInfo>>

    /**
     * 收集成长元素
     */
    @POST("tree/collectGrowth")
    fun getMyPower(): Flowable<BaseResponse<TreeHomeInfo>>

    /**
     * 给自己浇水
     */
    @POST("tree/waterForOwn")
    fun waterMyself(): Flowable<BaseResponse<TreeHomeInfo>>

    /**
     * 收获树木
     */
    @POST("tree/collectTree")
    fun collectTree(): Flowable<BaseResponse<List<TreeRewards>>>

    /**
     * 获取获得学分的成就列表
     */
    @POST("tree/getCollectList")
    fun getTreeAchieve(): Flowable<BaseResponse<List<TreeAchieve>>>

    /**
     * 获取已领取树木的各个元素
     */
    @POST("tree/getCollectInfo")
    fun getTreeAchieveDetail(@Body params: Map<String, String>): Flowable<BaseResponse<List<TreeAchieve>>>


    /**
     * 获取好友农场及主页信息
     */
    @POST("tree/getFriendTreeIndex")
    fun getFriendTreeInfo(@Body params: Map<String, String>): Flowable<BaseResponse<TreeFriendHomeInfo>>

    /**
     * 获取好友列表信息
     */
    @POST("tree/treeFriend")
    fun getFriendsList(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TreeFriends>>>

    /**
     * 获取好友动态
     */
    @POST("tree/treeBill")
    fun getFriendDynamic(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TreeDynamic>>>

    /**
     * 获取树贴士
     */
    @POST("tree/treeTips")
    fun getTreeTips(): Flowable<BaseResponse<List<TreeTips>>>

    /**
     * 动态点赞
     */
    @POST("dynamic/followHandle")
    fun dynamicFollow(@Body params: Map<String, String>): Flowable<BaseResponse<Any>>

    /**
     * 给好友树浇水
     */
    @POST("tree/waterForFriend")
    fun waterFriends(@Body params: Map<String, String>): Flowable<BaseResponse<TreeFriendHomeInfo>>

    /**
     * 收取好友成长值
     */
    @POST("tree/stealFriendGrowth")
    fun getFriendPower(@Body params: Map<String, String>): Flowable<BaseResponse<TreeFriendHomeInfo>>

    /**
     * 查询获取学分明细
     */
    @POST("tree/treeIntegralList")
    fun getTreeObtainRecord(@Body params: Map<String, String>): Flowable<BaseResponse<TreeObtain>>

    /**
     * 查询系统参数
     */
    @POST("commen/getSysParam")
    fun getSystemParams(@Body params: Map<String, String>): Flowable<BaseResponse<TreeSystemBean>>

    /**
     * 推荐好友
     */
    @POST("tree/getReferFriend")
    fun getTreeRecomFriend(@Body params: Map<String, String>): Flowable<BaseResponse<ListResponse<TreeFriendRecommend>>>


    /**
     * 根据工号查询用户信息
     */
    @POST("getUserInfoByEmpNum")
    fun getUserInfoByEmpNum(@Body params:Map<String, String>): Flowable<BaseResponse<ListResponse<TreeFriendRecommend>>>

    /**
     * 获取勋章权限
     */
    @POST("queryUserCenterPermissions")
    fun getMedalPermission(): Flowable<BaseResponse<Map<String, String>>>

}
