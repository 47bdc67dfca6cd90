package com.garrenex.core.http

/**
 * The older spelling of [SubscribeCallback], kept for the callers that use it.
 */
typealias SubscribCallback<T> = SubscribeCallback<T>
