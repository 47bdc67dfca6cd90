/*
 * An error-resume function for the collect/cancel request. Passed to onErrorResumeNext, it turns
 * any Throwable into an empty Flowable.
 */
package com.garrenex.zcloud.activity.study

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Logs the error and ends the stream with no items, so the subscriber sees completion instead of
 * an error.
 */
object CourseDetailDataProviderCollectionOrCancelErrorHandler : Function<Throwable, Publisher<out AbsResp<JSONObject>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<JSONObject>> {
        // Logged with its full stack trace under AbstractDataRepo's tag.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        return Flowable.empty()
    }
}
