/*
 * Handles errors in an AbsResp<DynamicLike> stream by logging the throwable and ending the stream
 * without emitting anything.
 */
package com.garrenex.zcloud.activity.dynamic

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.circle.DynamicLike
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object LikeErrorHandler : Function<Throwable, Publisher<out AbsResp<DynamicLike>>> {

    /**
     * Returning Flowable satisfies the interface's Publisher return type, since Flowable
     * implements Publisher.
     */
    override fun apply(t: Throwable): Flowable<AbsResp<DynamicLike>> {
        Log.e(AbstractDataRepo.TAG,"rrr", t)
        // Completes at once with no items, so subscribers see neither a response nor onError.
        return Flowable.empty()
    }
}
