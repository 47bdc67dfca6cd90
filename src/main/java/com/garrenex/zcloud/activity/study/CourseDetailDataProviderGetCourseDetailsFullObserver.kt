/*
 * Fills the provider's item list from a full details response, then asks the provider to display
 * it. On error it asks the provider to show a load error whose retry calls bindNetData again. It
 * writes the provider's cDetails and mLocaDatas fields directly.
 */
package com.garrenex.zcloud.activity.study

import com.mm.http.NormalObserver
import com.garrenex.zcloud.bean.study.CourseDetails

class CourseDetailDataProviderGetCourseDetailsFullObserver(
    private val provider: CourseDetailDataProvider,
    private val lecturerId: String
) : NormalObserver<CourseDetails>() {

    override fun next(courseDetails: CourseDetails?) {
        // A null body is ignored: no items are added and display is not called.
        courseDetails ?: return

        provider.cDetails = courseDetails
        // Each item is tagged with COURSEDETAIL_ACTIVITY through setPage before it is added.
        provider.mLocaDatas.add(courseDetails.courseInfo.setPage(CourseDetailDataProvider.COURSEDETAIL_ACTIVITY))
        val concern = courseDetails.courseAuthor.setPage(CourseDetailDataProvider.COURSEDETAIL_ACTIVITY)
        // The author item takes its lecturer id from this observer, not from the response.
        concern.lecturerId = lecturerId
        val introduction = courseDetails.courseGraphicIntroduction.graphicIntroduction

        // Display order is course info, then the graphic introduction only when it is non-empty,
        // then the author.
        if (introduction == null || introduction.isEmpty()) {
            provider.mLocaDatas.add(concern)
        } else {
            // Example: an empty introduction gives [courseInfo, author], and a non-empty one gives
            // [courseInfo, introduction, author].
            provider.mLocaDatas.add(courseDetails.courseGraphicIntroduction)
            provider.mLocaDatas.add(concern)
        }
        // Display runs only after the list is complete, so every item is shown together.
        provider.display()
    }

    override fun error(code: String?, errorMsg: String?) {
        provider.showLoadError { provider.bindNetData() }
    }
}
