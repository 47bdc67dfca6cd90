/*
 * Wraps remote calls for score-based draws and the user's delivery addresses, each method turning
 * its arguments into a map of string parameters for one endpoint. Every method gets a fresh API
 * proxy from RetrofitManager.instance, passes the stream through RxUtil.transformer() and
 * subscribes the caller's SubscribCallback, which receives the result or the error. The class
 * keeps no state, so its calls can be made in any order. The returned Disposable is the caller's
 * handle for cancelling the subscription.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.bean.schoolclass.DrawLuckInfo
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo
import com.garrenex.zcloud.net.api.DrawApi
import com.garrenex.zcloud.net.api.ScoreObtainApi

import io.reactivex.disposables.Disposable

class DrawModle {

    /**
     * Unlike the other calls, this one goes through ScoreObtainApi and sends no parameters.
     */
    fun queryScoreTotal(callback: SubscribCallback<Int>): Disposable {
        return RetrofitManager.instance.creatApi(ScoreObtainApi::class.java).queryScoreTotal()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getScoreDrawInfo(id: String, callback: SubscribCallback<DrawScoreInfo>): Disposable {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        return RetrofitManager.instance.creatApi(DrawApi::class.java).getScoreDrawInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun scoreDraw(id: String, callback: SubscribCallback<DrawLuckInfo>): Disposable {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        return RetrofitManager.instance.creatApi(DrawApi::class.java).scoreDraw(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * The caller chooses only startNum, while the map fixes the size. For startNum 30 the request
     * carries startNum "30" and querySize "15".
     */
    fun getDrawBill(id: String, startNum: Int, callback: SubscribCallback<ListResponse<DrawBillInfo>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.creatApi(DrawApi::class.java).getDrawBill(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getUserAddr(callback: SubscribCallback<List<UserAddrInfo>>): Disposable {
        return RetrofitManager.instance.creatApi(DrawApi::class.java).getUserAddr()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun addUpdateUserAddr(id: String?, addr: String, addrName: String, addrFloor: String, addrCity: String, addrMobile: String,
                          callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        // A null id leaves the key out entirely rather than sending an empty value, so the request
        // then carries only the five address fields.
        if (null != id)
            map["id"] = id
        map["addr"] = addr
        map["addrName"] = addrName
        map["addrMobile"] = addrMobile
        map["addrFloor"] = addrFloor
        map["addrCity"] = addrCity
        return RetrofitManager.instance.creatApi(DrawApi::class.java).addUpdateUserAddr(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends only three address fields, keyed by billId. Floor and city, which addUpdateUserAddr
     * sends, are not included.
     */
    fun saveDrawAddr(billId: String, addr: String, addrName: String, addrMobile: String, callback: SubscribCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>()
        map["billId"] = billId
        map["addr"] = addr
        map["addrName"] = addrName
        map["addrMobile"] = addrMobile
        return RetrofitManager.instance.creatApi(DrawApi::class.java).saveDrawAddr(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

}
