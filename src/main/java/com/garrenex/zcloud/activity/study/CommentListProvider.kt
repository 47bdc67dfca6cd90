/*
 * Loads replies to one comment page by page with a JSON POST and passes the rows to the list
 * listener. On the first page, where startNum is 0, the replies are preceded by the lesson comment
 * and a count header, so allCommentCount must be set before that call. Later pages carry only
 * replies, and failures go to the listener as BackError.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import com.mm.http.AbstractDataRepo
import com.mm.http.PageObserver
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.base.BackError
import com.garrenex.zcloud.base.listener.ILoadListDataLinsener
import com.garrenex.zcloud.base.provider.BasicProvider
import com.garrenex.zcloud.bean.study.comment.AllCommentCount
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment

class CommentListProvider(context: Context, loadListDataLinsener: ILoadListDataLinsener<Any>, var lessonComment: LessonComment): BasicProvider(context, loadListDataLinsener) {

    /**
     * Must be non-null before a startNum 0 request, or the !! below throws; its text and count are
     * overwritten in place.
     */
    var allCommentCount: AllCommentCount? = null

    fun getReplyByCommentId(commentId: String, startNum: Int, querySize: Int) {
        // Paging numbers travel as strings.
        val map = mutableMapOf<String, String>(
            "id" to commentId,
            "startNum" to "$startNum",
            "querySize" to "$querySize"
        )
        AbstractDataRepo.post(url = Constants.URL_GET_REPLY_BY_COMMID
            , params = map, jsonMediaType = true, usePublic = true, obs = object :PageObserver<CommentReply>(){
                override fun success(list: List<CommentReply>, noMore: Boolean, totalCount: Int) {
                    // The list holds Any because header rows and replies share it.
                    val result = mutableListOf<Any>()
                    //第一页添加标题
                    if (startNum == 0) {
                        result.add(lessonComment)
                        allCommentCount?.commentText = context.getString(R.string.all_reply)
                        allCommentCount?.commentCount = totalCount
                        result.add(allCommentCount!!)
                    }
                    result.addAll(list)

                    loadListDataLinsener?.onLoadSuccess(result, noMore)
                }

                override fun fail(code: String, errorMsg: String?) {
                    // No throwable is passed, only the code and message.
                    loadListDataLinsener?.onLoadFail(BackError(code, errorMsg, null))
                }

            })
    }

}
