/*
 * Wraps the ScoreObtainApi calls for points. Each method optionally builds a parameter map,
 * creates the API via RetrofitManager, applies RxUtil.transformer and subscribes the given
 * callback, which is then returned as the Disposable. Nothing is stored between calls. getScore
 * and getScoreAtSingAc send the identical request and differ only in the callback type they
 * accept, so the callback chosen alone decides how the result is handled.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribWithNotNotifyCallback
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.score.ScoreInfo
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.net.api.ScoreObtainApi
import io.reactivex.disposables.Disposable

class ScoreObtainModle {

    /**
     * 查询学币
     */
    fun queryScoreTotal(callback: SubscribeCallback<Int>): Disposable {

        // queryScoreTotal and getScoreInfo take no parameters, and their API calls carry no map.
        val multiposWebService = RetrofitManager.instance.createApi(ScoreObtainApi::class.java)
        return multiposWebService.queryScoreTotal()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    /**
     * 判断是否上限，以及获取相关信息
     */
    fun getScore(acquireType: String, generalId: String?, callback: SubscribeCallback<String>): Disposable {
        val map = LinkedHashMap<String, String>()
        map["acquireType"] = acquireType

        // TextUtils.isEmpty treats null and "" alike, so generalId is left out in both cases. The
        // `!!` below cannot fail, because isEmpty has already returned false.
        if (!TextUtils.isEmpty(generalId)) {
            map["generalId"] = generalId!!
        }
        val multiposWebService = RetrofitManager.instance.createApi(ScoreObtainApi::class.java)
        return multiposWebService.getScore(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 判断是否上限，以及获取相关信息（不弹框提示，只进行数据统计）
     */
    fun getScoreAtSingAc(acquireType: String, generalId: String?, callback: SubscribWithNotNotifyCallback<String>): Disposable {
        val map = LinkedHashMap<String, String>()
        map["acquireType"] = acquireType

        if (!TextUtils.isEmpty(generalId)) {
            map["generalId"] = generalId!!
        }
        val multiposWebService = RetrofitManager.instance.createApi(ScoreObtainApi::class.java)
        // Same getScore endpoint and parameters as getScore above; only the callback class
        // differs.
        return multiposWebService.getScore(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取跟获取学币
     */
    fun getScoreInfo(callback: SubscribeCallback<ScoreInfo>): Disposable {
        val multiposWebService = RetrofitManager.instance.createApi(ScoreObtainApi::class.java)
        return multiposWebService.getScoreInfo()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取跟获取学币记录
     */
    fun getScoreRecored(time: String, callback: SubscribeCallback<ScoreRecord>): Disposable {
        val map = LinkedHashMap<String, String>()
        // time is sent as given, with no formatting or validation here.
        map["time"] = time
        val multiposWebService = RetrofitManager.instance.createApi(ScoreObtainApi::class.java)
        return multiposWebService.getScoreRecored(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
