/*
 * Declares empty view and presenter interfaces that the comment fragment and presenter implement.
 */
package com.garrenex.zcloud.activity.dynamic.detail.comment

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface CirDetailCommentContract {
    interface View : IBaseView {}

    interface Presenter : IPresenter {}
}
