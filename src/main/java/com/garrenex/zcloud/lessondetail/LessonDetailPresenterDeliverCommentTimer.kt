/*
 * Turns a fetched comment list into a timed stream of danmaku for the presenter's view. Each call
 * to invoke builds a new subscription, and the returned Disposable is the only handle that stops
 * it. Once every comment has been sent, zip completes, and that also ends the interval.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.bean.study.comment.LessonComment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

/**
 * Replays a comment list as danmaku, returning the Disposable so the caller can cancel it.
 */
internal class LessonDetailPresenterDeliverCommentTimer(val data : List<LessonComment>, val presenter: LessonDetailPresenter) : () -> Disposable{

    // 每隔300毫秒推送一条弹幕
    override fun invoke(): Disposable {
        val observable1 = Observable.fromIterable(data)
        val observable2 = Observable.interval(300, TimeUnit.MILLISECONDS)
        // zip pairs each comment with one 300 ms tick, so n comments finish after about n times
        // 300 ms; an empty list completes at once.
        return Observable.zip(observable1,observable2, BiFunction<LessonComment,Long,LessonComment>{
                // Only the comment is kept; the tick number just sets the pace.
                first, _ -> first
        }).doOnNext { t ->
            LogUtil.d(t.text)
            // Runs on the interval scheduler's thread, not the main thread.
            presenter.getView()?.getDanmuSuccess(t)
        }.subscribe()
    }

}
