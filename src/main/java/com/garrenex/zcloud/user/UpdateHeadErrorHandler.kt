/*
 * Logs the throwable under the shared repository tag and answers with an empty Flowable of
 * AbsResp<Void>, swallowing the failure.
 */
package com.garrenex.zcloud.user

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object UpdateHeadErrorHandler : Function<Throwable, Publisher<out AbsResp<Void>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<Void>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // Completion with no item means any error handling further down never sees this exception.
        return Flowable.empty()
    }
}
