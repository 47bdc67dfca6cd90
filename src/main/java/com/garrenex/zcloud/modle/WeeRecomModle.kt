/*
 * Wraps comment, reply and praise requests for an item that is either a news entry or a selection,
 * choosing between two parallel sets of WeeRecomApi endpoints by the isNews flag. Each method
 * fills a string map, picks the news or non-news call, runs it through RxUtil.transformer() and
 * subscribes the caller's callback, returning it as the Disposable so the caller can stop delivery
 * by disposing it. The class holds no fields and creates the API from RetrofitManager on every
 * request, so its methods can be called in any order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.weerecom.CommentAndPariseBean
import com.garrenex.zcloud.net.api.WeeRecomApi
import io.reactivex.disposables.Disposable

class WeeRecomModle {


    /**
     * The same selectionId argument is sent as newsId for news and as selectionId otherwise; only
     * that key and the endpoint change, and the map holds just this one entry.
     */
    fun getCommentAndPraise(selectionId: String, isNews: Boolean,
                            callback: SubscribeCallback<CommentAndPariseBean>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        if (isNews) {
            paramsMap["newsId"] = selectionId
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .getNewsParseAndCommment(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            paramsMap["selectionId"] = selectionId
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .getCommentAndPraise(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }

    /**
     * openFlag is passed through unchanged to either endpoint, while the item id follows the same
     * newsId or selectionId key switch as getCommentAndPraise.
     */
    fun goodOrCancel(openFlag: String, selectionId: String, isNews: Boolean,
                     callback: SubscribeCallback<Any>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        if (isNews) {
            paramsMap["openFlag"] = openFlag
            paramsMap["newsId"] = selectionId
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsGoodOrCancel(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            paramsMap["openFlag"] = openFlag
            paramsMap["selectionId"] = selectionId
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .goodOrCancel(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }

    /**
     * Both branches build an identical map under the key id with querySize fixed at 15, so isNews
     * only decides the endpoint; for example, startNum 0 with isNews true sends startNum=0 and
     * querySize=15 to newsCommentList.
     */
    fun getCommentList(id: String, startNum: Int, isNews: Boolean,
                       callback: SubscribeCallback<ListResponse<LessonComment>>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        if (isNews) {
            paramsMap["id"] = id
            paramsMap["startNum"] = startNum.toString()
            paramsMap["querySize"] = "15"
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsCommentList(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            paramsMap["id"] = id
            paramsMap["startNum"] = startNum.toString()
            paramsMap["querySize"] = "15"
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .getCommentList(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }

    /**
     * text is sent as given, with no trimming or empty check here, and the item id again switches
     * between the newsId and selectionId keys.
     */
    fun leaveMsg(selectionId: String, text: String, isNews: Boolean,
                 callback: SubscribeCallback<String>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        if (isNews) {
            paramsMap["newsId"] = selectionId
            paramsMap["text"] = text
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsLeaveMsg(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            paramsMap["selectionId"] = selectionId
            paramsMap["text"] = text
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .leaveMsg(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }

    /**
     * commentId and replyId are each optional and omitted when null, so the map can carry only
     * type; these keys are shared by both endpoints, unlike the item-id methods above.
     */
    fun deleteMsgOrReply(type: String, commentId: String?, replyId: String?, isNews: Boolean,
                         callback: SubscribeCallback<Any>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["type"] = type
        commentId?.let { paramsMap["commentId"] = it }
        replyId?.let { paramsMap["replyId"] = it }
        if (isNews) {
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsDeleteMsgOrReply(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .deleteMsgOrReply(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }

    }

    /**
     * The shared keys commentId and replyText are filled before the branch, and the optional
     * replyId and commentUserId are dropped when null; only the item-id key depends on isNews, so
     * a news reply with both optionals null sends commentId, replyText and newsId.
     */
    fun addReply(selectionId: String, commentId: String, replyText: String, replyId: String?,
                 commentUserId: String?, isNews: Boolean,
                 callback: SubscribeCallback<String>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["commentId"] = commentId
        paramsMap["replyText"] = replyText
        replyId?.let { paramsMap["replyId"] = it }
        commentUserId?.let { paramsMap["commentUserId"] = it }
        if (isNews) {
            paramsMap["newsId"] = selectionId
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsAddReply(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            paramsMap["selectionId"] = selectionId
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .addReply(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }

    /**
     * Unlike goodOrCancel, this targets a single comment by commentId rather than the item, and
     * the key set is the same for news and non-news.
     */
    fun goodOrCancelMsg(openFlag: String, commentId: String, isNews: Boolean,
                        callback: SubscribeCallback<Any>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["openFlag"] = openFlag
        paramsMap["commentId"] = commentId
        if (isNews) {
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsGoodOrCancelMsg(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .goodOrCancelMsg(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }

    /**
     * querySize comes from the caller here instead of being fixed at 15 as in getCommentList; for
     * example, startNum 15 and querySize 10 are sent as the strings "15" and "10" to whichever
     * endpoint isNews selects.
     */
    fun getOtherReply(id: String, startNum: Int, querySize: Int, isNews: Boolean,
                      callback: SubscribeCallback<ListResponse<CommentReply>>): Disposable {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["id"] = id
        paramsMap["startNum"] = startNum.toString()
        paramsMap["querySize"] = querySize.toString()
        if (isNews) {
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .newsGetOtherReply(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        } else {
            return RetrofitManager.instance.createApi(WeeRecomApi::class.java)
                    .getOtherReply(paramsMap)
                    .compose(RxUtil.transformer())
                    .subscribeWith(callback)
        }
    }
}
