/*
 * Wraps the lesson, study-history, comment and course-completion HTTP calls behind one method per
 * endpoint. Each method puts its arguments into a string map of request parameters, creates an API
 * proxy through RetrofitManager, applies the shared RxUtil transformer and subscribes the caller's
 * callback. The returned Disposable is the callback itself, as RxJava's subscribeWith returns the
 * observer it was given, so callers can cancel delivery through it. Optional arguments are left
 * out of the map rather than sent as blanks. Eighteen methods target LessonApi, getLessonDetail
 * targets LearnBarApi, and the two completion calls target CourseApi.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.ClockIn
import com.garrenex.zcloud.bean.LessonTextInfo
import com.garrenex.zcloud.bean.StudyHItemBean
import com.garrenex.zcloud.bean.TestDetail
import com.garrenex.zcloud.bean.course.CourseShareCount
import com.garrenex.zcloud.bean.study.LessonAbilityInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatusBean
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.study.exam.StudyState
import com.garrenex.zcloud.net.api.CourseApi
import com.garrenex.zcloud.net.api.LearnBarApi
import com.garrenex.zcloud.net.api.LessonApi
import io.reactivex.disposables.Disposable

/**
 * The class has no fields, so one instance can be shared and its methods called in any order.
 * Every call builds a fresh API proxy and a fresh parameter map, so requests never share state.
 */
class LessonModle {

