/*
 * Passed to the ranking list activity as a binding update; the run block only lets the views be
 * addressed by name.
 */
package com.garrenex.zcloud.studypk.ranklist

import com.garrenex.zcloud.databinding.ActivityPkRankingListBinding
import com.yh.base.ext.gone

/**
 * This object holds no state, so one shared instance serves every call. It only hides the empty
 * view.
 */
internal object PKRankingListActivityHideEmptyRankListViewBindingUpdate : (ActivityPkRankingListBinding) -> Unit {
    override fun invoke(viewScope: ActivityPkRankingListBinding) {
        viewScope.run {
            emptyView.gone()
        }
    }
}
