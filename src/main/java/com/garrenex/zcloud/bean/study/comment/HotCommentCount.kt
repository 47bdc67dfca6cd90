/*
 * Mutable holder for a single comment count that starts at zero.
 */
package com.garrenex.zcloud.bean.study.comment

/**
 * @Description 热门评论数
 */
class HotCommentCount {
    var commentCount = 0
}
