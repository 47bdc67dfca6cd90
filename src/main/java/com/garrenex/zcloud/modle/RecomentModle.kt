/*
 * Wraps the app's recommendation, knowledge, news, banner, home and profile HTTP calls, with one
 * stateless method per endpoint. Every method takes the same path: it may build a string-to-string
 * map of request parameters, gets the API interface from RetrofitManager.instance.creatApi, calls
 * the endpoint, applies RxUtil.transformer() through compose, and subscribes the caller's
 * SubscribCallback. subscribeWith returns the subscriber it was given, so the returned Disposable
 * is the caller's own callback, and disposing it stops the result from being delivered. The class
 * has no fields, so the methods share no state and may be called in any order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribCallback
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
 * 推荐
 */

class RecomentModle {

    /**
     * Takes no parameters; the RecommendBean result arrives only through the callback, and the
     * return value is that same callback.
     */
    fun getRecommendData(callback: SubscribCallback<RecommendBean>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getRecommendData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getDefIndexData(callback: SubscribCallback<RecommendBean>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getDefIndexData()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Requests charge courses from KnowledgeApi rather than RecomentApi, with the page size fixed
     * at three.
     */
    fun getKnowlegeSuperData(startNum: Int, callback: SubscribCallback<ListResponse<Course>>): Disposable {
        // Map values must be non-null Strings, so startNum is turned into text first: startNum 6
        // sends startNum "6" with querySize "3".
        val map = mutableMapOf<String, String>()
        map.put("startNum", startNum.toString())
        map.put("querySize", "3")
        return RetrofitManager.instance
            .creatApi(KnowledgeApi::class.java)
            .getChargeCourse(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    fun getAllMenus(callback: SubscribCallback<MenuResponse>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getAllMenus()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun mentorRecognise(callback: SubscribCallback<IdentityInfo>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .mentorRecognise()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getMasterStatus(callback: SubscribCallback<PrenticeInfo>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getMasterStatus()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getGrowPermission(callback: SubscribCallback<PostRight>): Disposable {
        return RetrofitManager.instance
                .creatApi(RecomentApi::class.java)
                .getGrowPermission()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 成长价值首页
     */
    fun getGrowthPassIndex(callback: SubscribCallback<GrowthPassRight>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getGrowthPassIndex()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 每周推荐
     */
    fun weeklyRecommend(groupId: String?, orderType: String, pageType: String?, startNum: Int, callback: SubscribCallback<ListResponse<WeeklyRecom>>): Disposable {
        // Optional arguments are added to the map only when present, because every map value must
        // be a non-null String.
        val map = mutableMapOf<String, String>()
        // Only null leaves groupId out; an empty string is still sent under "groupId".
        if (groupId != null) {
            map.put("groupId", groupId!!)
        }
        // pageType is never sent and only picks the branch. When it is null, the caller's
        // orderType is sent. When it is not null, orderType is forced to "1", so orderType "2"
        // with pageType "a" sends orderType "1". Both branches send querySize "1000".
        if(pageType==null){
            map.put("orderType", orderType)
            map.put("querySize", "1000")
        } else {
            map.put("orderType", "1")
            map.put("querySize", "1000")
        }
        // startNum is always sent, whichever branch ran; 0 becomes "0".
        map.put("startNum", startNum.toString())
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .weeklyRecommend(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 每周推荐转发次数+1
     */
    fun addWeeklyTr(id: String, callback: SubscribCallback<Any>): Disposable {
        // The weekly-item counter and the advert counter below send their id under the key "id".
        // The two banner counters use "bannerId", so keep the key that matches each endpoint.
        val map = mutableMapOf<String, String>()
        map.put("id", id)
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .addWeeklyTr(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 广告转发次数+1
     */
    fun addAdsTr(id: String, callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map.put("id", id)
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .addAdsTr(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    fun addHomeBannerAdsTr(id: String, callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // The caller's id goes out under "bannerId", not "id".
        map.put("bannerId", id)
        return RetrofitManager.instance
                .creatApi(RecomentApi::class.java)
                .addHomeBannerAdsTr(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun addLearnbarBannerAdsTr(id: String, callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // The request is built the same way as in addHomeBannerAdsTr; only the RecomentApi method
        // differs.
        map.put("bannerId", id)
        return RetrofitManager.instance
                .creatApi(RecomentApi::class.java)
                .addLearnbarBannerAdsTr(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 学院
     */
    fun getCollegeList(callback: SubscribCallback<List<AdvertModule>>): Disposable {
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getCollegeList()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    //------------------------------------------首页------------------------------------------


    /**
     * 获取欢迎语
     */
    fun queryWelcomeInfo(callback: SubscribCallback<WelcomeBean>): Disposable {
        return RetrofitManager.instance
            .creatApi(HomeApi::class.java)
            .queryWelcomeInfo()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }


    fun changePersonAvatar(headUrl: String, callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // Only headUrl is sent, through HomeApi.changePersonAvatar.
        map.put("headUrl", headUrl)
        return RetrofitManager.instance
            .creatApi(HomeApi::class.java)
            .changePersonAvatar(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun changeUserInfos(userSign: String?,
                        gender: String?,
                        birthday: String?,
                        hobby: String?,
                        addr: String?,
                        callback: SubscribCallback<Any>): Disposable {
        // Each profile field is optional and goes into the map only when it is not null. Passing
        // gender "1" with the rest null sends a map holding just gender. With all five null, an
        // empty map is sent to the same HomeApi.changePersonAvatar call used for the avatar.
        val map = mutableMapOf<String, String>()
        if (userSign != null) map.put("userSign", userSign!!)
        if (gender != null) map.put("gender", gender!!)
        if (birthday != null) map.put("birthday", birthday!!)
        if (hobby != null) map.put("hobby", hobby!!)
        if (addr != null) map.put("addr", addr!!)
        return RetrofitManager.instance
                .creatApi(HomeApi::class.java)
                .changePersonAvatar(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    fun getWeeklyGroups(type: String, callback: SubscribCallback<List<WeeklyGroup>>): Disposable {
        val map = mutableMapOf<String, String>()
        // type is sent unchanged under "type", and the callback receives the list of WeeklyGroup
        // entries.
        map.put("type", type)
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java).getWeeklyGroups(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getNewsList(groupId: String?, orderType: String, title: String?, startNum: Int, callback: SubscribCallback<ListResponse<NewsttBean>>): Disposable {
        val map = mutableMapOf<String, String>()
        // groupId is left out only when it is null, unlike title, which is also left out when
        // empty.
        if (groupId != null) {
            map.put("groupId", groupId!!)
        }
        map.put("orderType", orderType)
        // isNullOrEmpty makes both null and "" drop the title key entirely. The later title!!
        // cannot fail, because this check has already ruled out null.
        if (!title.isNullOrEmpty())
            map.put("title", title!!)
        map.put("startNum", startNum.toString())
        // News pages are fixed at 15 items, against 3 for charge courses and 1000 for weekly
        // recommendations.
        map.put("querySize", "15")
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getNewsList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 行业精选
     */
    fun getBerifNewsList(orderType: String, mdType: String?, startNum: Int, callback: SubscribCallback<ListResponse<NewsttBean>>): Disposable {
        // Calls the same RecomentApi.getNewsList endpoint as getNewsList above, but never sends
        // groupId or title. Instead it fixes newsType to "1" and can filter by mdType, so for
        // example orderType "0", mdType null and startNum 15 sends orderType, newsType "1",
        // startNum "15" and querySize "15".
        val map = mutableMapOf<String, String>()
        // mdType is dropped when it is null or empty, the same rule as title in getNewsList.
        if (!mdType.isNullOrEmpty()) map.put("mdType", mdType!!)
        map.put("orderType", orderType)
        map.put("newsType", "1")
        map.put("startNum", startNum.toString())
        map.put("querySize", "15")
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .getNewsList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun forwardNumCommit(type: String, id: String, toType: String, callback: SubscribCallback<Any>): Disposable {
        // All three arguments are required and sent as given, so here the caller chooses the type,
        // id and toType values. The counters above take only an id.
        val map = mutableMapOf<String, String>()
        map.put("type", type)
        map.put("id", id)
        map.put("toType", toType)
        return RetrofitManager.instance
            .creatApi(RecomentApi::class.java)
            .forwardNumCommit(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

}
