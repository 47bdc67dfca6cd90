/*
 * Confirm hook that copies lessonText, desc and textUrl from the activity's mOldData into the
 * title, description and deadline views.
 */
package com.garrenex.zcloud.schoolclass.cratework

import android.widget.EditText
import android.widget.TextView

import com.zy.mentor.dialog.AsMasterApplyDialog

/**
 * Dialog confirm callback that restores the previous edit into the fields; mOldData must be
 * non-null when invoked or it throws.
 */
class SchCreateWorkActivityQueryLastEditRestore(private val title: EditText?,private val activity: SchCreateWorkActivity,private val desc:EditText?,private val time:TextView?): AsMasterApplyDialog.AsMasterApplyCallback{
    override fun applyCallback() {
        // A null view skips its whole call, argument included, so mOldData is read only for views
        // that exist.
        title?.setText(activity.mOldData!!.lessonText)
        desc?.setText(activity.mOldData!!.desc)
        // The deadline field is filled from textUrl.
        time?.setText(activity.mOldData!!.textUrl)
    }
}
