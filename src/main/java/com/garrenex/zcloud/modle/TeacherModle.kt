/*
 * Builds the requests behind the teacher screens: featured teacher groups, lecturer lists and
 * details, follow status and follow toggling, a lecturer's courses, the message board on a
 * lecturer's page with its replies and likes, and recommended courses. Every method takes the same
 * path. It copies its arguments into a fresh string-to-string map, adding optional keys only when
 * present, gets a TeacherApi from RetrofitManager.instance and calls the matching endpoint. It
 * then applies RxUtil.transformer() and subscribes the caller's SubscribeCallback. No state is
 * kept between calls, so the methods can be called in any order, and the returned Disposable is
 * the callback itself as given to subscribeWith.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.bean.teacher.LectureLeaveMsg
import com.garrenex.zcloud.bean.teacher.LecturePushes
import com.garrenex.zcloud.bean.teacher.LecturerGroup
import com.garrenex.zcloud.net.api.TeacherApi
import io.reactivex.disposables.Disposable

/**
 * Holds no fields, and each method asks RetrofitManager.instance.createApi for a TeacherApi every
 * time it runs, so one instance can serve any number of calls.
 */
class TeacherModle {

    /**
     * 首页精选教师列表(分类)
     */
    fun getTopTeachers(callback: SubscribeCallback<List<LecturerGroup>>): Disposable {
        // This is the only request here with no parameters, and it returns the whole list of
        // groups rather than a page.
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getTopTeachers()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 首页教师详情列表
     */
    fun getLecturerByType(
        lecturerGroup: String?,
        type: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<Lecturer>>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        // isNullOrEmpty drops both null and "", so an empty group filter sends no lecturerGroup
        // key instead of an empty value.
        if (!lecturerGroup.isNullOrEmpty())
            params.put("lecturerGroup", lecturerGroup)

        params.put("type", type)
        // Paging values are sent as strings, so startNum 30 becomes "30", and the page size is
        // fixed at "15" on the next line.
        params.put("startNum", "$startNum")
        params.put("querySize", "15")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getLecturerByType(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 讲师详情
     */
    fun getTeacherInfo(lecturerId: String, callback: SubscribeCallback<Lecturer>): Disposable {
        // The map holds a single key, and lecturerId is not checked, so an empty id is still sent.
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getTeacherInfo(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 讲师关注状态
     */
    fun getTeacherFollowStatus(
        lecturerId: String,
        callback: SubscribeCallback<Map<String, Int>>
    ): Disposable {
        // The result is a map of String to Int passed through unchanged, and the endpoint decides
        // which keys it holds.
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getTeacherFollowStatus(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 根据教师获取课程列表
     */
    fun getCourseByLecturer(
        lecturerId: String,
        startNum: Int,
        callback: SubscribeCallback<ListResponse<Course>>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        // This paged overload uses a fixed page size of 15.
        params.put("startNum", "${startNum}")
        params.put("querySize", "15")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
                .getCourseByLecturer(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)

    }

    /**
     * 根据教师获取课程列表(所有课程)
     */
    fun getCourseByLecturer(lecturerId: String,callback: SubscribeCallback<ListResponse<Course>>): Disposable {
        // This unpaged overload sends only lecturerId to the same getCourseByLecturer endpoint,
        // with no startNum or querySize, so the server decides how many courses come back.
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
                .getCourseByLecturer(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)

    }


    /**
     * 关注或取消关注
     */
    fun forcusOrCancel(
        lecturerId: String,
        status: String,
        callback: SubscribeCallback<Map<String, String>>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        // status is forwarded as given, and this method does not interpret it, so the caller
        // chooses between follow and cancel.
        params.put("status", status)
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
                .forcusOrCancel(params)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 讲师主页-获取讲师留言
     * id:教师id
     */
    fun getLectureAllComment(id: String, startNum: Int, callback: SubscribeCallback<LectureLeaveMsg>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("id", id)
        params.put("startNum", "$startNum")
        // This overload fixes the page size at 15, while the overload below takes querySize from
        // the caller and otherwise sends the same keys.
        params.put("querySize", "15")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getLectureAllComment(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * This is the same request as above, but with a caller-chosen page size, so querySize 5 sends
     * "5".
     */
    fun getLectureAllComment(id: String, startNum: Int, querySize: Int, callback: SubscribeCallback<LectureLeaveMsg>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("id", id)
        params.put("startNum", "$startNum")
        params.put("querySize", "$querySize")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getLectureAllComment(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 讲师主页-留言
     * lecturerId:教师id
     */
    fun leaveLectureMsg(lecturerId: String, text: String, callback: SubscribeCallback<LessonComment>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        params.put("text", text)
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .leaveLectureMsg(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 删除留言或回复
     * commentId:留言id
     * replyId:回复id
     */
    fun deleteLeaveMsg(type: String, commentId: String?, replyId: String?, callback: SubscribeCallback<Any>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("type", type)
        // Only null ids are skipped, so an empty string is still sent, unlike the isNullOrEmpty
        // filters elsewhere. With both ids null the request carries type alone.
        commentId?.let {
            params.put("commentId", commentId)
        }
        replyId?.let {
            params.put("replyId", replyId)
        }
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .deleteLeaveMsg(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 讲师主页-新增回复
     * lecturerId:教师id
     * commentId:留言id
     * replyUserId:被回复人id
     * replyId:被回复id
     */
    fun addLectureReply(
        lecturerId: String, commentId: String, text: String,
        replyUserId: String?, replyId: String?, callback: SubscribeCallback<CommentReply>
    ): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("lecturerId", lecturerId)
        params.put("commentId", commentId)
        params.put("text", text)
        // replyUserId and replyId are each added only when non-null, so a reply made directly to
        // the comment sends just lecturerId, commentId and text.
        replyUserId?.let {
            params.put("replyUserId", replyUserId)
        }
        replyId?.let {
            params.put("replyId", replyId)
        }
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .addLectureReply(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 讲师主页-分页查看留言回复
     */
    fun queryOthersReply(id: String, startNum: Int, querySize: Int, callback: SubscribeCallback<ListResponse<CommentReply>>): Disposable {
        // Unlike most paged calls in this class, both startNum and querySize come from the caller.
        val params = mutableMapOf<String, String>()
        params.put("id", id)
        params.put("startNum", "$startNum")
        params.put("querySize", "$querySize")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .queryOthersReply(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 首页精选教师-推荐直播课，推荐回放课
     */
    fun getLecturePushInfo(id: String, callback: SubscribeCallback<LecturePushes>): Disposable {
        val params = mutableMapOf<String, String>()
        params.put("id", id)
        // The window is fixed: every call asks for startNum "0" and querySize "7", whatever id is
        // passed.
        params.put("startNum", "0")
        params.put("querySize", "7")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getLecturePushInfo(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 点赞或取消点赞
     */
    fun goodsOrCancel(openFlag: String, commentId: String, callback: SubscribeCallback<Any>): Disposable {
        val params = mutableMapOf<String, String>()
        // openFlag is forwarded unchanged, and this method does not choose between like and
        // cancel.
        params.put("openFlag", openFlag)
        params.put("commentId", commentId)
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .goodsOrCancel(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取点赞或关注列表
     */
    fun getTeacherLikeList(
        startNum: Int, callback: SubscribeCallback<ListResponse<Lecturer>>): Disposable {
        // No user or lecturer id is sent, only the paging keys, with 15 items per page.
        val params = mutableMapOf<String, String>()
        params.put("startNum", "${startNum}")
        params.put("querySize", "15")
        return RetrofitManager.instance.createApi<TeacherApi>(TeacherApi::class.java)
            .getTeacherLikeList(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
