package com.garrenex.zcloud.trainingproject.data

/**
 * 分页查询响应。Every field may be missing; callers fall back to the requested page and to the
 * size of the records when pageNum or total is null.
 */
open class TrainingPage<T> {

    /** 当前页码 */
    var pageNum: Int? = null
    /** 总条数 */
    var total: Int? = null
    /** 当前页记录 */
    var records: List<T>? = null

}
