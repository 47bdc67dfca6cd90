/*
 * Transformer applied with compose to the collection list request Flowable. It sends every
 * upstream error to the shared error handler object.
 */
package com.garrenex.zcloud.fragment

import com.mm.http.AbsListResp
import com.garrenex.zcloud.bean.Collection

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

/**
 * Because this is a stateless object, the same instance can be composed into any number of chains.
 */
object CollectionDataProviderGetCollectionListErrorTransformer : FlowableTransformer<AbsListResp<Collection>, AbsListResp<Collection>> {
    /**
     * Upstream errors are replaced by whatever the shared resume function yields, so subscribers
     * of the collection list never receive onError from this chain.
     */
    override fun apply(upstream: Flowable<AbsListResp<Collection>>): Flowable<AbsListResp<Collection>> = upstream.onErrorResumeNext(CollectionDataProviderGetCollectionListErrorHandler)
}
