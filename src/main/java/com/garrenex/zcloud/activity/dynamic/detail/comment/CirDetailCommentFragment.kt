/*
 * Fragment implementing the comment view contract; it supplies a newly created comment presenter
 * from createPresenter and returns 0 as its layout id.
 */
package com.garrenex.zcloud.activity.dynamic.detail.comment

import com.garrenex.core.base.mvp.MvpFragment

class CirDetailCommentFragment : MvpFragment<CirDetailCommentPresenter>(), CirDetailCommentContract.View {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun createPresenter(): CirDetailCommentPresenter? {
        return CirDetailCommentPresenter()
    }
}
