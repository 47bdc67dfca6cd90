/*
 * Turns a stream error into a logged, empty Flowable, so subscribers complete with no response and
 * never see the error.
 */
package com.garrenex.zcloud.holder

import android.util.Log
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * des：回复评论错误返回
 */
object ReplyCommentErrorResume : Function<Throwable, Publisher<out AbsResp<Void>>> {

    override fun apply(t: Throwable): Flowable<AbsResp<Void>> {
        // Logs under the repository's shared tag, including the stack trace.
        Log.e(AbstractDataRepo.TAG, "rrr", t)
        return Flowable.empty()
    }
}
