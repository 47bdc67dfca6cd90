/*
 * Constants for how a book category is nested, plus a check that picks which category ids get
 * passed on.
 */
package com.garrenex.zcloud.readbook

/**
 *    desc   : 读书类型
 */
object ReadBookType {

    /**
     * 没有分类类型
     */
    const val NONE_TYPE = 0

    /**
     * 只有一级分类
     */
    const val ONE_TYPE = 1


    /**
     * 直接包含二级分类
     */
    const val TWO_TYPE = 2


    /**
     * 是否包含了二级分类
     */
    fun isTwoType(type: Int): Boolean {
        return type == TWO_TYPE
    }


}
