/*
 * Fetches list pages for a listener; EMPTY is the no-data error code.
 */
package com.garrenex.zcloud.fragment.dynamic

interface ListDataRequester{
    companion object {
        val EMPTY = "9997"
    }
    fun request(requesterListener: ListDataRequesterListener, isRefresh : Boolean = true)
}