    /**
     * 打卡
     */
    fun punchTime(callback: SubscribeCallback<ClockIn>): Disposable {
        // Sends no parameters. The ClockIn result and any error reach the caller only through the
        // callback.
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .punchTime()
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取今日学习时长
     */
    fun getTodayStudyTime(callback: SubscribeCallback<Int>): Disposable {
        return RetrofitManager.instance.createApi(LessonApi::class.java)
            .getTodayStudyTime()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 课程学时学习记录
     * isSchool  传【2】时才提交 isSchool 和 lecturerId
     * @param businessId: 不为空时才提交
     */
    fun lessonWatchHeart(lessonId: String,
                         watchTime: String,
                         watchLength: String,
                         isSchool: String?,
                         lecturerId: String?,
                         businessId: String? = null,
                         callback: SubscribeCallback<StudyState>): Disposable {
        // lessonId, watchTime and watchLength are always sent. The keys below are added only when
        // their conditions hold.
        val map = mutableMapOf<String, String>().also {
            it["lessonId"] = lessonId
            it["watchTime"] = watchTime
            it["watchLength"] = watchLength
            // businessId is added only when it is neither null nor empty. isNullOrEmpty returning
            // false proves it non-null, so the !! cannot throw. For example, businessId "" sends
            // no businessId key.
            if(businessId.isNullOrEmpty().not()){
                it["businessId"] = businessId!!
            }
            // Comparing against the literal is null-safe, so a null isSchool simply skips this
            // block. With isSchool "1" and lecturerId "L", neither key is sent. With "2" and a
            // null lecturerId, only isSchool is sent.
            if ("2" == isSchool) {
                it["isSchool"] = isSchool
                lecturerId?.let { id ->
                    it["lecturerId"] = id
                }
            }
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .lessonWatchHeart(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 根据课时id获取完整状态视频是否已完成
     */
    fun getLessonCompleteStatus(lessonId: String,
                                callback: SubscribeCallback<StudyState>): Disposable {
        // The lesson id is the only parameter.
        val map = mutableMapOf<String, String>().also {
            it["lessonId"] = lessonId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLessonCompleteStatus(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     *  查询课时信息
     *  为空的参数不提交
     */
    fun getLessonDetail(lessonId: String?,
                        isDayStudy: String?,
                        system: String?,
                        packageId: String?,
                        callback: SubscribeCallback<LessonInfo>): Disposable {
        // Each of the four optional arguments is added only when it is non-null. Unlike businessId
        // above, an empty string is still sent as an empty value.
        val map = mutableMapOf<String, String>()
        lessonId?.let {
            map["lessonId"] = it
        }
        isDayStudy?.let {
            map["isDayStudy"] = it
        }
        system?.let {
            map["system"] = it
        }
        packageId?.let {
            map["packageId"] = it
        }
        // This lesson lookup goes to LearnBarApi's getLearnBarDetail, not to LessonApi.
        return RetrofitManager.instance.createApi(LearnBarApi::class.java)
                .getLearnBarDetail(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取课时作业 (文字或拍照)
     * @param mark: 作为 orderType 提交
     */
    fun getLessonLearnData(lessonId: String,
                           mark: String,
                           startNum: Int,
                           querySize: Int,
                           callback: SubscribeCallback<ListResponse<LessonWork>>): Disposable{
        // The lesson id is sent under the key "id", and mark is sent as orderType. The paging ints
        // become decimal strings without validation. For example, startNum 0 and querySize 20 send
        // "0" and "20".
        val map = mutableMapOf<String,String>().also {
            it["id"] = lessonId
            it["orderType"] = mark
            it["startNum"] = "$startNum"
            it["querySize"] = "$querySize"
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLessonLearnData(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 课时是否已经评论
     */
    fun getLesssonIsScored(lessonId: String,
                           callback: SubscribeCallback<LessonComment>): Disposable{
        // apply with put builds the same one-entry map that the also form builds in the other
        // methods.
        val map = mutableMapOf<String, String>().apply {
            put("lessonId", lessonId)
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLesssonIsScored(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取课时文字讲义
     */
    fun getLessonTextInfo(lessonId: String, callback: SubscribeCallback<LessonTextInfo>): Disposable {
        val map = mutableMapOf<String, String>().also {
            it["lessonId"] = lessonId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLessonTextInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 点赞文字讲义笔记
     */
    fun testGoodUp(testId: String, openFlag: String, callback: SubscribeCallback<Any>): Disposable {
        val map = mutableMapOf<String, String>().also {
            it["testId"] = testId
            it["openFlag"] = openFlag
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .testGoodUp(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 对课时点赞
     */
    fun lessonGoodUp(commentId: String, openFlag: String, callback: SubscribeCallback<Any>): Disposable {
        // The map type allows null values, but both arguments are non-null parameters, so no null
        // entry is ever stored.
        val map = mutableMapOf<String, String?>().also {
            it["commentId"] = commentId
            it["openFlag"] = openFlag
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .lessonGoodUp(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取课时文字讲义笔记
     */
    fun getLessonExercise(testId: String, callback: SubscribeCallback<TestDetail>): Disposable {
        val map = mutableMapOf<String, String>().also {
            it["testId"] = testId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLessonExercise(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 课程保存评论
     */
    fun lessonScore(lessonId: String?, lecturerId: String?, courseId: String?,
                    score: Int, scoreComment: String?, syncFlag: String,
                    societyId: String?,
                    callback: SubscribeCallback<Any>): Disposable {
        // syncFlag and score are always sent, with score as a decimal string, so 5 becomes "5".
        // Every other argument is added only when non-null. scoreComment goes under the key
        // "content".
        val map: MutableMap<String, String?> = mutableMapOf<String, String?>().also {
            it["syncFlag"] = syncFlag
            it["score"] = "$score"
            lessonId?.let { id ->
                it["lessonId"] = id
            }
            lecturerId?.let { id ->
                it["lecturerId"] = id
            }
            courseId?.let { id ->
                it["courseId"] = id
            }
            scoreComment?.let { content ->
                it["content"] = content
            }
            societyId?.let { id ->
                it["societyId"] = id
            }
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .lessonScore(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 课程更新评论
     */
    fun lessonScoreUpdate(commentId: String, score: Int,
                          content: String?, courseId: String?,
                          syncFlag: String, societyId: String?,
                          callback: SubscribeCallback<Any>): Disposable {
        // commentId, syncFlag and score are always sent. Unlike lessonScore, this call has no
        // lessonId or lecturerId keys, and null optional arguments are left out.
        val map: MutableMap<String, String?> = mutableMapOf<String, String?>().also {
            it["commentId"] = commentId
            it["syncFlag"] = syncFlag
            it["score"] = "$score"
            courseId?.let { id ->
                it["courseId"] = id
            }
            content?.let { text ->
                it["content"] = text
            }
            societyId?.let { id ->
                it["societyId"] = id
            }
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .lessonScoreUpdate(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 学习历史列表
     */
    fun getLearnHistory(startNum: Int, querySize: Int,
                        callback: SubscribeCallback<ListResponse<StudyHItemBean>>): Disposable {
        // Only the paging pair is sent, as decimal strings. Any limits on these values are left to
        // the server.
        val map = mutableMapOf<String,String>().also {
            it["startNum"] = "$startNum"
            it["querySize"] = "$querySize"
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLearnHistory(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 删除学习历史记录
     * @param type 1:课时    2:文字讲义   3:文字笔记  4:学时
     * @param id   根据类型来传id, 为空时不提交
     */
    fun deleteLearnHistory(type: String, id: String?,
                           callback: SubscribeCallback<Any>): Disposable {
        // type is always sent. For example, type "4" with a null id sends only the type key.
        val map = mutableMapOf<String,String>().also {
            it["type"] = type
            // Null and empty ids are both omitted. A passing check proves id non-null, so the !!
            // cannot throw.
            if(id.isNullOrEmpty().not()){
                it["id"] = id!!
            }
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .deleteLearnHistory(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 课程分享次数
     */
    fun getCourseShareCount(courseId: String,
                            callback: SubscribeCallback<CourseShareCount>): Disposable {
        val map = mutableMapOf<String,String>().also {
            it["courseId"] = courseId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getCourseShareCount(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 根据笔记id删除笔记
     */
    fun deleteUserText(testId: String,
                       callback: SubscribeCallback<Any>): Disposable{
        val map = mutableMapOf<String,String>().also {
            it["testId"] = testId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .deleteUserText(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 根据lessonId完成生活学习课程阅读（除生活课程类型为1的课程外）
     */
    fun completeLessonStudy(lessonId: String,
                            callback: SubscribeCallback<Any>): Disposable{
        // This completion request goes to CourseApi, keyed by the lesson id.
        val map = mutableMapOf<String,String>().also {
            it["lessonId"] = lessonId
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .completeLessonStudy(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 根据taskId完成生活学习课程阅读 (用于统计数据完成生活日学习接口)
     */
    fun updateCourseComplete(taskId: String,
                             callback: SubscribeCallback<Any>): Disposable{
        val map = mutableMapOf<String,String>().also {
            it["taskId"] = taskId
            // If no user is present or the user has no userId, the !! throws a
            // NullPointerException while the map is built. No request is made in that case, and
            // the callback is never invoked, so call this only when a user with an id is
            // available.
            it["userId"] = UserContext.getUser()?.userId!!
        }
        return RetrofitManager.instance.createApi(CourseApi::class.java)
                .updateCourseComplete(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取课时能力图图表信息
     */
    fun getLessonAbilityInfo(lessonId: String,
                             callback: SubscribeCallback<LessonAbilityInfo>): Disposable{
        // The lesson id is the only parameter. The chart data comes back as a single
        // LessonAbilityInfo.
        val map = mutableMapOf<String,String>().also {
            it["lessonId"] = lessonId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLessonAbilityInfo(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 根据课时id获取完整状况学习状态
     */
    fun getLessonStudyStatus(lessonId: String,
                             callback: SubscribeCallback<List<LessonStudyStatusBean>>): Disposable {
        // Same single-key request as getLessonCompleteStatus, but the callback receives a list of
        // status entries rather than one StudyState.
        val map = mutableMapOf<String, String>().also {
            it["lessonId"] = lessonId
        }
        return RetrofitManager.instance.createApi(LessonApi::class.java)
                .getLessonStudyStatus(map)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }
}
