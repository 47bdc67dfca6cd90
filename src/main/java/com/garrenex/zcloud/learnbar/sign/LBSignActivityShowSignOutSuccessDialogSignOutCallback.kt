/*
 * Picks the follow-up to a successful sign-out after dismissing the dialog, using flags fixed at
 * construction: lecturers go to image upload or marking, and students go to learning when there is
 * an exam, otherwise to marking.
 */
package com.garrenex.zcloud.learnbar.sign

import com.garrenex.zcloud.bean.learnbar.LBOfflineCourse

/**
 * 签退成功 回调
 */
class LBSignActivityShowSignOutSuccessDialogSignOutCallback internal constructor(
  private val dialog: LBSignOutSuccessDialog,
  private val isLecturer: Boolean,
  private val needLecturerUploadImg: Boolean,
  private val activity: LBSignActivity,
  private val hasEvaluation: Boolean,
  private val hasExam: Boolean,
  private val course: LBOfflineCourse,
  private val needEvaluation: Boolean) : LBSignOutSuccessDialog.SignOutCallback {
  override fun signOutSuCallback() {
    // 首先判断是否有必备的弹窗和上传事件
    dialog.dismiss()
    // The lecturer branch wins, so a lecturer never reaches goToLearn even with an exam; with
    // neither upload nor evaluation, nothing follows the dismissal.
    if (isLecturer) {
      // 老师签退  - 判断是否需要上传图片 重上
      if (needLecturerUploadImg) {
        // 需要上传图片
        activity.showLecturerUploadDialog()
      }
      // 在判断是否有学员评价  老师不能直接跳到学习界面
      else if (hasEvaluation) {
        activity.showGoMarkDialog()
      }
    }
    // 学生退场  - 判断有无考试
    else if (hasExam) {
      activity.goToLearn(course.isExam)
    }
    // 没有考试 - 判断有无评价
    else if (hasEvaluation && needEvaluation) {
      activity.showGoMarkDialog()
    }
  }
}
