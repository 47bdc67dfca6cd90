/*
 * Second-stage subscriber that keeps the full course details on the provider and writes the course
 * info and author into the first two slots of provider.mLocaDatas. For lesson type 4 it also
 * inserts the image slices, then asks the provider to display. On failure it shows the provider's
 * load error screen.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.SimpleObserver
import com.garrenex.zcloud.bean.study.CourseDetails

class CourseIntroduceDataProviderGetCourseDetailsObserver internal constructor(private val provider: CourseIntroduceDataProvider, private val lecturerId: String):SimpleObserver<CourseDetails>() {
    override fun next(courseDetails: CourseDetails?) {
        // A null result ends here; the slots and the display are left unchanged.
        courseDetails?:return
        provider.cDetails = courseDetails
        // Slot 0 holds the course info and slot 1 the author, so mLocaDatas must already have at
        // least two entries.
        provider.mLocaDatas[0] = courseDetails.courseInfo.setPage(provider.whichActivity)
        val courseAuthor = courseDetails.courseAuthor.setPage(provider.whichActivity)
        // The author stored in the list carries the lecturerId given to this observer's
        // constructor.
        courseAuthor.lecturerId = lecturerId
        provider.mLocaDatas[1] = courseAuthor

        // For lesson type 4 the image slices are inserted at index 1, which pushes the author back
        // behind them.
        if (provider.lessonType != null && provider.lessonType == 4) {
            if (provider.imageLesson != null && provider.imageLesson?.slice != null) {
                // Example: with two slices the list becomes info, slice, slice, author, followed
                // by any entries after those.
                provider.mLocaDatas.addAll(1,provider.imageLesson!!.slice)
            }
        }

        provider.display()
    }

    override fun error(errorMsg: String?) {
        // The retry action reloads everything through bindNetData.
        provider.showLoadError {
            provider.bindNetData()
        }
    }

}
