/*
 * Runs each MedalApi request as an RxJava chain composed with RxUtil.transformer() and subscribed
 * with the caller's SubscribeCallback. It returns the Disposable so the caller can cancel the
 * work. Every method asks RetrofitManager.instance for a fresh MedalApi on each call.
 * queryNewDynamicTime is the exception to one-shot requests: it polls repeatedly until it is
 * disposed.
 */
package com.zy.medal.model

import com.garrenex.core.bean.GoldIdeaMedalDetail
import com.garrenex.core.bean.MedalDetail
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import com.zy.medal.api.MedalApi
import com.zy.medal.bean.MedalBean

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MedalModle {

    fun getMealList(callback: SubscribeCallback<MedalBean>): Disposable =
            RetrofitManager.instance
                    .createApi(MedalApi::class.java)
                    .getMealList()
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)!!

    fun getMedalDetail(medalKey: String, medalCondition: String?, callback: SubscribeCallback<MedalDetail>): Disposable =
            RetrofitManager.instance
                    .createApi(MedalApi::class.java)
                    .getMedalDetail(mutableMapOf<String, String>().apply {
                        put("medalKey", medalKey)
                        // A null medalCondition is left out of the body entirely rather than sent
                        // as an empty value.
                        medalCondition?.let {
                            put("medalCondition",it)
                        }
                    })
                    .compose(RxUtil.transformer())
                    ?.subscribeWith(callback)!!

    fun getMedalDetailByGoldIdea(medalCondition: String, callback: SubscribeCallback<GoldIdeaMedalDetail>): Disposable =
            RetrofitManager.instance
                    .createApi(MedalApi::class.java)
                    .getMedalDetailByGoldIdea(mutableMapOf<String, String>().apply {
                        put("medalCondition", medalCondition)
                    })
                    .compose(RxUtil.transformer())
                    ?.subscribeWith(callback)!!

    fun acquireMedal(callback: SubscribeCallback<Any>): Disposable =
            RetrofitManager.instance
                    .createApi(MedalApi::class.java)
                    .acquireMedal()
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)!!


    fun queryNewDynamicTime(callback: SubscribeCallback<String>): Disposable {
        val dataMap = mutableMapOf<String, String>().apply {
            // A missing unitId becomes an empty string, and because the map is built once, every
            // poll sends the unitId read at subscribe time.
            put("unitId", AppSetting.getInst().unitId ?: "")
        }
        // The first tick fires at once, then one per minute. onBackpressureLatest drops all but
        // the newest pending tick, and flatMap starts a request for each tick without waiting for
        // the previous one, so requests can overlap. Polling only stops when the returned
        // Disposable is disposed or the stream ends.
        return Flowable.interval(0, 1, TimeUnit.MINUTES)
                .onBackpressureLatest()
                .flatMap {
                    RetrofitManager.instance
                            .createApi(MedalApi::class.java)
                            .queryNewDynamicTime(dataMap)
                }
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
