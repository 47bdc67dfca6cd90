/*
 * Carries two user join counts that Gson fills from the JSON keys named in the annotations.
 */
package com.garrenex.zcloud.bean.studypk

import com.google.gson.annotations.SerializedName

class PKHomeDataBean(
        @SerializedName("QEXAM_SUM_JOIN_USER_KEY")
        val pkJoinCount: Int,
        @SerializedName("QEXAM_LYL_JOIN_USER_KEY")
        val practiceJoinCount: Int
)
