/*
 * Mutable holder for the notice detail that noticeDetail returns, joining project facts, the
 * notice text and deadline, the user's confirmation state and the linked to-do. Every property
 * starts as null, so a field the response lacks stays null and callers must handle that.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingNoticeDetail {
    var projectId: String? = null
    var projectName: String? = null
    var projectStartDate: String? = null
    var projectEndDate: String? = null
    var ownerName: String? = null
    var ownerEmpNum: String? = null
    var targetAudience: String? = null
    var trainingTypeCode: String? = null
    var trainingTypeName: String? = null
    var trainingModeText: String? = null
    var nearestScheduleTime: String? = null
    var noticeId: String? = null
    var noticeContent: String? = null
    var noticeDeadline: String? = null
    var noticeStatus: String? = null
    var confirmStatus: String? = null
    var confirmTime: String? = null
    var mandatoryFlag: Boolean? = null
    var cannotAttendReason: String? = null
    var todoId: String? = null
    var todoStatus: String? = null
    var actionEnabled: Boolean? = null
}
