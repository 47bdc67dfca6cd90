/*
 * Finds the deleted comment by pairing each dynamic's societyId with the comment's dynamicId.
 * Within that dynamic it matches the commentList entry whose commentId is the same.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment

import io.reactivex.functions.Function

/**
 * Removes a deleted comment from the cached dynamic list in place and returns the same list, for
 * use in an Rx map.
 */
class PersonHomePagePresenterRemoveCommentFromList(private val comment: DynamicComment): Function<List<Dynamic>,List<Dynamic>> {
    /**
     * If no dynamic matches, or the matching one has a null commentList or no such comment, the
     * list comes back with nothing changed.
     */
    override fun apply(t: List<Dynamic>): List<Dynamic> {
        loop@ for (dynamic in t) {
            if (dynamic.societyId == comment.dynamicId) {
                dynamic.commentList?.let {
                    // An explicit iterator is used because removing from the list inside a
                    // for-each would throw.
                    val iterator = it.iterator()
                    // Worked case: with comments [c1, c2, c3] and a deleted comment c2, the loop
                    // removes c2, stops, and leaves [c1, c3].
                    while (iterator.hasNext()) {
                        val cdr = iterator.next()
                        if (cdr.commentId == comment.commentId) {
                            iterator.remove()
                            // Only the first comment with a matching id is removed.
                            break
                        }
                    }
                }
                // only the first dynamic with a matching id is handled
                break@loop
            }
        }
        return t
    }
}
