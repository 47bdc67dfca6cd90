/*
 * Filters stage exam entries before sign-out navigation. A null list yields an empty list, and
 * unknown isExam values are dropped.
 */
package com.garrenex.zcloud.learnbar.sign

import com.garrenex.zcloud.bean.learnbar.OfflineProjectOffineInfo

/**
 * Picks the stage exams of a project that can be opened after sign-out: an exam ("2") needs its
 * examId, a lesson's exam ("1") also the offineId whose detail tells how to play it.
 */
object OfflineProjectExamFilter {

    fun filterValidExamList(list: List<OfflineProjectOffineInfo>?): List<OfflineProjectOffineInfo> =
        list.orEmpty().filter {
            // examId is checked first, so an entry without one is dropped whatever its isExam
            // value is.
            !it.examId.isNullOrEmpty() && when (it.isExam) {
                "2" -> true
                "1" -> !it.offineId.isNullOrEmpty()
                else -> false
            }
        }
}
