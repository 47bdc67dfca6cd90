/*
 * Builds request parameters for DataApi endpoints and returns the live subscription. Each method
 * gets the API from RetrofitManager.instance.createApi, applies RxUtil.transformer(), then
 * subscribes, so the caller holds the Disposable and decides when to dispose it. getZoneList takes
 * separate success and error Consumers. The other methods take a SubscribeCallback, which
 * subscribeWith returns as the Disposable.
 */
package com.zy.mentor.modle

import android.text.TextUtils
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.mentor.api.DataApi
import com.zy.mentor.bean.Category
import com.zy.mentor.bean.CategoryChangeBean
import com.zy.mentor.bean.GrowCategory
import com.zy.mentor.bean.WeeklyList
import com.zy.mentor.bean.Zone
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DataModle {

    /**
     * Query parameters go in as a string map. parentCode is added only when queryType is not "1".
     */
    fun getZoneList(parentCode:String,queryType:String,callback: Consumer<BaseResponse<List<Zone>>>,
                    throwable: Consumer<Throwable>):Disposable{
        val map = mutableMapOf<String,String>()
        // Example: queryType "1" sends only {queryType=1}, while queryType "2" with parentCode "x"
        // sends {parentCode=x, queryType=2}. An empty parentCode is still sent whenever queryType
        // is not "1".
        if (queryType != "1"){
            map["parentCode"] = parentCode
        }
        map["queryType"] = queryType
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .getZoneList(map)
            .compose(RxUtil.transformer())
            .subscribe(callback,throwable)
    }

    /**
     * Numbers are turned into strings by concatenation with "". The page size is fixed at 15, so
     * startNum is the offset the caller advances between pages.
     */
    fun getWeekList(
        type: Int,
        timeBatch: String?,
        discipleUserId: String?,
        masterUserId: String?,
        startNum: Int,
        relationId: String?,
        callback: SubscribeCallback<WeeklyList>
    ): Disposable {
        val map = mutableMapOf<String, String>()
        map["type"] = "" + type
        map["startNum"] = "" + startNum
        // Example: type 1, startNum 0 and all optional arguments null give {type=1, startNum=0,
        // querySize=15}.
        map["querySize"] = "15"
        // timeBatch, discipleUserId and masterUserId are left out when null or empty. The !!
        // cannot throw because isEmpty is true for null.
        if (!TextUtils.isEmpty(timeBatch)) {
            map["timeBatch"] = timeBatch!!
        }
        if (!TextUtils.isEmpty(discipleUserId)) {
            map["discipleUserId"] = discipleUserId!!
        }
        if (!TextUtils.isEmpty(masterUserId)) {
            map["masterUserId"] = masterUserId!!
        }
        // relationId is checked only for null, so an empty string is still sent, unlike the three
        // fields above.
        if (relationId != null) {
            map["relationId"] = relationId
        }

        return RetrofitManager.instance.createApi(DataApi::class.java)
            .getWeekList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no parameters; the callback receives the category list.
     */
    fun getCategoryList(callback: SubscribeCallback<List<Category>>): Disposable {
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .getCategory()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getGrowthPassIndex(callback: SubscribeCallback<GrowthPassRight>): Disposable {
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .getGrowthPassIndex()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getGrowCategory(callback: SubscribeCallback<GrowCategory>): Disposable {
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .getGrowCategory()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends a one-entry map holding only categoryId.
     */
    fun chooseGrowCategory(categoryId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["categoryId"] = categoryId
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .chooseGrowCategory(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Builds the same one-entry map as chooseGrowCategory but calls the changeCategory endpoint.
     */
    fun changeCategory(categoryId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["categoryId"] = categoryId
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .changeCategory(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Takes no parameters; the callback receives a CategoryChangeBean.
     */
    fun queryGrowChangeGory(callback: SubscribeCallback<CategoryChangeBean>): Disposable {
        return RetrofitManager.instance.createApi(DataApi::class.java)
            .queryGrowChangeGory()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
