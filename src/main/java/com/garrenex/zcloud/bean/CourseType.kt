/*
 * Category node that nests child categories of the same type in lowerCurse, forming a tree;
 * isClose starts true and isShow starts as "1".
 */
package com.garrenex.zcloud.bean

class CourseType {
    var id:String? = null
    var typeName = ""
    var lowerCurse:List<CourseType>? = null
    var isEdit:String? = null
    var isClose = true

    var isShow="1"

    var seq: Int? = null
    var isLast = false
    var isSelect=false
}
