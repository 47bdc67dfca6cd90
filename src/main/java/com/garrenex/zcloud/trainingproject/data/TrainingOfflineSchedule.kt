/*
 * Offline activity arrangement returned by offlineSchedule: the activity, its sessions, and two
 * to-do records, one tied to attendance and one to the schedule.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingOfflineSchedule {
    var projectId: String? = null
    var offlineProjectId: String? = null
    var activityName: String? = null
    var validSessionCount: Int? = null
    var sessions: List<TrainingOfflineSession>? = null
    var attendanceTodoId: String? = null
    var attendanceTodoStatus: String? = null
    var attendanceActionCode: String? = null
    var attendanceActionEnabled: Boolean? = null
    /**
     * Untyped key-value parameters, so values must be cast before use.
     */
    var attendanceActionParams: Map<String, Any>? = null
    var scheduleTodoId: String? = null
    var scheduleTodoStatus: String? = null
}
