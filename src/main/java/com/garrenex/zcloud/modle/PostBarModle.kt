/*
 * Wraps the post-bar calls of PostBarApi. Each method copies its arguments into a string map, or
 * into a PosBarInviteUser object for invitations, then creates the API through RetrofitManager,
 * applies RxUtil.transformer() and subscribes the caller's SubscribeCallback. The class keeps no
 * state, so calls are independent and may run in any order. Nullable fields are left out of the
 * request when null, and paged lists send startNum as text with a fixed querySize of 15. orderType
 * indexes become server codes, and the codes differ between post lists and answer lists.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.net.api.PostBarApi
import com.garrenex.zcloud.postbar.PosBarInviteUser
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBar

import io.reactivex.disposables.Disposable

class PostBarModle {

    /**
     * 发布帖子
     */
    fun publishPostBar(groupId:String?,askTitle: String, askContent: String?, linkAddr: String?,
                       isAnonymous: String?, isStudyShow: String?, studyCode:String?, callback: SubscribeCallback<Any>): Disposable {
        // askTitle is always sent. Every other field is optional and depends on the branches
        // below.
        val map = mutableMapOf<String, String>().apply {
            put("askTitle", askTitle)

            // A non-empty studyCode adds isStudyShow and studyCode and sets groupId to the
            // studyCode value, so the groupId argument is ignored. For example, studyCode "s1"
            // with groupId "g1" sends groupId "s1". When studyCode is null or empty, groupId is
            // sent only if non-null, and isStudyShow and studyCode are not sent.
            if(!studyCode.isNullOrEmpty()){
                isStudyShow?.let { put("isStudyShow", it) }
                studyCode?.let { put("studyCode", it) }
                put("groupId", studyCode)
            }else{
                groupId?.let { put("groupId", it) }
            }

            // Each remaining field is added only when non-null, so a null value is omitted rather
            // than sent as an empty string.
            askContent?.let { put("askContent",it) }
            linkAddr?.let { put("linkAddr",it) }
            isAnonymous?.let { put("isAnonymous",it) }

        }
        // subscribeWith returns the callback it is given, so the Disposable returned here is that
        // callback. Disposing it detaches the caller from the result.
        return RetrofitManager.instance.createApi(PostBarApi::class.java).publishPostBar(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取贴吧帖子列表
     */
    fun getPostBarList(groupId:String?, orderType:Int?, startNum: Int, studyCode:String?, callback: SubscribeCallback<List<PostBar>>): Disposable {
        val map = mutableMapOf<String, String>().apply {
            groupId?.let { put("groupId",it) }

            // The post list maps index 0 to "1", 1 to "3" and 2 to "2". A null orderType, or any
            // other value, sends no orderType key.
            when(orderType){
                0->put("orderType","1")
                1->put("orderType","3")
                2->put("orderType","2")
            }

            // startNum goes out as decimal text, and the page size is fixed at 15. For example,
            // startNum 30 sends "30" and "15".
            put("startNum", startNum.toString())
            put("querySize", "15")
            studyCode?.let { put("studyCode", it) }
        }
        return RetrofitManager.instance.createApi(PostBarApi::class.java).getPostBarList(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取帖子详情
     */
    fun getAnswerInfo(askId: String, callback: SubscribeCallback<PostBar>): Disposable {
        // askId is the only field sent for post details.
        val map = mutableMapOf<String, String>().apply {
            put("askId",askId)
        }
        return RetrofitManager.instance.createApi(PostBarApi::class.java).getAnswerInfo(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }


    /**
     * 获取回答列表
     */
    fun getAnswerList(askId: String, orderType:Int?, startNum: Int, callback: SubscribeCallback<ListResponse<PostBarAnswerInfo>>): Disposable {
        val map = mutableMapOf<String, String>().apply {
            put("askId",askId)
            put("startNum", startNum.toString())
            put("querySize", "15")
            // The answer list uses a different mapping: 0 to "3", 1 to "1", 2 to "2". Index 0
            // therefore requests code "3" here but "1" in getPostBarList. Other values, or null,
            // send no orderType.
            when(orderType){
                0->put("orderType","3")
                1->put("orderType","1")
                2->put("orderType","2")
            }
        }
        return RetrofitManager.instance.createApi(PostBarApi::class.java).getAnswerList(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 对帖子或回答进行 点赞 踩 接纳操作
     */
    fun operaAnswer(askId: String, answerId: String, assessType:String, operType:String, callback: SubscribeCallback<Any>): Disposable {
        // All four values are required and sent unchanged; assessType and operType are passed
        // through without any checking here.
        val map = mutableMapOf<String, String>().apply {
            put("askId",askId)
            put("answerId",answerId)
            put("assessType",assessType)
            put("operType",operType)
        }
        return RetrofitManager.instance.createApi(PostBarApi::class.java).operaAnswer(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 回答问题
     */
    fun answerProblem(askId: String, answer: String, isAnonymous:String?, callback: SubscribeCallback<PostBarAnswerInfo>): Disposable {
        // askId and the answer text are always sent. isAnonymous is added only when non-null.
        val map = mutableMapOf<String, String>().apply {
            put("askId",askId)
            put("answer",answer)
            isAnonymous?.let { put("isAnonymous",it) }
        }
        return RetrofitManager.instance.createApi(PostBarApi::class.java).answerProblem(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 邀请好友回答问题
     */
    fun invateToAnswer(askId: String, users: List<PublishUsers>, callback: SubscribeCallback<Any>): Disposable {
        // The invitation is sent as a PosBarInviteUser object holding askId and the given users
        // list, not as a string map.
        var user = PosBarInviteUser()
            user.askId=askId
            user.pushUsers=users

        return RetrofitManager.instance.createApi(PostBarApi::class.java).invateToAnswer(user)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 删除问题或回答
     */
    fun deleteQuestion(askId:String?, asnwerId:String?, operType:String, callback: SubscribeCallback<Any>): Disposable {

        // operType is always sent, while askId and asnwerId are each optional. The asnwerId
        // parameter goes out under the key "answerId". If both are null, only operType is sent.
        val map = mutableMapOf<String, String>().apply {
            put("operType",operType)
            askId?.let { put("askId",it) }
            asnwerId?.let { put("answerId",it) }
        }

        return RetrofitManager.instance.createApi(PostBarApi::class.java).deleteQuestion(map)
                .compose(RxUtil.transformer()).subscribeWith(callback)
    }

    /**
     * 获取用户问问列表
     */
    fun getUserAskList(queryUserId:String, startNum: Int, callback: SubscribeCallback<ListResponse<PostBar>>): Disposable {

        // The user's question list is paged by startNum with a fixed size of 15.
        val map = mutableMapOf<String, String>().apply {
            put("queryUserId",queryUserId)
            put("startNum",startNum.toString())
            put("querySize","15")
        }

        return RetrofitManager.instance.createApi(PostBarApi::class.java).getUserAskList(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }


    /**
     * 获取用户问问回答列表
     */
    fun getUserAnswerList(queryUserId:String, startNum: Int, callback: SubscribeCallback<ListResponse<PostBarAnswerInfo>>): Disposable {

        // The user's answer list uses the same fields and fixed page size as getUserAskList.
        val map = mutableMapOf<String, String>().apply {
            put("queryUserId",queryUserId)
            put("startNum",startNum.toString())
            put("querySize","15")
        }

        return RetrofitManager.instance.createApi(PostBarApi::class.java).getUserAnswerList(map)
            .compose(RxUtil.transformer()).subscribeWith(callback)
    }

}
