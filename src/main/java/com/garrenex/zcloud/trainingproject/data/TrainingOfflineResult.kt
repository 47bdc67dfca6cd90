/*
 * Attendance status with sign-in and sign-out times, all nullable strings.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingOfflineResult {
    var attendanceStatus: String? = null
    var signTime: String? = null
    var outTime: String? = null
}
