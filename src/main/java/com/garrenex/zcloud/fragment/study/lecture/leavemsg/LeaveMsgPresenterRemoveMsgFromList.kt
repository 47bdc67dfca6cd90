/*
 * Deletes one comment by id from a mixed list of leave-message sections, as an RxJava map step. An
 * outer iterator walks the sections and an inner iterator walks each section's comments, so every
 * removal goes through an iterator and not through the lists. The list passed in is changed, so
 * the caller sees the edit even without using the return value.
 */
package com.garrenex.zcloud.fragment.study.lecture.leavemsg

import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgAll
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgHot

import io.reactivex.functions.Function

/**
 *　desc : 本地删除指定commendId评论
 */
class LeaveMsgPresenterRemoveMsgFromList(private val commendId: String): Function<MutableList<Any>, List<Any>> {

    /**
     * Edits the list in place and returns the same instance. At most one match is removed per
     * section, and both hot and full sections are searched, so the id can leave each.
     */
    override fun apply(t: MutableList<Any>): MutableList<Any> {
        // The outer list may hold other item types. Only hot and full sections are examined, and
        // other items pass through untouched.
        val iterator = t.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is LectureLeaveMsgHot) {
                // A null hotComment list makes iterator2 null, so the apply block is skipped for
                // this section.
                val iterator2 = item.hotComment?.iterator()
                iterator2?.apply {
                    while (iterator2.hasNext()) {
                        if (iterator2.next().id == commendId) {
                            iterator2.remove()
                            // A hot section with no comments left is dropped from the outer list,
                            // so the screen shows no empty block.
                            if (item.hotComment.isEmpty()) {
                                iterator.remove()
                            }
                            // Leaves only this section's scan. The outer loop goes on, so a later
                            // full section can still drop its copy of the comment.
                            return@apply
                        }
                    }
                }
            }
            if (item is LectureLeaveMsgAll) {
                val iterator3 = item.list?.iterator()
                iterator3?.apply {
                    while (iterator3.hasNext()) {
                        val remove = iterator3.next()
                        // Example: a full section with totalCount 5 that holds the id ends with
                        // totalCount 4 and one fewer item.
                        if (remove.id == commendId) {
                            iterator3.remove()
                            // Only the full section keeps a total, so only it is decremented; the
                            // hot section has no count.
                            item.totalCount -= 1
                            // As with the hot section, an empty full section is removed from the
                            // outer list.
                            if (item.list.isEmpty()) {
                                iterator.remove()
                            }
                            return@apply
                        }
                    }
                }
            }
        }
        // An id found in no section leaves the list unchanged.
        return t
    }
}
