/*
 * Applies an admire state change to the activity's admire counter. The binding passed in is not
 * used; only activity fields change.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding

class GoldIdeaDetailActivityShowAdmireSuccessCountUpdate(
    private val isAdmire: Boolean,
    private val activity: GoldIdeaDetailActivity
) : (ActivityGoldIdeaDetailBinding) -> Unit {

    /**
     * The count is only adjusted locally here; the admire dialog appears only on a successful
     * admire, never on un-admire.
     */
    override fun invoke(viewScope: ActivityGoldIdeaDetailBinding) {
        if (isAdmire) {
            // Example: a count of 7 becomes 8 on admire; the new value is not written to any view
            // here.
            activity.mAdmireCount++
            activity.showAdmireSuccessfulDialog()
        } else {
            activity.mAdmireCount--
        }
    }
}
