/*
 * Reacts to the share target chosen in the share dialog for a course summary dynamic. It raises
 * the dynamic's share count in place, redraws through the pop's adapter and reports the share
 * through the pop's presenter. The count is raised locally rather than read back from the server.
 */
package com.garrenex.zcloud.popwindow

import com.garrenex.zcloud.activity.study.course.CourseDetailPresenter
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ShareDialog
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 课程概要分享回调
 * @param data 动态数据源
 * @param pop 外部pop，这里用pop来回调
 * */
class LessonCourseBriefPopOnShareCallback(private val data: Dynamic,
                                private val pop: LessonCourseBriefPop
) : ShareDialog.ShareCallback {

    /**
     * Session, WeChat Work and timeline shares all bump the local count, redraw, and report the
     * share; the other two targets do nothing.
     */
    override fun shareToSesion() {
        data.shareNum++
        pop.mAdapter?.notifyDataSetChanged()
        // Both pop members are nullable; when either is null that step is skipped and the other
        // steps still run.
        pop.mPresenter?.dynamicShare(data)
    }

    override fun shareToWxWork() {
        data.shareNum++
        pop.mAdapter?.notifyDataSetChanged()
        pop.mPresenter?.dynamicShare(data)
    }

    override fun shareToTimeLine() {
        data.shareNum++
        pop.mAdapter?.notifyDataSetChanged()
        pop.mPresenter?.dynamicShare(data)
    }

    override fun shareToZy() {
        // no code
    }

    override fun shareToLittleClass() {
        // no code
    }



}
