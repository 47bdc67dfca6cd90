/*
 * Wraps the user info stream so that any upstream error is logged and replaced by an empty
 * Flowable.
 */
package com.garrenex.zcloud.user

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.core.info.UserBaseInfo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object UserInfoActivityGetUserInfoErrorTransformer: FlowableTransformer<AbsResp<UserBaseInfo>, AbsResp<UserBaseInfo>> {
    override fun apply(upstream: Flowable<AbsResp<UserBaseInfo>>): Flowable<AbsResp<UserBaseInfo>> {
        // 出错时记录日志并返回空流
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<UserBaseInfo>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // The stream then completes with no item, so subscribers see completion instead of
            // onError.
            Flowable.empty<AbsResp<UserBaseInfo>>()
        })
    }
}
