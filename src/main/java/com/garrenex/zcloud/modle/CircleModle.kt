/*
 * Builds request parameters for the circle and dynamic screens and sends each one through a
 * CircleApi proxy from RetrofitManager. Every method takes the same path: it copies its arguments
 * into an insertion-ordered map or a PublishUploadBean, calls the matching CircleApi endpoint,
 * applies RxUtil.transformer(), and subscribes the caller's SubscribeCallback. Optional values
 * that are null, and in some places empty, are left out rather than sent blank. The class holds no
 * state, so each call gets a new API proxy. The Disposable returned is the callback itself, as
 * subscribeWith returns it, and the caller owns it and must dispose it to cancel the request.
 */
package com.garrenex.zcloud.modle

import android.text.TextUtils

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUploadBean
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishUsersBean
import com.garrenex.zcloud.bean.circle.Circle
import com.garrenex.zcloud.bean.circle.CircleDetail
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.bean.personcenter.Fans
import com.garrenex.zcloud.net.api.CircleApi
import com.garrenex.zcloud.postbar.comment.CommentCountBean

import io.reactivex.disposables.Disposable

/**
 * Stateless, so one instance can serve any number of callers; methods do not depend on being
 * called in any order.
 */
class CircleModle {

    /**
     * Loads one page of a circle's detail; a null type omits the key entirely, while the page size
     * is fixed at 15 and startNum is passed through unchanged.
     */
    fun getCircleDetail(
        societyId: String,
        type: String?,
        startNum: Int,
        callback: SubscribeCallback<CircleDetail>
    ): Disposable {
        // linkedMapOf keeps insertion order, so parameters reach the API in the order they are put
        // here.
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        type?.let { map["type"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getCircleDetail(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Picks the publishType sent with a new post. An explicit non-empty publishType wins;
     * otherwise a non-empty newsId gives "4", "2" or "5"; otherwise a non-null linkAddr gives "1";
     * otherwise "0".
     */
    fun publishDynamic(
        groupId: String?,
        publishContent: String?,
        linkAddr: String?,
        newsId: String?,
        isNews: Boolean?,
        isCourseShare: Boolean?,
        isAnonymousl: String?,
        pushUsers: List<PublishUsers>?,
        publishType: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val bean = PublishUploadBean()
        groupId?.let { bean.groupId = it }
        publishContent?.let { bean.publishContent = it }
        isAnonymousl?.let { bean.isAnonymous = it }
        // An empty list is treated like null, so pushUsers stays unset instead of being sent as an
        // empty array.
        if (pushUsers?.isNotEmpty() == true) {
            bean.pushUsers = pushUsers
        }
        // An empty publishType string counts as absent and falls through to the derived types
        // below; newsId is attached as courseId only when it is non-empty too.
        if (!publishType.isNullOrEmpty()) {
            bean.publishType = publishType
            if (!newsId.isNullOrEmpty()) {
                bean.courseId = newsId
            }
        } else if (!TextUtils.isEmpty(newsId)) {
            // isNews is checked first, so when both flags are true the result is "4". For example,
            // with newsId "abc", isNews false and isCourseShare true, the result is publishType
            // "2" and courseId "abc".
            if (isNews == true) {
                bean.publishType = "4"
            } else if (isCourseShare == true) {
                bean.publishType = "2"
            } else {
                bean.publishType = "5"
            }
            bean.courseId = newsId ?: ""
        } else if (linkAddr != null) {
            bean.linkAddr = linkAddr
            bean.publishType = "1"
        } else {
            bean.publishType = "0"
        }
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .publishDynamic(bean)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Publishes through the same endpoint as publishDynamic, but here the type depends only on
     * linkAddr: "1" when it is non-null, else "0". studyCode and isStudyShow are copied only when
     * non-null.
     */
    fun publishXBDynamic(
        groupId: String?,
        publishContent: String?,
        linkAddr: String?,
        newsId: String?,
        isNews: Boolean?,
        isCourseShare: Boolean?,
        isAnonymousl: String?,
        pushUsers: List<PublishUsers>?,
        publishType: String?,
        studyCode: String?,
        isStudyShow: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val bean = PublishUploadBean()
        groupId?.let { bean.groupId = it }
        publishContent?.let { bean.publishContent = it }
        isAnonymousl?.let { bean.isAnonymous = it }
        if (pushUsers?.isNotEmpty() == true) {
            bean.pushUsers = pushUsers
        }

        studyCode?.let { bean.studyCode = it }
        isStudyShow?.let {
            bean.isStudyShow = isStudyShow
        }

        if (linkAddr != null) {
            bean.linkAddr = linkAddr
            bean.publishType = "1"
        } else {
            bean.publishType = "0"
        }
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .publishDynamic(bean)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Posts a reading share with fixed publishType "7". linkAddr is assigned even when null, and
     * the content is built from three brace-wrapped tokens.
     */
    fun publishReadShare(
        bookName: String,
        xdth: String,
        linkAddr: String?,
        recomNum: Float,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val bean = PublishUploadBean()
        bean.publishType = "7"
        bean.linkAddr = linkAddr
        val bookContent = "{ydsj:$bookName}"
        val readBatch = "{dsxd:$xdth}"
        val recommend = "{tjzs:$recomNum}"
        // For example, bookName "A", xdth "3" and recomNum 4.5f give "{ydsj:A}{dsxd:3}{tjzs:4.5}".
        // A whole-number float such as 4f is written as "4.0".
        bean.publishContent = bookContent + readBatch + recommend
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .publishDynamic(bean)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Asks for the follow status between the current user and otherUserId; the server's answer
     * arrives as an Int in the callback.
     */
    fun dynamicQueryFollowStatus(otherUserId: String, callback: SubscribeCallback<Int>): Disposable {
        val map = linkedMapOf<String, String>()
        map["otherUserId"] = otherUserId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .dynamicQueryFollowStatus(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends a follow request; followType is passed through as given, so its meaning is defined by
     * the server.
     */
    fun dynamicFollow(followUserId: String, followType: String, callback: SubscribeCallback<Any>): Disposable {
        val map = linkedMapOf<String, String>()
        map["followUserId"] = followUserId
        map["followType"] = followType
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .dynamicFollow(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Page of dynamics. publishType is never sent as its own key; it only replaces type when it is
     * "6" or "7".
     */
    fun getDynamicList(
        type: String,
        userID: String?,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<Dynamic>>,
        publishType: String? = null,
        querySize: Int = 15,
        courseId: String? = null
    ): Disposable {
        val map = linkedMapOf<String, String>()
        // For example, type "1" with publishType "7" sends type=7, while publishType "3" leaves
        // type=1.
        if (publishType == "6" || publishType == "7") {
            map["type"] = publishType
        } else {
            map["type"] = type
        }
        // userID is sent whenever it is non-null, even when empty, whereas courseId below needs a
        // non-empty value.
        userID?.let { map["userID"] = it }
        if (!courseId.isNullOrEmpty()) {
            map["courseId"] = courseId
        }
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getDynamicList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Uses the same getDynamicList endpoint as above, but filters by lecturerId and takes the page
     * size from the caller.
     */
    fun getLectureDynamicList(
        type: String,
        lecturerId: String?,
        startNum: Int,
        querySize: Int,
        callback: SubscribeCallback<ListResponse<Dynamic>>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["type"] = type
        lecturerId?.let { map["lecturerId"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getDynamicList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Deletes the dynamic identified by societyId; the success body is untyped.
     */
    fun deleteDynamic(societyId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .deleteDynamic(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Toggles or records a like. type is sent unchanged, and the callback receives the resulting
     * DynamicLike.
     */
    fun goodDynamic(type: String, societyId: String, callback: SubscribeCallback<DynamicLike>): Disposable {
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        map["type"] = type
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .goodDynamic(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * The type argument only picks the endpoint: 1 means the hot list, 2 the special list, and
     * anything else, including null and the default 0, the plain list. The map's own "type" key is
     * always "0".
     */
    fun getDynamicListData(
        type: Int? = 0,
        startNum: Int,
        societyIds: String?,
        studyCode: String?,
        callback: SubscribeCallback<ListResponse<Dynamic>>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        map["type"] = "0"
        societyIds?.let { map["societyIds"] = it }
        // A non-empty studyCode adds publishType "-1". An empty studyCode is still sent under the
        // studyCode key below, but without publishType.
        if (!studyCode.isNullOrEmpty()) {
            map["publishType"] = "-1"
        }
        studyCode?.let {
            map["studyCode"] = studyCode
        }
       // All three branches send the same map and differ only in the CircleApi method called.
       return  if (type == 1) {
            RetrofitManager.instance.createApi(CircleApi::class.java)
                .getDynamicHotListData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
            }else if (type == 2){
            RetrofitManager.instance.createApi(CircleApi::class.java)
                .getDynamicSpecialListData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
        }else  {
            RetrofitManager.instance.createApi(CircleApi::class.java)
                .getDynamicListData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
        }
    }

    /**
     * Queries the plain dynamic list with type "0" and a caller-chosen publishType and orderType.
     * Each optional filter is added only when it is non-empty.
     */
    fun getLearnShareList(
        orderType: String,
        queryBeginDate: String?,
        queryEndDate: String?,
        courseId: String?,
        userId: String?,
        publishType: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<Dynamic>>,
        querySize: Int = 15
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        map["type"] = "0"
        map["publishType"] = publishType
        map["orderType"] = orderType
        if (!queryBeginDate.isNullOrEmpty()) {
            map["queryBeginDate"] = queryBeginDate
        }
        if (!queryEndDate.isNullOrEmpty()) {
            map["queryEndDate"] = queryEndDate
        }
        if (!courseId.isNullOrEmpty()) {
            map["courseId"] = courseId
        }
        if (!userId.isNullOrEmpty()) {
            // The single userId is sent under the key queryUserIds.
            map["queryUserIds"] = userId
        }
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .getDynamicListData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Sends an accumulated like count for one dynamic; praiseAmount is written as a decimal
     * string, so large Long values keep every digit.
     */
    fun upInfinityGoodSum(
        societyId: String,
        praiseAmount: Long,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        map["praiseAmount"] = praiseAmount.toString()
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .upInfinityGoodSum(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Returns the circles for a group type as a plain List, not a paged ListResponse, so there is
     * no startNum here.
     */
    fun getCircleList(groupType: String, callback: SubscribeCallback<List<Circle>>): Disposable {
        val map = linkedMapOf<String, String>()
        map["groupType"] = groupType
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getCircleList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Translates the caller's sort choice into the server's orderType code: 0 becomes "2", 1
     * becomes "1", 2 becomes "3".
     */
    fun getDynamicCommentList(
        societyId: String,
        orderType: Int?,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<DynamicComment>>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        // Any other value, including null, omits orderType so the server's default ordering
        // applies.
        if (orderType == 0) {
            map["orderType"] = "2"
        } else if (orderType == 1) {
            map["orderType"] = "1"
        } else if (orderType == 2) {
            map["orderType"] = "3"
        }
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getDynamicCommentList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Posts a comment or reply to a dynamic. content is always sent, and every other field is
     * added only when supplied.
     */
    fun replyDynamicComment(societyId: String, commentId: String?, content: String, replyUserId: String?,
                            isAnonymous: String?, scoreType: String?, askId: String?, answerId: String?,
                            pushUsers: List<PublishUsers>?, callback: SubscribeCallback<DynamicComment>): Disposable {
        // The map is typed to Any because pushUsers goes in as a list, not a string.
        val map = linkedMapOf<String, Any>()
        map["societyId"] = societyId
        map["content"] = content
        replyUserId?.let {
            map["replyUserId"] = it
        }
        commentId?.let {
            map["commentId"] = it
        }
        isAnonymous?.let {
            map["isAnonymous"] = it
        }
        scoreType?.let {
            map["scoreType"] = it
        }
        askId?.let {
            map["askId"] = it
        }
        answerId?.let {
            map["answerId"] = it
        }
        // Both null and an empty list are skipped, so the key is present only when at least one
        // user is chosen.
        if (!pushUsers.isNullOrEmpty()) {
            map["pushUsers"] = pushUsers
        }
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .replyDynamicComment(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Fetches comment counts for a single answer; the result type comes from the post bar comment
     * package.
     */
    fun queryPostBarCommentCount(
        answerId: String,
        callback: SubscribeCallback<CommentCountBean>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["answerId"] = answerId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .queryPostBarCommentCount(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Deletes one comment by id; the response body is untyped.
     */
    fun deleteDynamicComment(commentId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = linkedMapOf<String, String>()
        map["commentId"] = commentId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .deleteDynamicComment(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Likes or unlikes a comment; type is sent unchanged alongside the comment id.
     */
    fun dynamicCommentGoodup(type: String, societyCommentId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = linkedMapOf<String, String>()
        map["type"] = type
        map["societyCommentId"] = societyCommentId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .dynamicCommentGoodup(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Pages through the users who liked a dynamic, 15 at a time from startNum.
     */
    fun getDynamicGoodList(
        societyId: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<DynamicLike>>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getDynamicGoodList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Reports a share of the dynamic to the server; nothing is returned to the caller beyond
     * success or failure.
     */
    fun dynamicShare(societyId: String, callback: SubscribeCallback<Any>): Disposable {
        val map = linkedMapOf<String, String>()
        map["societyId"] = societyId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .dynamicShare(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Loads a single circle by id, returning one Circle rather than a list.
     */
    fun getCircleInfo(circleId: String, callback: SubscribeCallback<Circle>): Disposable {
        val map = linkedMapOf<String, String>()
        map["circleId"] = circleId
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getCircleInfo(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Searches users who can be picked as push recipients. deptCode and condition are each omitted
     * when null, but sent even when empty.
     */
    fun queryPublishUsers(deptCode: String?, condition: String?, startNum: Int, callback: SubscribeCallback<PublishUsersBean>): Disposable {
        val map = linkedMapOf<String, String>()
        deptCode?.let { map["deptCode"] = it }
        condition?.let { map["condition"] = it }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .queryPublishUsers(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Loads replies under one comment; the page size here is 10, not the 15 used elsewhere.
     */
    fun queryCommentReplyList(
        commentId: String, startNum: Int,
        callback: SubscribeCallback<ListResponse<DynamicComment>>
    ): Disposable {
        val map = linkedMapOf<String, String>()
        map["commentId"] = commentId
        map["startNum"] = startNum.toString()
        map["querySize"] = "10"
        return RetrofitManager.instance.createApi(CircleApi::class.java)
                .queryCommentReplyList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Same parameters as getFansList and differs only in the endpoint; a null otherUserId omits
     * the key so the server decides whose list to return.
     */
    fun getFollowList(otherUserId:String?, startNum: Int, callback: SubscribeCallback<ListResponse<Fans>>): Disposable {
        val map = linkedMapOf<String, String>()
        otherUserId?.let {
            map["otherUserId"] = it
        }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getFollowList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * A null otherUserId leaves the key out, as in getFollowList.
     */
    fun getFansList(otherUserId: String?, startNum: Int, callback: SubscribeCallback<ListResponse<Fans>>): Disposable {
        val map = linkedMapOf<String, String>()
        otherUserId?.let {
            map["otherUserId"] = it
        }
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return RetrofitManager.instance.createApi(CircleApi::class.java)
            .getFansList(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

}
