/*
 * Presenter typed to the comment view contract, adding nothing beyond its base class.
 */
package com.garrenex.zcloud.activity.dynamic.detail.comment

import com.garrenex.core.base.mvp.BasePresenter

class CirDetailCommentPresenter : BasePresenter<CirDetailCommentContract.View>(),
    CirDetailCommentContract.Presenter {
}
