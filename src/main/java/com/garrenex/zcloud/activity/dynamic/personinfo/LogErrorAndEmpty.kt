/*
 * Logs any error from a user home page response stream and replaces it with an empty Flowable, so
 * the stream completes instead of failing.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.garrenex.zcloud.bean.UserHomePageInfo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object LogErrorAndEmpty : Function<Throwable, Publisher<out AbsResp<UserHomePageInfo>>> {
    override fun apply(t: Throwable): Flowable<AbsResp<UserHomePageInfo>> {
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        // Subscribers then get onComplete with no item and never see the error.
        return Flowable.empty();
    }
}
