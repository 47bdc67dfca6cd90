/*
 * One session of an offline schedule, giving its time span, place, lecturer, sign-in window and
 * whether sign-in or sign-out is needed. Every field is nullable.
 */
package com.garrenex.zcloud.trainingproject.data

class TrainingOfflineSession {
    var offlineSessionId: String? = null
    var sessionName: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var location: String? = null
    var lecturerName: String? = null
    var signBeginTime: String? = null
    var signEndTime: String? = null
    var needSignIn: Boolean? = null
    var needSignOut: Boolean? = null
    var signAddress: String? = null
    var sessionStatus: String? = null
    var sourceAvailable: Boolean? = null
}
