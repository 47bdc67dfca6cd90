/*
 * Only the two begin callbacks are overridden, and both start no work. All other handler behaviour
 * is inherited from PtrDefaultHandlerWithLoadMore.
 */
package com.garrenex.zcloud.activity.learn.detail

import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout

/**
 * A refresh and load-more handler whose callbacks both do nothing.
 */
class DailyCourseDetailActivityHandlerNoOp : PtrDefaultHandlerWithLoadMore() {

    override fun onRefreshBegin(frame: PtrFrameLayout?) {
    }

    override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
    }
}
