/*
 * Handles a choice from the ranking type popup by asking the presenter for that entry's ranking
 * list.
 */
package com.garrenex.zcloud.studypk.ranklist

import com.garrenex.zcloud.bean.studypk.PKRankingListTypeBean

class PKRankingListActivityMChooseTypePopupWindowTypeSelected(private val activity: PKRankingListActivity) : (PKRankingListTypeBean) -> Unit{
    override fun invoke(typeBean: PKRankingListTypeBean) {
        // Header entries carry only a type name and no infoId, so choosing one sends no request.
        // The list type is read from the adapter at click time.
        typeBean.infoId?.let {
            // If presenter is null, the choice is ignored.
            activity.presenter?.getRankList(activity.mRankingListAdapter.type,it)
        }
    }
}
