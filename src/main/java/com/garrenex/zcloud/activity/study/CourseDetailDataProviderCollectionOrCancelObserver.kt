/*
 * Handles the answer to a collect or cancel request for one course. It writes collStatus back into
 * the CourseInfo it was given and sets the collect button's label and icon to match. The
 * CourseInfo is shared with the caller, so later reads of collStatus see the new state.
 */
package com.garrenex.zcloud.activity.study

import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.mm.http.SimpleObserver
import com.garrenex.core.base.CoreApp
import com.garrenex.core.os.enableClick
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.study.CourseInfo

/**
 * Holds one button and one course, so each request gets its own instance.
 */
class CourseDetailDataProviderCollectionOrCancelObserver(private val collectTV: TextView,
                                                        private val courseInfo: CourseInfo) : SimpleObserver<JSONObject?>() {
    /**
     * Re-enables the button before anything else, so a click is possible again whatever the
     * response holds.
     */
    override fun next(t: JSONObject?) {
        collectTV.enableClick(true)
        // Throws if the response body is null; the stored status is the numeric field as a string,
        // so "0" compares equal below.
        courseInfo.collStatus = t!!.getIntValue("collStatus").toString()
        // Status "0" shows the cancel label with no icon; any other value shows the add label with
        // the add icon.
        if (courseInfo.collStatus == 0.toString()) {
            collectTV.text = collectTV.context.getString(R.string.cancel_collect)
            // Setting all four drawables to 0 clears any icon left over from the add state.
            collectTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            collectTV.text = collectTV.context.getString(R.string.add_collect)
            // The icon goes on the left only, drawn at its own size.
            collectTV.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition, 0, 0, 0)
        }
    }

    /**
     * Re-enables the button on failure too, then shows the server message or a fixed fallback when
     * none is given.
     */
    override fun error(msg: String?) {
        collectTV.enableClick(true)
        ZToast.showLoginMsg(CoreApp.appContext, msg ?: "操作失败，请稍候再试！")
    }

}
