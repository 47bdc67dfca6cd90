/*
 * Transformer composed onto the remove-all response stream. It hands upstream errors to
 * CollectionRemoveAllErrorFunction through onErrorResumeNext.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.AbsResp

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * A stateless object, so one shared instance can be composed into any number of chains.
 */
object CollectionDataProviderRemoveAllErrorTransformer : FlowableTransformer<AbsResp<String>, AbsResp<String>> {
    /**
     * Any error, including the missing-network exception, becomes silent completion.
     */
    override fun apply(upstream: Flowable<AbsResp<String>>): Flowable<AbsResp<String>> = upstream.onErrorResumeNext(CollectionRemoveAllErrorFunction)
}
