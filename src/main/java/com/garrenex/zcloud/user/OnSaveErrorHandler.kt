/*
 * Logs any throwable at error level under the shared AbstractDataRepo tag, then replaces it with
 * an empty Flowable instead of rethrowing.
 */
package com.garrenex.zcloud.user

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object OnSaveErrorHandler : Function<Throwable, Publisher<out AbsResp<String>>> {
    override fun apply(throwable: Throwable): Flowable<AbsResp<String>> {
        Log.e(AbstractDataRepo.TAG, "rrr", throwable)
        // Flowable.empty emits no item and only completes, so no onError follows.
        return Flowable.empty()
    }
}
