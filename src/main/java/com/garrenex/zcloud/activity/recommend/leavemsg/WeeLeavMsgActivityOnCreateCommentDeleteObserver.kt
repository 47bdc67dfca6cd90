/*
 * Opens the activity's delete dialog, kept in mDeleteDialog and shared with the reply-delete
 * observer, each time the observed comment changes. The listener object is built from this
 * observer and the comment.
 */
package com.garrenex.zcloud.activity.recommend.leavemsg

import androidx.lifecycle.Observer
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog

class WeeLeavMsgActivityOnCreateCommentDeleteObserver(val activity: WeeLeavMsgActivity) : Observer<LessonComment> {

    override fun onChanged(t: LessonComment?) {
        // The dialog is created once and reused; each change only swaps its listener, so the
        // latest comment is the one deleted.
        if (activity.mDeleteDialog == null) {
            activity.mDeleteDialog = CourseCommentDeleteDialog(activity)
        }
        activity.mDeleteDialog?.setDeleteListener(WeeLeavMsgActivityOnCreateOnChangedClosure2x1(this, t))
        // The listener is swapped even while the dialog is open; show is skipped only when it is
        // already visible.
        if (!activity.mDeleteDialog!!.isShowing) {
            activity.mDeleteDialog?.show()
        }
    }
}
