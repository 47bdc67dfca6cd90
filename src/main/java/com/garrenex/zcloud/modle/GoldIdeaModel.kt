/*
 * Wraps the gold idea network calls: loading forms, groups, lists and details; submitting and
 * editing ideas; comments and replies; likes; deletion; and share counts. Every method follows one
 * path: get an API proxy from RetrofitManager, call one endpoint, apply RxUtil.transformer(), and
 * subscribe the caller's SubscribeCallback. Most methods first build a String-to-String parameter
 * map, where numbers and booleans are turned into text and optional values are left out. The model
 * keeps no state between calls, apart from one lazily created API proxy, so the methods can be
 * called in any order.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.goldidea.AdmireUserBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaGroupBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaSubmitBean
import com.garrenex.zcloud.bean.goldidea.MyGoldIdeaTopBean
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.net.api.CourseApi
import com.garrenex.zcloud.net.api.GoldIdeaApi
import com.garrenex.zcloud.net.api.LessonApi
import io.reactivex.disposables.Disposable

class GoldIdeaModel {

    /**
     * Created on first access and then reused, but only getGoldIdeaTopData reads it; every other
     * method calls createApi again each time it runs.
     */
    private val mGoldIdeaApi by lazy { RetrofitManager.instance.createApi(GoldIdeaApi::class.java) }

    /**
     * 获取金点子提交的表单
     */
    fun getForms(callback: SubscribeCallback<List<GoldIdeaFormBean>>): Disposable {
        // RxJava's subscribeWith returns the object passed to it, so the Disposable returned here
        // is the callback itself, and disposing it stops delivery of the result.
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .getForms()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 提交金点子
     */
    fun submitForms(submitBean: GoldIdeaSubmitBean, callback: SubscribeCallback<Any>): Disposable {
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .submitForms(submitBean)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 修改金点子
     */
    fun updateForms(submitBean: GoldIdeaSubmitBean, callback: SubscribeCallback<Any>): Disposable {
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .updateForms(submitBean)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取金点子所有分类
     */
    fun getGoldIdeaGroups(callback: SubscribeCallback<ListResponse<GoldIdeaGroupBean>>): Disposable {
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .getGoldIdeaGroups()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 查询金点子列表
     *
     * [queryType]查询方式
     * [orderType]排序方式
     * [startNum]查询开始页
     */
    fun getGoldIdeaList(groupId: String?, queryType: Int, orderType: Int, startNum: Int, callback: SubscribeCallback<ListResponse<GoldIdeaDetailBean>>): Disposable {
        // Builds the query for one page with a fixed size of 15, unlike the other list methods,
        // which take a page size from the caller; for example, (null, 1, 2, 0) sends startNum "0",
        // queryType "1", orderType "2", querySize "15", and no groupId.
        var map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["queryType"] = queryType.toString()
        map["orderType"] = orderType.toString()
        map["querySize"] = 15.toString()
        // A null or empty groupId leaves the key out of the map entirely rather than sending a
        // blank value; the !! on the next line runs only after this check has ruled out null.
        if (!groupId.isNullOrEmpty()) {
            map["groupId"] = groupId!!
        }
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .getGoldIdeaList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取金点子详情
     * [isEdit] 是否编辑
     */
    fun getGoldIdeaDetail(offerId: Long, isEdit: Boolean, callback: SubscribeCallback<GoldIdeaDetailBean>): Disposable {
        var map = mutableMapOf<String, String>()
        map["offerId"] = offerId.toString()
        // The server gets the edit flag as the text "1" or "0", not as "true" or "false".
        map["isUpdate"] = if (isEdit) "1" else "0"
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .getGoldIdeaDetail(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 金点子扔鸡蛋
     * [offerId]被评论的金点子ID
     * [text]评论内容
     */
    fun sendComment(offerId: Long, submitUserId: String?, text: String, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        // The idea's id is sent under the key lessonId, as it also is in sendReply, admireGoldIdea
        // and getAdmireList, while pushFlag is always the text "true".
        map["lessonId"] = offerId.toString()
        map["text"] = text
        map["pushFlag"] = true.toString()
        // The user id is added only when it is neither null nor empty.
        if (!submitUserId.isNullOrEmpty()) {
            map["submitUserId"] = submitUserId!!
        }
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .sendComment(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 金点子扔鸡蛋：回复评论
     * [offerId]金点子ID
     * [commentId]回复的评论ID
     * [text]回复的内容
     * [replyId]回复ID，可不传
     * [replyUserId]回复用户ID，可不传
     */
    fun sendReply(offerId: Long, commentId: String, text: String, replyId: String?, replyUserId: String?, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        map["lessonId"] = offerId.toString()
        map["commentId"] = commentId
        map["text"] = text
        map["pushFlag"] = true.toString()
        // Both reply fields are optional and each is checked on its own, so either, both or
        // neither may be sent.
        if (!replyId.isNullOrEmpty()) {
            map["replyId"] = replyId!!
        }
        if (!replyUserId.isNullOrEmpty()) {
            map["replyUserId"] = replyUserId!!
        }
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .replyComment(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 点赞评论
     */
    fun commentLikeOrNot(commentId: String, openFlag: String, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        map["commentId"] = commentId
        map["openFlag"] = openFlag
        map["pushFlag"] = true.toString()
        // Unlike most methods here, this one calls LessonApi rather than GoldIdeaApi, and openFlag
        // is passed through unchanged as a string.
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .lessonGoodUp(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取其他回复的列表
     * [id]评论的ID
     * [startNum]分页起始值
     * [pageSize]每页大小
     */
    fun getOtherReplyList(id: String, startNum: Int, pageSize: Int, callback: SubscribeCallback<ListResponse<CommentReply>>): Disposable {
        // The comment id goes under the plain key "id", and pageSize is sent under the name
        // querySize.
        var map = mutableMapOf<String, String>()
        map["id"] = id
        map["startNum"] = startNum.toString()
        map["querySize"] = pageSize.toString()
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .lessonOtherReply(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 删除评论或回复
     * type：类别
     * commentId：删除评论的ID
     * replyId：删除回复的ID
     */
    fun deleteCommentOrReply(type: String, commentId: String?, replyId: String?, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        map["type"] = type
        // Only null is checked here, not empty, so an empty string is still sent; if both ids are
        // null, the request carries only type.
        commentId?.let {
            map["commentId"] = commentId
        }
        replyId?.let {
            map["replyId"] = replyId
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .lessonCommentDelete(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 点赞金点子
     */
    fun admireGoldIdea(openFlag: String, offerId: Long, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        map["openFlag"] = openFlag
        map["lessonId"] = offerId.toString()
        map["pushFlag"] = true.toString()
        // This goes to CourseApi.lessonGoodup, which is a different endpoint from
        // LessonApi.lessonGoodUp used by commentLikeOrNot; pushFlag is always "true".
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .lessonGoodup(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取金点子赞人列表
     * [offerId]金点子ID
     * [startNum]查询开始页
     * [pageSize]每页大小
     */
    fun getAdmireList(offerId: Long, startNum: Int, pageSize: Int, callback: SubscribeCallback<ListResponse<AdmireUserBean>>): Disposable {
        // Same paging keys as getOtherReplyList, with the idea's id under lessonId.
        var map = mutableMapOf<String, String>()
        map["lessonId"] = offerId.toString()
        map["startNum"] = startNum.toString()
        map["querySize"] = pageSize.toString()
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .getAdmireList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取我的金点子顶部数据
     */
    fun getGoldIdeaTopData(callback: SubscribeCallback<MyGoldIdeaTopBean>): Disposable {
        // The only call that uses the cached proxy; no parameters are needed.
        return mGoldIdeaApi
                .getMyGoldIdeaTopData()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 删除金点子
     * [offerId] 金点子ID
     */
    fun deleteGoldIdea(offerId: Long, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        // The key here is "id", whereas getGoldIdeaDetail and updateShareCount send the same id
        // under "offerId".
        map["id"] = offerId.toString()
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .deleteGoldIdea(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 更新金点子转发数量
     */
    fun updateShareCount(offerId: Long, callback: SubscribeCallback<Any>): Disposable {
        var map = mutableMapOf<String, String>()
        // Only the idea id is sent, so the count change itself is left to the server.
        map["offerId"] = offerId.toString()
        return RetrofitManager.instance.createApi(GoldIdeaApi::class.java)
                .updateShareCount(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
