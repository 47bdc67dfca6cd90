/*
 * Deletes one dynamic from an in-memory list by societyId inside an RxJava stream, mutating the
 * list passed in.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.zcloud.bean.circle.Dynamic

import io.reactivex.functions.Function

/**
 * Removes only the first dynamic whose societyId matches and returns the same list.
 */
class TeacherDetailPresenterDeleteDynamicFromList(private val societyId:String) :Function<MutableList<Dynamic>,List<Dynamic>>{
    override fun apply(t: MutableList<Dynamic>): List<Dynamic> {
        val it=t.iterator()

        while (it.hasNext()){
            val item=it.next()
            if (item.societyId==societyId){
                // Removing through the iterator avoids a ConcurrentModificationException.
                it.remove()
                break
            }
        }

        // With no match or an empty list, the list comes back unchanged.
        return t
    }
}
