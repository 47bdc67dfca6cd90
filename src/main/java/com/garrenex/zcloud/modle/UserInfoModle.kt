/*
 * Wraps three user-profile requests to UserInfoApi as RxJava calls. Each method builds the API
 * through RetrofitManager, applies RxUtil.transformer(), and subscribes the caller's
 * SubscribeCallback. subscribeWith hands that same callback back as the Disposable the caller uses
 * to cancel. The class keeps no state, so the methods may be called in any order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.net.api.UserInfoApi
import io.reactivex.disposables.Disposable

class UserInfoModle {

    /**
     * 个人信息
     * otherUserId 他人的 userId, type为2时传入
     */
    fun queryUserInfo(type: String?, otherUserId: String?, callback: SubscribeCallback<UserHomePageInfo>): Disposable {
        // The map is sent even when it is empty: with type null, neither key is added. otherUserId
        // is sent only when type equals exactly "2", so type "1" with otherUserId "42" sends just
        // type=1, and type "2" with a null otherUserId sends just type=2.
        val params = mutableMapOf<String, String>()
        if (type != null) {
            params["type"] = type
            if (type == "2" && otherUserId != null) {
                params["otherUserId"] = otherUserId
            }
        }

        return RetrofitManager.instance.createApi(UserInfoApi::class.java)
            .queryUserInfo(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 反馈数
     */
    fun getFeedBackCount(callback: SubscribeCallback<MutableMap<String, Int>>): Disposable {
        return RetrofitManager.instance.createApi(UserInfoApi::class.java)
                .getFeedBackCount()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 查看自己是否是老师
     */
    fun queryMyselfIsTeacher(callback: SubscribeCallback<MutableMap<String, String>>): Disposable {
        return RetrofitManager.instance.createApi(UserInfoApi::class.java)
                .queryMyselfIsTeacher()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
