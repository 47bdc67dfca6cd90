/*
 * Resume function for the collection list chain. The matching error transformer passes it to
 * onErrorResumeNext, so every upstream failure ends up here.
 */
package com.garrenex.zcloud.fragment

import android.util.Log
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.Collection
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Logs the failure and ends the collection list stream without emitting.
 */
object CollectionDataProviderGetCollectionListErrorHandler : Function<Throwable, Publisher<out AbsListResp<Collection>>> {
    override fun apply(throwable: Throwable): Publisher<out AbsListResp<Collection>> {
        // The throwable is passed to the log call so its stack trace is recorded under the
        // repository tag.
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // The empty Flowable completes at once, so the subscriber gets onComplete where it would
        // have got onError.
        return Flowable.empty()
    }
}
