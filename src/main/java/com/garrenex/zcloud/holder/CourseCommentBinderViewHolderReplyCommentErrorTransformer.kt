/*
 * Attaches the reply-comment error handling to a Flowable of AbsResp<Void>. Every upstream error
 * is passed through onErrorResumeNext to ReplyCommentErrorResume, which supplies the stream to
 * continue with.
 */
package com.garrenex.zcloud.holder

import com.mm.http.AbsResp
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * des：回复评论错误转换
 */
object CourseCommentBinderViewHolderReplyCommentErrorTransformer : FlowableTransformer<AbsResp<Void>, AbsResp<Void>> {

    /**
     * Errors never reach downstream here; they end the stream quietly via ReplyCommentErrorResume.
     */
    override fun apply(upstream: Flowable<AbsResp<Void>>): Flowable<AbsResp<Void>> {
        return upstream.onErrorResumeNext(ReplyCommentErrorResume)
    }
}
