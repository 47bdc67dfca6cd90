package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.bean.schoolclass.DrawLuckInfo
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo
import com.garrenex.zcloud.net.api.DrawApi
import com.garrenex.zcloud.net.api.ScoreObtainApi
import io.reactivex.disposables.Disposable

/**
 * The draw calls go through DrawApi, but the score total comes from ScoreObtainApi.
 */
class DrawModel {

    /**
     * 抽奖_询问总积分
     * @param callback 回调
     * @return Disposable
     */
    fun queryScoreTotal(callback: SubscribeCallback<Int>): Disposable {
        // The callback receives the total as an Int.
        return RetrofitManager.instance.createApi(ScoreObtainApi::class.java)
            .queryScoreTotal()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 抽奖
     * @param id 抽奖id
     * @param callback 回调
     * @return Disposable
     */
    fun getScoreDrawInfo(id: String, callback: SubscribeCallback<DrawScoreInfo>): Disposable {
        val parameters = mutableMapOf<String, String>().apply {
            put("id", id)
        }
        return RetrofitManager.instance.createApi(DrawApi::class.java)
            .getScoreDrawInfo(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 我要抽奖
     * @param id 抽奖id
     * @param callback 回调
     * @return Disposable
     */
    fun scoreDraw(id: String, callback: SubscribeCallback<DrawLuckInfo>): Disposable {
        // Each call is a separate draw request; repeating it sends another request.
        val parameters = mutableMapOf<String, String>().apply {
            put("id", id)
        }
        return RetrofitManager.instance.createApi(DrawApi::class.java)
            .scoreDraw(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取中奖记录
     * @param id 抽奖id
     * @param startNum 开始数量
     * @param callback 回调
     * @return Disposable
     */
    fun getDrawBill(
        id: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<DrawBillInfo>>
    ): Disposable {
        // The page size is fixed at 15, so startNum should step by 15.
        val parameters = mutableMapOf<String, String>().apply {
            put("id", id)
            put("startNum", startNum.toString())
            put("querySize", "15")
        }
        return RetrofitManager.instance.createApi(DrawApi::class.java)
            .getDrawBill(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取收货地址
     * @param callback 回调
     * @return Disposable
     */
    fun getUserAddr(callback: SubscribeCallback<List<UserAddrInfo>>): Disposable {
        return RetrofitManager.instance.createApi(DrawApi::class.java)
            .getUserAddr()
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 添加或更新收货地址
     * @param id id为空表示新增
     * @param addr 地址
     * @param addrName 收货人
     * @param addrFloor 楼层
     * @param addrCity 市区
     * @param addrMobile 手机号码
     * @param callback 回调
     * @return Disposable
     */
    fun addUpdateUserAddr(
        id: String?,
        addr: String,
        addrName: String,
        addrFloor: String,
        addrCity: String,
        addrMobile: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val parameters = mutableMapOf<String, String>().apply {
            // A null id leaves the key out, and per the doc comment that means a new address is
            // added; a non-null id targets an existing one. An empty string is still sent as an
            // id.
            id?.let { put("id", it) }
            put("addr", addr)
            put("addrName", addrName)
            put("addrMobile", addrMobile)
            // addrFloor and addrCity are required here but are not part of saveDrawAddr.
            put("addrFloor",addrFloor)
            put("addrCity",addrCity)
        }
        return RetrofitManager.instance.createApi(DrawApi::class.java)
            .addUpdateUserAddr(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 保存抽奖收货地址
     * @param billId id
     * @param addr 地址
     * @param addrName 收货人
     * @param addrMobile 手机号码
     * @param callback 回调
     * @return Disposable
     */
    fun saveDrawAddr(
        billId: String,
        addr: String,
        addrName: String,
        addrMobile: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val parameters = mutableMapOf<String, String>().apply {
            // The address is bound to a specific draw record through billId, with the fields
            // copied in rather than referenced by an address id.
            put("billId", billId)
            put("addr", addr)
            put("addrName", addrName)
            put("addrMobile", addrMobile)
        }
        return RetrofitManager.instance.createApi(DrawApi::class.java)
            .saveDrawAddr(parameters)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

}
