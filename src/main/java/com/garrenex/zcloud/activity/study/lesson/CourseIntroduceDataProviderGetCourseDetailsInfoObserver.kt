/*
 * First-stage subscriber for a course. It takes the simple detail result and passes the courseId
 * and that result's lecturer id to the provider, which starts the full details load.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.NormalObserver
import com.garrenex.zcloud.bean.study.CourseSimpleDetail

class CourseIntroduceDataProviderGetCourseDetailsInfoObserver internal constructor(private val provider: CourseIntroduceDataProvider, private val courseId: String) : NormalObserver<CourseSimpleDetail>(){
    override fun next(courseDetails: CourseSimpleDetail?) {
        // A null result stops here, so neither the second request nor an error screen follows. A
        // non-null result must carry lecturerId, since !! throws otherwise.
        courseDetails?:return
        // This second request needs the lecturer id from the first, so the two calls must run in
        // this order.
        provider.getCourseDetails(courseId,courseDetails.lecturerId!!)
    }

    override fun error(code: String?, errorMsg: String?) {
        // A failure here shows the same retry screen as the course detail request.
        provider.showLoadError {
            provider.bindNetData()
        }
    }

}
