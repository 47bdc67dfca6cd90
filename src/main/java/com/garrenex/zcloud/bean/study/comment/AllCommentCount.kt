/*
 * Mutable holder pairing a comment count, starting at zero, with its label text.
 */
package com.garrenex.zcloud.bean.study.comment

/**
 * @Desc 全部评论数
 */
class AllCommentCount {
    var commentCount = 0
    var commentText = "全部评论"
}
