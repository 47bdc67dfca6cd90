/*
 * Each method here copies its arguments into a string-to-string parameter map and sends it through
 * a LearnCardApi call obtained from RetrofitManager.instance. The result goes through
 * RxUtil.transformer() and is then delivered to the caller's SubscribeCallback. Nullable arguments
 * are added only when non-null, so an absent value is left out of the map rather than sent as
 * text. The methods share no state, and each returns a Disposable that the caller keeps so it can
 * cancel a pending request.
 */
package com.zy.mentor.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.mentor.api.LearnCardApi
import com.zy.mentor.bean.LearnCardHisList
import com.zy.mentor.bean.LearnCardInfo
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.bean.WeekLearnCard
import com.zy.mentor.bean.WorkLearnCard
import io.reactivex.disposables.Disposable

/**
 * The class has no fields, so calls are independent of each other, can be made in any order and
 * can run at the same time.
 */
class LearnCardModle {


    /**
     *学习卡信息
     * @param discipleId 可选，为空时不传
     */
    fun getLearnCardInfo(relationId: String, discipleId: String?, status: String,
                         callback: SubscribeCallback<LearnCardInfo>): Disposable {
        // Every value in the map must be a String, so numeric arguments in this class are
        // converted with toString() before they are stored.
        val map = mutableMapOf<String, String>()
        map["relationId"] = relationId
        map["status"] = status
        // With a null discipleId the key is left out entirely, so the request carries only
        // relationId and status.
        discipleId?.run {
            map.put("discipleId", discipleId)
        }
        // RxJava's subscribeWith returns the observer it was given, so the Disposable handed back
        // is the callback object itself.
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getLearnCardInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 历史学习卡数据
     * @param startNum 起始位置，每页15条
     */
    fun getLearnCardHisList(startNum: Int,callback: SubscribeCallback<ListResponse<LearnCardHisList>>): Disposable {
        val map = mutableMapOf<String, String>()
        // The page size is fixed at 15 and sent as the string "15", so the caller can choose only
        // startNum.
        map["startNum"] = startNum.toString()
        map["querySize"] = "15"
        return  RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getLearnCardHisList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }



    /**
     * 分享到师课动态
     * @param moveId 分享需要的id
     * @param type 类型
     */
    fun  shareToMentoBar(moveId: String, type: String, callback: SubscribeCallback<Any>): Disposable {
        // Both values are required, so this map always holds exactly two keys.
        val map = mutableMapOf<String, String>()
        map["moveId"] = moveId
        map["type"] = type
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .shareToMentoBar(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 师课动态数据
     */
    fun getMentorBarData(startNum: Int, callback: SubscribeCallback<ListResponse<MentorBar>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        // 15.toString() produces the same "15" that getLearnCardHisList sets as a literal, so both
        // lists page with the same size.
        map["querySize"] = 15.toString()
        return  RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getMentorBarData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 师课动态数据，可指定每页条数
     */
    fun getMentorBarDetail(startNum:Int,querySize: Int,callback: SubscribeCallback<ListResponse<MentorBar>>): Disposable {
        // This method calls the same getMentorBarData endpoint as the method above, but lets the
        // caller choose the page size, so querySize 5 is sent as "5".
        val map = mutableMapOf<String, String>()
        map["startNum"] = startNum.toString()
        map["querySize"] = querySize.toString()
        return  RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getMentorBarData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取评语内容
     */
    fun getGradeInfo(id:String, callback: SubscribeCallback<PrenticeInfo>): Disposable {
        val map = mutableMapOf<String,String>()
        // The map holds only the id, with no paging or relation fields.
        map["id"] = id
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getGradeInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    /**
     * 提交评价
     */
    fun gradeAndComment(relationId: String,masterId: String,discipleId:String,
                        masterCommentYs:String?,masterCommentDts:String?,masterCommentYj:String?,
                        discipleCommentPf:String?,discipleCommentPj:String?,
                        callback: SubscribeCallback<Any>): Disposable{
        // The three ids are always sent, while each of the five comment fields is optional.
        val map = mutableMapOf<String,String>()
        map["relationId"] = relationId
        map["masterId"] = masterId
        map["discipleId"] = discipleId
        // Each comment field is put in the map only when it is non-null. For example, a call that
        // sets only masterCommentYs sends four keys: the three ids and masterCommentYs.
        masterCommentYs?.run{
            map["masterCommentYs"] = masterCommentYs
        }
        masterCommentDts?.run{
            map["masterCommentDts"] = masterCommentDts
        }
        masterCommentYj?.run{
            map["masterCommentYj"] = masterCommentYj
        }
        discipleCommentPf?.run{
            map["discipleCommentPf"] = discipleCommentPf
        }
        discipleCommentPj?.run{
            map["discipleCommentPj"] = discipleCommentPj
        }
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .gradeAndComment(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 新增已读
     */
    fun updateRead(mark: String,recordId: String?,relationId: String?,
                   masterId: String?,discipleId:String?,
                   callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String,String>()
        // mark is the only required entry, so a call with all four ids null sends a map that holds
        // just mark.
        map["mark"] = mark
        recordId?.run{
            map["recordId"] = recordId
        }
        relationId?.run{
            map["relationId"] = relationId
        }
        masterId?.run {
            map["masterId"] = masterId
        }
        discipleId?.run{
            map["discipleId"] = discipleId
        }
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .updateRead(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 作品列表
     */

    fun getWorksList(masterId: String,relationId: String,discipleId: String?,callback: SubscribeCallback<List<WorkLearnCard>>): Disposable{
        // masterId and relationId are always sent; discipleId is added only when it is given.
        val map = mutableMapOf<String, String>()
        map["masterId"] = masterId
        map["relationId"] = relationId

        discipleId?.run {
            map.put("discipleId", discipleId)
        }
        return  RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getWorksList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     *学习列表
     */

    fun getWeeksList(masterId: String,relationId: String,discipleId: String?,callback: SubscribeCallback<List<WeekLearnCard>>): Disposable{
        // The map is built exactly as in getWorksList, but it is passed to getWeeksList and the
        // result is parsed as WeekLearnCard items.
        val map = mutableMapOf<String, String>()
        map["masterId"] = masterId
        map["relationId"] = relationId
        discipleId?.run {
            map.put("discipleId", discipleId)
        }
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .getWeeksList(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 处理师课动态
     * @param stbId 动态id
     */
    fun dealWithMentorBar(stbId: String,status: String,type: String,callback: SubscribeCallback<Any>): Disposable{
        // All three values are required and are stored unchanged, so the map always holds stbId,
        // status and type.
        val map = mutableMapOf<String, String>()
        map["stbId"] = stbId
        map["status"] = status
        map["type"] = type
        return RetrofitManager.instance.createApi(LearnCardApi::class.java)
                .dealWithMentorBar(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
