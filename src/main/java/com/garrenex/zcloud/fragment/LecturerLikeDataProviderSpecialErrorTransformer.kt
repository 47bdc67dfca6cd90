/*
 * Error transformer for the liked-lecturer String response stream. Once composed, it logs any
 * failure under the repository tag and turns the error into an empty completion.
 */
package com.garrenex.zcloud.fragment

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Ends the stream silently on error, so subscribers see no onError and get no item.
 */
object LecturerLikeDataProviderSpecialErrorTransformer : FlowableTransformer<AbsResp<String>, AbsResp<String>> {
    /**
     * Each call wraps the given upstream anew. The object itself holds no state, so it can be
     * shared between chains.
     */
    override fun apply(upstream: Flowable<AbsResp<String>>): Flowable<AbsResp<String>> {
        // Errors are logged and the stream completes without items
        return upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<String>>> { throwable ->
            Log.e(AbstractDataRepo.TAG, "rrr", throwable)
            // Because nothing is emitted, an observer that waits for next gets only onComplete and
            // has to handle that.
            Flowable.empty()
        })
    }
}
