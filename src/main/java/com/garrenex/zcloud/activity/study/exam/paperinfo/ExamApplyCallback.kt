/*
 * Handles confirmation in ExamApplyDialog for a PaperInfoActivity. It either starts photo capture
 * or launches ExamActivity with the intent parameters the activity supplies.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import android.content.Intent
import android.text.TextUtils

import com.garrenex.zcloud.activity.study.examinate.ExamActivity
import com.zy.mentor.dialog.ExamApplyDialog

class ExamApplyCallback(private val activity: PaperInfoActivity) : ExamApplyDialog.AsMasterApplyCallback {
    override fun applyCallback() {
        // Throws if assessment is null. Photo capture runs only when isPicture is "0" and
        // mPhotoPath is empty; otherwise the exam starts directly.
        if (activity.assessment!!.isPicture == "0" && TextUtils.isEmpty(activity.mPhotoPath)) {
            activity.readyTakePhoto()
            return
        } else {
            val intent = Intent(activity, ExamActivity::class.java)
            activity.putIntentParams(intent)
            activity.startActivity(intent)
        }
    }
}
