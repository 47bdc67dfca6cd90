/*
 * Course comment class with no fields or methods.
 */
package com.garrenex.zcloud.bean.study

class CourseCommentBean {                            //课程评价
}
