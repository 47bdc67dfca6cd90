/*
 * One-method callback that hands back a result; data may be null, as its type allows.
 */
package com.yh.promotion.listener

interface HelperCallBack<T> {
    fun onDataResult(data: T?)
}
