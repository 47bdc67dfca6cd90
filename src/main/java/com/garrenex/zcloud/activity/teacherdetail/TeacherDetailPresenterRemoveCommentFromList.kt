/*
 * Removes a deleted comment from an in-memory dynamics list inside an RxJava stream. It edits the
 * matching dynamic's commentList in place and returns the same list.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

import io.reactivex.functions.Function

/**
 * Removes one comment from the dynamic whose societyId equals comment.dynamicId.
 */
class TeacherDetailPresenterRemoveCommentFromList(private val comment: DynamicComment) :Function<MutableList<Dynamic>,MutableList<Dynamic>>{
    override fun apply(t: MutableList<Dynamic>): MutableList<Dynamic> {
        for (item in t){
            if (item.societyId==comment.dynamicId){
                // A null commentList is skipped, because hasNext()==true is false for a null
                // iterator.
                val it=item.commentList?.iterator()
                while (it?.hasNext()==true){
                    val next=it.next()
                    // Comments are matched by commentId, and only the first match is removed.
                    if (next.commentId==comment.commentId){
                        it.remove()
                        break
                    }
                }
                // Only the first matching dynamic is searched.
                break
            }
        }
        // With no matching dynamic or comment, the list comes back unchanged.
        return t
    }
}
