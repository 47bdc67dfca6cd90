/*
 * Reusable Rx transformer for the user home-page info request. An upstream error is handed to
 * LogErrorAndEmpty, and the publisher it returns takes the place of the failed stream.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.UserHomePageInfo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Applied via compose, a failed home-page request completes without emitting; subscribers must
 * treat an empty stream as failure.
 */
object PersonHomePageHelperGetPersonInfoErrorTransformer : FlowableTransformer<AbsResp<UserHomePageInfo>, AbsResp<UserHomePageInfo>> {
    override fun apply(upstream: Flowable<AbsResp<UserHomePageInfo>>): Flowable<AbsResp<UserHomePageInfo>> {
        return upstream.onErrorResumeNext(LogErrorAndEmpty)
    }
}
