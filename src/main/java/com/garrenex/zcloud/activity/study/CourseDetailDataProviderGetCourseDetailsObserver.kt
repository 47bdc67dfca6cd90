/*
 * Handles the simple course-detail result for CourseDetailDataProvider. A non-null result is
 * broadcast and then used to request the full details, with this observer's courseId and the
 * result's lecturerId. On error, the provider shows a load-error state whose retry reruns the
 * whole load.
 */
package com.garrenex.zcloud.activity.study

import com.mm.http.NormalObserver
import com.garrenex.zcloud.bean.study.CourseSimpleDetail
import gorden.rxbus2.RxBus

class CourseDetailDataProviderGetCourseDetailsObserver(
    private val provider: CourseDetailDataProvider,
    private val courseId: String
) : NormalObserver<CourseSimpleDetail>() {

    override fun next(courseDetails: CourseSimpleDetail?) {
        // A null result ends here with no broadcast, no request and no error shown.
        courseDetails ?: return

        // Broadcasts the simple detail on event 41 before fetching full details, so listeners
        // update even if that later call fails.
        RxBus.get().send(41, courseDetails)
        // Throws if the simple detail has no lecturerId, and the full-detail request is then never
        // made.
        val lecturerId = courseDetails.lecturerId!!
        provider.getCourseDetails(courseId, lecturerId)
    }

    override fun error(code: String?, errorMsg: String?) {
        // The retry action reloads through bindNetData.
        provider.showLoadError { provider.bindNetData() }
    }
}
