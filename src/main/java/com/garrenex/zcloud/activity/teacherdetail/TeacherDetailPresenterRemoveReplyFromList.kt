/*
 * Used as an RxJava map step: finds the comment whose id matches, removes the reply with the given
 * id from its list, lowers its string reply count by one, and returns the same list.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.study.comment.LessonComment

import io.reactivex.functions.Function

class TeacherDetailPresenterRemoveReplyFromList(private val commendId: String,private val replyId:String):Function<MutableList<LessonComment>,List<LessonComment>>{

    override fun apply(t: MutableList<LessonComment>): List<LessonComment> {
        for (comment in t) {
            if (comment.id==commendId){
                val replys=comment.commentReplyList
                if (replys==null) break
                val iterator=replys.iterator()
                while (iterator.hasNext()){
                    val item=iterator.next()
                    if (item.id==replyId){
                        iterator.remove()
                        try{
                            // A count of "5" becomes "4"; if the count does not parse, the string
                            // stays as it was but the reply is still removed.
                            val count=comment.commentReplyListCount.toInt()

                            comment.commentReplyListCount=(count-1).toString()
                        }catch (e:Exception){
                        }
                        break
                    }
                }
                break
            }
        }
        return t
    }
}
