package com.garrenex.zcloud.type.comment

/*
* 评论排序方式
* */
object CommentOrderType {
    /**
     * These are int codes starting at 1, and 0 is not a defined order.
     */
    const val HOTTEST = 1 //1、热点
    const val UP_TO_DATE = 2 //2、最新
    const val EARLIEST = 3 //3、最早
}
