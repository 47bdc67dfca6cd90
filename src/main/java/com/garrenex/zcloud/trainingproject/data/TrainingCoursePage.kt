package com.garrenex.zcloud.trainingproject.data

/**
 * 项目课程分页查询响应。The page number and total may be null, as may the list itself.
 */
class TrainingCoursePage {

    /** 当前页码 */
    var pageNum: Int? = null
    /** 课程总数 */
    var total: Int? = null
    /** 课程列表 */
    var items: List<TrainingCourseItem>? = null

}
