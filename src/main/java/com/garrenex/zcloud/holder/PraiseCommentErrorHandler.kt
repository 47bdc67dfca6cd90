/*
 * Recovers from any stream error by logging it and substituting an empty Flowable, so the chain
 * ends normally.
 */
package com.garrenex.zcloud.holder

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object PraiseCommentErrorHandler : Function<Throwable, Publisher<out AbsResp<Void>>> {
    override fun apply(t: Throwable): Flowable<AbsResp<Void>> {
        // 直接吞掉，不分发
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        // Completes immediately, so no onNext or onError reaches subscribers.
        return Flowable.empty<AbsResp<Void>>()
    }
}
