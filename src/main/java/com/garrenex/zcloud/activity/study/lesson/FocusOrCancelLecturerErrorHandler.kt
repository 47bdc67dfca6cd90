/*
 * Maps any throwable from a lecturer focus or cancel stream to a replacement publisher: it logs
 * the error, then hands back an empty stream.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object FocusOrCancelLecturerErrorHandler : Function<Throwable, Publisher<out AbsResp<JSONObject>>> {

    override fun apply(throwable: Throwable): Flowable<AbsResp<JSONObject>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // Downstream then gets plain completion, with no item and no onError.
        return Flowable.empty()
    }
}
