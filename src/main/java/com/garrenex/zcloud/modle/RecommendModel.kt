/*
 * Sends the app's home, recommendation, weekly-report, news, advert-counter and profile requests
 * to the server, each through an API interface obtained from RetrofitManager.instance.createApi.
 * Every method builds its request parameters into a fresh string map, or sends none, then applies
 * RxUtil.transformer() and subscribes the caller's SubscribeCallback, which receives the result or
 * the error. The class holds no fields, so calls share no state and can be made in any order. Each
 * returned Disposable belongs to the caller, who disposes it to drop a pending request.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.bean.WelcomeBean
import com.garrenex.zcloud.bean.growth.PostRight
import com.garrenex.zcloud.bean.menu.MenuResponse
import com.garrenex.zcloud.bean.recommend.AdvertModule
import com.garrenex.zcloud.bean.recommend.RecommendBean
import com.garrenex.zcloud.bean.recommend.WeeklyGroup
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.net.api.HomeApi
import com.garrenex.zcloud.net.api.KnowledgeApi
import com.garrenex.zcloud.net.api.RecomentApi
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.bean.PrenticeInfo
import io.reactivex.disposables.Disposable

/**
 * Holds no state, so one instance can serve any number of screens or be created per request.
 */
class RecommendModel {

    /**
     * 推荐首页数据
     */
    fun getRecommendData(callback: SubscribeCallback<RecommendBean>): Disposable {
        // subscribeWith returns the callback it was given, so the Disposable returned here is the
        // caller's own SubscribeCallback.
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getRecommendData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 未解锁用户默认首页信息
     */
    fun getDefIndexData(callback: SubscribeCallback<RecommendBean>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getDefIndexData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 超级发现数据
     */
    fun getKnowlegeSuperData(
        startNum: Int,
        callback: SubscribeCallback<ListResponse<Course>>
    ): Disposable {
        // Only the page offset varies; the page size is fixed at three, so startNum 0 sends
        // {"startNum":"0","querySize":"3"}, and the next page is requested with startNum 3 if the
        // server treats startNum as an item offset.
        val map = mutableMapOf<String, String>()
        map["startNum"] = "$startNum"
        map["querySize"] = "3"
        return RetrofitManager.instance.createApi(KnowledgeApi::class.java)
            .getChargeCourse(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 所有顶部和底部菜单
     */
    fun getAllMenus(callback: SubscribeCallback<MenuResponse>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getAllMenus()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 师傅 带徒弟
     */
    fun mentorRecognise(callback: SubscribeCallback<IdentityInfo>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .mentorRecognise()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 徒弟 获取师傅信息
     */
    fun getMasterStatus(callback: SubscribeCallback<PrenticeInfo>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getMasterStatus()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取发布文章权限 判断是否可以发布文章
     */
    fun getGrowPermission(callback: SubscribeCallback<PostRight>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getGrowPermission()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 进入个人成长值页面
     */
    fun getGrowthPassIndex(callback: SubscribeCallback<GrowthPassRight>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getGrowthPassIndex()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 周报首页
     * pageType 不为空时 orderType 固定为 "1"
     */
    fun weeklyRecommend(
        groupId: String?,
        orderType: String, pageType: String?, startNum: Int,
        callback: SubscribeCallback<ListResponse<WeeklyRecom>>
    ): Disposable {
        // groupId is left out of the map when null rather than sent empty, so a null group queries
        // without a group filter.
        val map = mutableMapOf<String, String>()
        groupId?.let { map["groupId"] = it }
        // Both branches send querySize "1000"; only orderType differs. The value of pageType is
        // never sent, only whether it is null.
        if (pageType == null) {
            map["orderType"] = orderType
            map["querySize"] = "1000"
        } else {
            // A non-null pageType overrides the caller's ordering, e.g. orderType "2" with
            // pageType "x" still sends orderType "1".
            map["orderType"] = "1"
            map["querySize"] = "1000"
        }
        // Interpolation turns the Int into its decimal text, so startNum 20 becomes "20".
        map["startNum"] = "$startNum"
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .weeklyRecommend(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 增加周报点赞
     */
    fun addWeeklyTr(id: String, callback: SubscribeCallback<Any>): Disposable {
        // The single key is "id", while the banner counters below send the same kind of argument
        // under "bannerId".
        val map = mutableMapOf<String, String>()
        map["id"] = id
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .addWeeklyTr(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 增加广告浏览
     */
    fun addAdsTr(id: String, callback: SubscribeCallback<Any>): Disposable {
        // Same one-key map as addWeeklyTr, sent to the addAdsTr endpoint instead.
        val map = mutableMapOf<String, String>()
        map["id"] = id
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .addAdsTr(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 增加首页banner广告浏览次数
     */
    fun addHomeBannerAdsTr(id: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // The id argument is sent under the key "bannerId", not "id".
        map["bannerId"] = id
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .addHomeBannerAdsTr(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 增加首页banner广告浏览次数 学习吧
     */
    fun addLearnbarBannerAdsTr(id: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // Builds the same body as addHomeBannerAdsTr; only the endpoint differs.
        map["bannerId"] = id
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .addLearnbarBannerAdsTr(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 广告 学苑主页
     */
    fun getCollegeList(callback: SubscribeCallback<List<AdvertModule>>): Disposable {
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getCollegeList()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 首页顶部新手任务情况
     */
    fun queryWelcomeInfo(callback: SubscribeCallback<WelcomeBean>): Disposable {
        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .queryWelcomeInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 我的头像
     */
    fun changePersonAvatar(headUrl: String, callback: SubscribeCallback<Any>): Disposable {
        // headUrl is the only parameter sent.
        val map = mutableMapOf<String, String>()
        map["headUrl"] = headUrl
        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .changePersonAvatar(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
    /**
     *增加新手动作数据
     */
    fun changeUserInfos(
        userSign: String? = null,
        gender: String? = null,
        birthday: String? = null,
        hobby: String? = null,
        addr: String? = null,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Each null argument is skipped, so only the fields passed in reach the server; with every
        // argument null an empty map is still sent. The defaults let callers name just the fields
        // they change, e.g. changeUserInfos(gender = "1", callback = cb) sends only
        // {"gender":"1"}.
        val map = mutableMapOf<String, String>()
        userSign?.let { map["userSign"] = it }
        gender?.let { map["gender"] = it }
        birthday?.let { map["birthday"] = it }
        hobby?.let { map["hobby"] = it }
        addr?.let { map["addr"] = it }
        // Posts through HomeApi.changePersonAvatar, the same call the avatar method uses, with the
        // profile keys in place of headUrl.
        return RetrofitManager.instance.createApi(HomeApi::class.java)
            .changePersonAvatar(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    //新闻周报================================
    /**
     * 周报分组
     */
    fun getWeeklyGroups(type: String, callback: SubscribeCallback<List<WeeklyGroup>>): Disposable {
        // type is passed through unchanged as the only parameter.
        val map = mutableMapOf<String, String>()
        map["type"] = type
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getWeeklyGroups(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 新闻列表
     */
    fun getNewsList(
        groupId: String? = null, orderType: String,
        title: String? = null,
        startNum: Int, callback: SubscribeCallback<ListResponse<NewsttBean>>
    ): Disposable {
        // groupId is omitted when null, as in weeklyRecommend.
        val map = mutableMapOf<String, String>()
        groupId?.let { map["groupId"] = it }
        map["orderType"] = orderType
        // isNullOrEmpty skips both null and "" titles, so an empty search box sends no title key;
        // inside the branch the compiler smart-casts title to a non-null String.
        if (!title.isNullOrEmpty()) {
            map["title"] = title
        }
        map["startNum"] = "$startNum"
        // News pages hold fifteen items, so the next page of a list started at startNum 0 begins
        // at 15 if the server treats startNum as an item offset.
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getNewsList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 概要页列表
     */
    fun getBerifNewsList(
        orderType: String, mdType: String?,
        startNum: Int, callback: SubscribeCallback<ListResponse<NewsttBean>>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        // mdType is sent only when non-empty; null or "" leaves the summary list unfiltered by it.
        if (!mdType.isNullOrEmpty()) {
            map["mdType"] = mdType
        }
        map["orderType"] = orderType
        // Uses the same getNewsList endpoint as getNewsList above and adds the fixed newsType "1";
        // getNewsList never sends newsType or mdType.
        map["newsType"] = "1"
        map["startNum"] = "$startNum"
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .getNewsList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 文章转发接口
     * @type 0-成长日志,1-周报,2-自媒体文章,3-每日新闻
     * @toType 1：朋友圈 2：微信
     */
    fun forwardNumCommit(
        type: String, id: String, toType: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // All three values are required and passed through as given, using the codes listed in the
        // doc comment above.
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["id"] = id
        map["toType"] = toType
        return RetrofitManager.instance.createApi(RecomentApi::class.java)
            .forwardNumCommit(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
