/*
 * Holds one app version record as mutable fields, where every value, including forcedUpdate and
 * versionCode, is a nullable string.
 */
package com.garrenex.zcloud.bean.version

class AppNewVersion {
    var appType: String? = null
    var createTime: String? = null
    var downUrl: String? = null
    var forcedUpdate: String? = null
    var updateLog: String? = null
    var versionCode: String? = null
    var versionName: String? = null
}
