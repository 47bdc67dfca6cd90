/*
 * Lecturer record whose profile fields getCourseAuthor copies into a new CourseAuthor.
 */
package com.garrenex.zcloud.bean.study

/**
 *课程与讲师：三方合一版本的bean
 */
class CourseLecturer {

    var lecturerGroup: String? = null //    讲师组
    var lecturerName: String? = null//           讲师
    var followCount: String? = null //    关注量
    var lecturerType: String? = null//  导师类型
    var countItem: Long? = null //发布数
    var lecturerHead: String? = null    //讲师头像
    var dutyRole: String? = null    //    职务角色
    var note: String? = null   //导师详情
    var comperScore: String? = null //    赛道积分
    var region: String? = null    //    行政区域
    var id : String? = null        //讲师ID

    /**
     * followStatus is set to null, and lecturerId and whichPage are left unset on the result.
     */
    fun getCourseAuthor(): CourseAuthor {
        val courseAuthor = CourseAuthor()
        courseAuthor.lecturerName = this.lecturerName
        courseAuthor.lecturerHead = this.lecturerHead
        courseAuthor.note = this.note
        courseAuthor.followStatus = null
        courseAuthor.followCount = this.followCount
        // countItem is a nullable Long, so a missing count becomes the text "null" instead of
        // null; a count of 12 becomes "12".
        courseAuthor.itemCount = this.countItem.toString()
        return courseAuthor
    }
}
