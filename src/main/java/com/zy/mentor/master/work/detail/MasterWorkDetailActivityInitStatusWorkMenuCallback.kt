/*
 * Implements the popup's three actions using the activity's fields and the bound info. Each action
 * first dismisses mFunPop, then shares, opens the edit screen, or sends a comment call through the
 * presenter.
 */
package com.zy.mentor.master.work.detail

import android.content.Intent
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.pop.DeleteWorkPop
import com.zy.mentor.prentice.work.commit.PrenCommitActivity

/**
 * Menu actions for the work-detail popup, bound to one MasterWorkInfo.
 */
class MasterWorkDetailActivityInitStatusWorkMenuCallback(private val activity: MasterWorkDetailActivity, private val info: MasterWorkInfo):DeleteWorkPop.DeleteWorkCallback{
    override fun shareToMentorBar() {
        activity.mFunPop?.dismiss()
        // Shares info.assignId from the record bound at creation, not from whatever the activity
        // holds now.
        activity.presenter?.shareToMentoBar(info.assignId)
    }

    override fun changeCallback() {
        activity.mFunPop?.dismiss()
        // Opens PrenCommitActivity for editing, using the activity's mTaskId and mDiciptId as they
        // are at tap time.
        var changeIntent = Intent(activity, PrenCommitActivity::class.java)
        // The key spelling "disciptId" must match what PrenCommitActivity reads.
        changeIntent.putExtra("taskId", activity.mTaskId)
        changeIntent.putExtra("disciptId", activity.mDiciptId)
        activity.startActivity(changeIntent)
    }

    override fun deleteCallback() {
        activity.mFunPop?.dismiss()
        // Needs mTaskCommentId to be set, or it throws; status "1" is passed with the other review
        // fields null.
        activity.presenter?.comment(activity.mTaskCommentId!!, info.complete, null, null, "1", info.taskId, null, null)
    }

}
