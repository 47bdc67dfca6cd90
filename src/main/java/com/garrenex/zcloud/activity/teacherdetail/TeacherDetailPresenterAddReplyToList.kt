/*
 * Updates a comment list after a reply is posted: the matching comment gets the reply at the head
 * of its list and its text counter raised by one. As an RxJava Function, it maps the list to the
 * same mutated list.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

import io.reactivex.functions.Function

/**
 * Finds the comment whose id equals commendId and puts data at the top of its reply list, mutating
 * the list it is given.
 */
class TeacherDetailPresenterAddReplyToList(private val commendId: String, private val data: CommentReply) : Function<List<LessonComment>,List<LessonComment>> {

    override fun apply(t: List<LessonComment>): List<LessonComment> {
        t.forEach {
            if (it.id==commendId){
                var replys=it.commentReplyList
                // A comment with no reply list gets a new mutable list, stored back on the comment
                // so the insert below is kept.
                if (replys==null){
                    replys= mutableListOf()
                    it.commentReplyList=replys
                }
                try{
                    // A count that does not parse as an integer is left as it was, while the reply
                    // is still added.
                    val count=it.commentReplyListCount.toInt()

                    // For example a count of "4" becomes "5".
                    it.commentReplyListCount=(count+1).toString()
                }catch (e:Exception){
                }
                data.canDel="1"
                // Index 0 puts the newest reply first, for example [a, b] becomes [data, a, b].
                replys.add(0,data)
                // return@forEach ends only this lambda call, so a later comment with the same id
                // also gets the reply.
                return@forEach
            }
        }
        return t
    }
}
