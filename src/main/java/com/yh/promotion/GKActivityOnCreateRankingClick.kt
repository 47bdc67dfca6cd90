/*
 * Shows the activity's ranking dialog, which is created on the first accepted click and kept in
 * mRankDialog for later clicks; lastClickTime is stamped only for accepted clicks.
 */
package com.yh.promotion

import android.view.View
import com.garrenex.core.os.lastClickTime

class GKActivityOnCreateRankingClick(private val duration: Long, private val activity: GKActivity):
    View.OnClickListener{
    override fun onClick(v: View) {
        // Shares lastClickTime with the other handlers, so rapid taps open the dialog only once.
        val l = System.currentTimeMillis() - lastClickTime
        if (l > duration) {
            if (activity.mRankDialog == null) {
                // Built once with the barrierId of the first click; throws if barrierId is null.
                activity.mRankDialog = RankingDialog(activity, activity.barrierId!!)
            }
            activity.mRankDialog?.showDialog()
            lastClickTime = System.currentTimeMillis()
        }
    }
}
