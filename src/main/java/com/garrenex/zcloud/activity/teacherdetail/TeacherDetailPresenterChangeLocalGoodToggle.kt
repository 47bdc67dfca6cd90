/*
 * Applies a like or unlike to the in-memory comment list at once, matching by id against the given
 * comment, and hands the same list back.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.study.comment.LessonComment

import io.reactivex.functions.Function

/**
 * Flips the local like state of every comment whose id matches, without waiting for a server
 * result.
 */
class TeacherDetailPresenterChangeLocalGoodToggle(private val comment: LessonComment):Function<List<LessonComment>,List<LessonComment>> {

    override fun apply(t: List<LessonComment>): List<LessonComment> {

        // The loop does not stop at the first match, so every comment with that id is flipped.
        t.forEach {
            if(it.id==comment.id){
                // Any value other than "0" counts as liked, so it becomes "0" and praise goes down
                // by one.
                if (it.isPraise=="0"){
                    it.isPraise="1"
                    // For example isPraise "0" with praise 5 becomes "1" with 6; a second call
                    // returns it to "0" and 5.
                    it.praise+=1
                }else{
                    it.isPraise="0"
                    it.praise-=1
                }
            }
        }

        return t
    }
}
