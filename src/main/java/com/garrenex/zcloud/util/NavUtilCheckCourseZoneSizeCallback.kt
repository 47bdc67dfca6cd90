/*
 * Handles the course zone request. It always hides the loading dialog first, then on success picks
 * a screen by list size, and on failure toasts the server message.
 */
package com.garrenex.zcloud.util

import android.content.Context
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.coursezone.CourseZoneActivity
import com.garrenex.zcloud.coursezone.CourseZoneBean
import com.garrenex.zcloud.coursezone.CourseZoneListActivity

/**
 * Hides the loading dialog on both outcomes, then routes by how many course zones came back.
 */
class NavUtilCheckCourseZoneSizeCallback internal constructor(private val loadingDialog: CommonLoadingDialog, private val context: Context,
                                  private val id: String, private val title: String?)
    : SubscribeCallback<List<CourseZoneBean>>(){
    override fun onSuccess(response: BaseResponse<List<CourseZoneBean>>, data: List<CourseZoneBean>?) {
        loadingDialog.hide()
        // A null or empty list opens nothing, and the loading dialog is already hidden.
        if (data.isNullOrEmpty()) return
        // With exactly one zone its list screen opens directly, using that zone's id and title;
        // otherwise the overview opens with the id and title passed in.
        if (data.size == 1) {
            // The !! cannot throw here, because the empty check above already returned for null.
            val courseZoneBean = data!![0]
            CourseZoneListActivity.startThisActivity(context, courseZoneBean.id, courseZoneBean.title)
        } else {
            // Two or more zones open CourseZoneActivity with the constructor's id and title, and
            // title may be null.
            CourseZoneActivity.startThisActivity(context, id, title)
        }
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        loadingDialog.hide()
        // errorMsg may be null; it is passed on as is.
        ToastUtil.showToast(errorMsg)
    }
}
