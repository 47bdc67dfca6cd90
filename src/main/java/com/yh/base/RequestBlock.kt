package com.yh.base

/**
 * The suspend call that performs one request.
 */
typealias RequestBlock<IRSP> = suspend () -> IRSP
