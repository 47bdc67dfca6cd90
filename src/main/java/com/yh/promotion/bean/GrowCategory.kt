/*
 * Groups a Category list with total and current counts, all nullable.
 */
package com.yh.promotion.bean

import com.zy.mentor.bean.Category

class GrowCategory {

    var totalCount: Int? = null
    var currCount: Int? = null
    var list: MutableList<Category>? = mutableListOf()
}
