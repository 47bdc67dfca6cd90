/*
 * Syncs a changed dynamic into an existing list by copying fields onto the matching entry. Every
 * other item, and the list itself, stay in place.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.circle.Dynamic

import io.reactivex.functions.Function

/**
 * Copies the counters, like state and comments from dynamic onto the first list item with the same
 * societyId.
 */
class TeacherDetailPresenterDynamicDataChangeCopy(private val dynamic:Dynamic) :Function<MutableList<Dynamic>,List<Dynamic>>{
    override fun apply(t: MutableList<Dynamic>): List<Dynamic> {

        // Items are matched by societyId, and fields not assigned below keep the list item's own
        // values.
        for (item in t){
            if (item.societyId==dynamic.societyId){
                item.praiseNum=dynamic.praiseNum
                item.shareNum=dynamic.shareNum
                item.commentNum=dynamic.commentNum
                item.headUrls=dynamic.headUrls
                item.praiseAmount=dynamic.praiseAmount
                item.praiseStatus=dynamic.praiseStatus
                // This assigns the same list reference, so both objects then share one comment
                // list.
                item.commentList=dynamic.commentList
                // Only the first match is updated; with no match the list is returned untouched.
                break
            }
        }
        return t
    }
}
