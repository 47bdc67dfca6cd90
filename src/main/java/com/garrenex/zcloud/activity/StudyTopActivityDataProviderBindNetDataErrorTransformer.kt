/*
 * Wraps the net-page list stream so that any failure from the request, parsing or earlier steps is
 * logged and swallowed before it reaches a subscriber.
 */
package com.garrenex.zcloud.activity

import android.util.Log

import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.UserInfo

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function

import org.reactivestreams.Publisher

/**
 * 描述　net页数据转换器，出错时记录日志并返回空流
 */
object StudyTopActivityDataProviderBindNetDataErrorTransformer : FlowableTransformer<AbsListResp<UserInfo>, AbsListResp<UserInfo>> {
    override fun apply(upstream: Flowable<AbsListResp<UserInfo>>): Flowable<AbsListResp<UserInfo>> {
        // Errors are logged and turned into an empty stream, so the observer gets no item and no
        // error callback.
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsListResp<UserInfo>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // empty() completes at once, so the subscriber's completion path still runs.
            Flowable.empty()
        })
    }
}
