/*
 * Deletes one reply from a given comment across the leave-message sections and keeps that
 * comment's reply count string in step. Three iterators nest: over sections, over a section's
 * comments, and over the matched comment's replies. Both hot and full sections are searched, so a
 * copy of the comment in either one loses the reply.
 */
package com.garrenex.zcloud.fragment.study.lecture.leavemsg

import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgAll
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsgHot

import io.reactivex.functions.Function

/**
 *　desc : 本地删除指定commendId下replyId的回复评数
 */
class LeaveMsgPresenterRemoveReplyFromList(private val commendId: String,
                          private val replyId: String): Function<MutableList<Any>, List<Any>> {

    /**
     * Removes one reply under the given comment in both the hot and the full section, in place.
     * The sections stay even if their reply lists empty.
     */
    override fun apply(t: MutableList<Any>): MutableList<Any> {

        // The outer loop never removes sections, so it only reads items.
        val iterator = t.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is LectureLeaveMsgHot) {
                val iterator2 = item.hotComment?.iterator()
                iterator2?.apply {
                    while(iterator2.hasNext()) {
                        val remove = iterator2.next()
                        if (remove.id == commendId) {
                            // A null reply list skips the reply search and leaves the count
                            // untouched.
                            val iterator3 = remove.commentReplyList?.iterator()
                            iterator3?.apply {
                                while (iterator3.hasNext()) {
                                    if (iterator3.next().id == replyId) {
                                        // Only the first reply with replyId is removed; any
                                        // duplicates under the same comment stay.
                                        iterator3.remove()
                                        try {
                                            // The count is a string, e.g. "3" becomes "2". A value
                                            // that does not parse leaves the count unchanged, and
                                            // the reply is still removed.
                                            remove.commentReplyListCount = (remove.commentReplyListCount.toInt() -1).toString()
                                        }catch (e: Exception) {}
                                        // This ends only the reply scan. The return@apply after it
                                        // then ends the comment scan for this section.
                                        return@apply
                                    }
                                }
                            }
                            // Once the comment is found, the rest of this section is skipped,
                            // whether or not the reply was there.
                            return@apply
                        }
                    }
                }
            }
            // Unlike comment removal, totalCount is not changed here, because only a reply goes.
            if (item is LectureLeaveMsgAll) {

                val iterator2 = item.list?.iterator()
                iterator2?.apply {
                    while(iterator2.hasNext()) {
                        val remove = iterator2.next()
                        if (remove.id == commendId) {
                            val iterator3 = remove?.commentReplyList?.iterator()
                            iterator3?.apply {
                                while (iterator3.hasNext()) {
                                    if (iterator3.next().id == replyId) {
                                        iterator3.remove()
                                        try {
                                            remove.commentReplyListCount = (remove.commentReplyListCount.toInt() -1).toString()
                                        }catch (e: Exception) {}
                                        // Break works here like return@apply above: it ends only
                                        // the inner loop, and the next break ends the comment
                                        // scan.
                                        break
                                    }
                                }
                            }
                            // Stops after the first matching comment, so a later comment in the
                            // same section with the same commendId keeps its reply.
                            break
                        }
                    }
                }
            }
        }

        return t
    }
}
