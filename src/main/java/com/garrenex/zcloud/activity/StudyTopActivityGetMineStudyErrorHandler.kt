/*
 * Recovery function for the my-study stream, typed so the replacement stream still carries
 * AbsResp<JSONObject>.
 */
package com.garrenex.zcloud.activity

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo

import io.reactivex.Flowable
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * 描述　我的学习数据错误处理
 */
object StudyTopActivityGetMineStudyErrorHandler : Function<Throwable, Publisher<out AbsResp<JSONObject>>> {
    /**
     * Errors are logged and replaced by an empty stream, so downstream completes without an item.
     */
    override fun apply(throwable: Throwable): Flowable<AbsResp<JSONObject>> {
        // The error is logged with its full stack trace under the shared repo tag and is not
        // rethrown.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        return Flowable.empty()
    }

}
