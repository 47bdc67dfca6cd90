/*
 * Reads mMasterInfo from the activity when tapped, not when created, so it shares the latest
 * loaded record after first dismissing mMasterFunPop.
 */
package com.zy.mentor.master.work.detail

import com.zy.mentor.pop.DeleteWorkPop

/**
 * Only sharing is handled here; change and delete are left as no-ops for this popup.
 */
class MasterWorkDetailActivityShareToMentorBarShareCallback(private val activity: MasterWorkDetailActivity):DeleteWorkPop.DeleteWorkCallback {
    override fun shareToMentorBar() {
        activity.mMasterFunPop?.dismiss()
        // assignId may be null when mMasterInfo has not loaded yet.
        activity.presenter?.shareToMentoBar(activity.mMasterInfo?.assignId)
    }

    override fun changeCallback() {
    }

    override fun deleteCallback() {
    }

}
