/*
 * Connects the week report screen to its presenter: publishWeekReport takes every report field,
 * the image list, the status and the recipients, and the outcome comes back through the two View
 * methods.
 */
package com.garrenex.zcloud.schoolclass.weekreport

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo

interface WeekReportContract {
    interface Presenter : IPresenter {
        /**
         * reportId is null when the activity is publishing a new report rather than editing one.
         */
        fun publishWeekReport(
            context: Context,
            reportId: String?,
            classId: String?,
            bzsh: String?,
            xzjh: String?,
            xdth: String?,
            linkAddr: List<String>?,
            status: String?,
            reportUser: String?,
            reportUserName: String?
        )
    }

    interface View : IBaseView {
        fun publishSuccess(isOK: Boolean)
        fun editReportSuccess(report: WeekReportInfo)
    }
}
