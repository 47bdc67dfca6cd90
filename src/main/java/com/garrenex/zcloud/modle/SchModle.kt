/*
 * Wraps the class-related calls of SchApi so that callers pass plain arguments and a
 * SubscribeCallback instead of building requests themselves. Each method puts its arguments into a
 * key-value map, converting numbers with toString and leaving out optional values that are null or
 * empty. It then gets the SchApi proxy from RetrofitManager, applies RxUtil.transformer() and
 * subscribes the callback. The class has no fields, so calls share no state and can be made in any
 * order; results and errors reach the caller only through the callback, and the returned
 * Disposable is that same callback, as RxJava's subscribeWith returns the observer it was given.
 */
package com.garrenex.zcloud.modle

import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.RxUtil
import com.garrenex.zcloud.bean.schoolclass.ClassConversation
import com.garrenex.zcloud.bean.schoolclass.ClassExamRank
import com.garrenex.zcloud.bean.schoolclass.ClassExamResultRes
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTask
import com.garrenex.zcloud.bean.schoolclass.ClassTaskProgressInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser
import com.garrenex.zcloud.bean.schoolclass.ClassUserSign
import com.garrenex.zcloud.bean.schoolclass.CourseProgressInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.bean.schoolclass.WorkTaskAssign
import com.garrenex.zcloud.bean.schoolclass.WorkTaskDetail
import com.garrenex.zcloud.bean.schoolclass.WorkTaskReply
import com.garrenex.zcloud.net.api.SchApi
import io.reactivex.disposables.Disposable

/**
 * Paged calls send startNum as the caller gives it, together with a querySize. Most methods fix
 * the page size at 15, 100, 500 or 1000; only getWorkAnswerList and queryTalkAnswerList let the
 * caller choose it.
 */
class SchModle {

    /**
     * The integer queryType is sent as its decimal string, so 1 becomes "1", and the conversation
     * list is delivered to the callback.
     */
    fun getSchoolClassList(queryType:Int, callback: SubscribeCallback<List<ClassConversation>>):Disposable {
        val param = mutableMapOf("queryType" to queryType.toString())
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getSchoolClassList(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Sends only classId and expects a list of ClassInfo. getClassInfo below sends the same single
     * key but expects one ClassInfo; the two differ only in the SchApi endpoint they call.
     */
    fun getClassInfoList(classId: String, callback: SubscribeCallback<List<ClassInfo>>):Disposable {
        val param = mutableMapOf("classId" to classId)
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getClassInfoList(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getClassInfo(classId: String, callback: SubscribeCallback<ClassInfo>):Disposable {
        val param = mutableMapOf("classId" to classId)
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getClassInfo(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * This is the only request here built without a parameter map; the callback receives a single
     * ClassUserSign.
     */
    fun getClassSign(callback: SubscribeCallback<ClassUserSign>):Disposable {
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getClassSign()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * Fetches one page of class tasks of up to 100 items, starting at startNum; queryType is
     * passed through unchanged.
     */
    fun getClassTaskList(classId: String, startNum: Int, role: String?, queryType: String, callback: SubscribeCallback<ListResponse<ClassTask>>): Disposable {
        val param = mutableMapOf(
            "classId" to classId,
            "queryType" to queryType,
            "startNum" to startNum.toString(),
            "querySize" to "100"
        )

        // Only the exact strings "2" and "3" select getClassTaskListV2. A null role or any other
        // value, such as "1", falls through to getClassTaskList. Both branches send the same map
        // and deliver the same ListResponse type, so callers receive the same shape either way.
        return if (role == "2" || role == "3") {
            // 班主任调用不同接口查数据
            RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassTaskListV2(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
        } else {
            RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassTaskList(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
        }

    }

    /**
     * Looks up one work task by workId; no paging keys are sent.
     */
    fun getWorkAnswerDetail(workId: String, callback: SubscribeCallback<WorkTaskDetail>): Disposable {
        val param = mutableMapOf("workId" to workId)
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getWorkAnswerDetail(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    fun getWorkAnswerList(
        workId: String,
        orderType: String,
        queryType: String,
        startNum: Int,
        querySize: Int,
        callback: SubscribeCallback<ListResponse<WorkTaskAssign>>
    ): Disposable {
        // The queryType argument is sent under the key "flag", not "queryType" as in the other
        // methods, so renaming the key here changes the request. For example, queryType "1",
        // startNum 0 and querySize 20 give flag=1, startNum=0 and querySize=20, alongside workId
        // and orderType.
        val param = mutableMapOf(
            "workId" to workId,
            "orderType" to orderType,
            "flag" to queryType,
            "startNum" to startNum.toString(),
            "querySize" to querySize.toString()
        )
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getWorkAnswerList(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 发布作业任务
     */
    fun publishWork(
        classId: String,
        title: String,
        note: String?,
        endTime: String?,
        assignType: String?,
        assignUserIds: String?,
        callback: SubscribeCallback<WorkPublishBean>
    ): Disposable {

        // classId and title are always sent. The other four values are added only when non-empty,
        // so passing "" behaves the same as passing null and no empty note, assignType,
        // assignUserIds or endTime ever goes out. assignUserIds is a single string here, while the
        // update methods send a list of ClassTaskUser.
        val param = mutableMapOf<String, String>().apply {
            put("classId", classId)
            put("title", title)
            if (!note.isNullOrEmpty()) {
                put("note", note)
            }
            if (!assignType.isNullOrEmpty()) {
                put("assignType", assignType)
            }
            if (!assignUserIds.isNullOrEmpty()) {
                put("assignUserIds", assignUserIds)
            }

            if (!endTime.isNullOrEmpty()) {
                put("endTime", endTime)
            }
        }
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .publishWork(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 提交任务作业
     */
    fun subTaskWork(
        classId: String,
        taskId: String,
        workId: String,
        content: String,
        pushImgs: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // The four required values go into the map as given, even if empty. The result type is
        // Any, so the callback gets no typed payload.
        val param = mutableMapOf(
            "classId" to classId,
            "taskId" to taskId,
            "workId" to workId,
            "content" to content
        )
        // pushImgs is sent as one string; an empty string is treated like null and the key is left
        // out.
        if (!pushImgs.isNullOrEmpty()) {
            param["pushImgs"] = pushImgs
        }

        return RetrofitManager.instance.createApi(SchApi::class.java)
            .subTaskWork(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 详情
     * 考试TASK，课程COURSE，作业WORK，调研研讨SURVEY
     */
    fun queryTaskInfo(taskId: String, taskType: String, callback: SubscribeCallback<WorkPublishBean>): Disposable {
        // taskType is forwarded unchanged and selects nothing in this method; the same
        // WorkPublishBean type is expected whatever task kind is requested.
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .queryTaskInfo(mutableMapOf("taskId" to taskId, "taskType" to taskType))
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 获取班级成员
     */
    fun getClassMembers(classId: String, condition: String?, startNum: Int, callback: SubscribeCallback<ListResponse<ClassMemberInfo>>): Disposable {
        // The map starts with classId. condition is added only when non-empty, so a blank
        // condition sends no filter key at all, while startNum and querySize are always present.
        val param = mutableMapOf<String, String>(
            "classId" to classId
        ).apply {
            if (!condition.isNullOrEmpty()) {
                put("condition", condition)
            }
            put("startNum", startNum.toString())
            // Member pages ask for up to 500 entries per request, far more than the 15-item pages
            // used for replies and exam ranks.
            put("querySize", "500")
        }
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .getClassMembers(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 发布研讨
     */
    fun publishTalk(
        classId: String,
        talkTitle: String,
        talkNote: String?,
        imgUrls: String?,
        endTime: String?,
        assignType: String?,
        assignUserIds: String?,
        callback: SubscribeCallback<WorkPublishBean>
    ): Disposable {

        // Follows the same pattern as publishWork but uses talk-prefixed keys and an extra imgUrls
        // string; only classId and talkTitle are always present.
        val param = mutableMapOf<String, String>().apply {
            put("classId", classId)
            put("talkTitle", talkTitle)
            if (!talkNote.isNullOrEmpty()) {
                put("talkNote", talkNote)
            }
            if (!imgUrls.isNullOrEmpty()) {
                put("imgUrls", imgUrls)
            }
            if (!assignType.isNullOrEmpty()) {
                put("assignType", assignType)
            }
            if (!assignUserIds.isNullOrEmpty()) {
                put("assignUserIds", assignUserIds)
            }

            if (!endTime.isNullOrEmpty()) {
                put("endTime", endTime)
            }
        }
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .publishTalk(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     * 修改编辑
     */
    fun updateTalk(
        talkId: String,
        taskId: String,
        talkTitle: String,
        talkNote: String?,
        imgUrls: String?,
        endTime: String?,
        assignType: String?,
        assignUserVoList: List<ClassTaskUser>?,
        classId: String,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // The map is typed String to Any because assignUserVoList is a List of ClassTaskUser
        // rather than a string, and its encoding is left to SchApi. The four keys talkId, taskId,
        // talkTitle and classId are always sent.
        val param = mutableMapOf<String, Any>(
            "talkId" to talkId,
            "taskId" to taskId,
            "talkTitle" to talkTitle,
            "classId" to classId
        ).apply {
            if (!talkNote.isNullOrEmpty()) {
                put("talkNote", talkNote)
            }
            // 指定用户列表
            if (!assignUserVoList.isNullOrEmpty()) {
                // An empty list is skipped just like null, so in both cases the assignUserVoList
                // key is left out.
                put("assignUserVoList", assignUserVoList)
            }
            if (!imgUrls.isNullOrEmpty()) {
                put("imgUrls", imgUrls)
            }
            if (!assignType.isNullOrEmpty()) {
                put("assignType", assignType)
            }
            if (!endTime.isNullOrEmpty()) {
                put("endTime", endTime)
            }
        }
        return RetrofitManager.instance.createApi(SchApi::class.java)
            .updateTalk(param)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }

    /**
     *  研讨详情
     */
    fun queryTalkDetail(talkId: String, callback: SubscribeCallback<ClassTalkInfo>): Disposable {
        // Single-key lookup; the detail arrives as a ClassTalkInfo.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .queryTalkDetail(mutableMapOf("talkId" to talkId))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 查询参与记录
     *
     * orderType ID：1，USER：2，ROLE：3
     */
    fun queryTalkAnswerList(talkId: String, orderType: Int, startNum: Int, querySize: Int, callback: SubscribeCallback<ListResponse<ClassTalkAnswer>>): Disposable {
        // All three integers are converted to strings inline, so orderType 2, startNum 0 and
        // querySize 10 give "2", "0" and "10". Unlike most list calls here, the page size comes
        // from the caller.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .queryTalkAnswerList(mutableMapOf("talkId" to talkId, "orderType" to orderType.toString(), "startNum" to startNum.toString(), "querySize" to querySize.toString()))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 提交参与记录
     */
    fun subTalkAnswer(classId: String, taskId: String, talkId: String, content: String, callback: SubscribeCallback<Any>): Disposable {
        // All four values are required and sent as given, including an empty content string,
        // because no isNullOrEmpty check applies here.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .subTalkAnswer(mutableMapOf("classId" to classId, "taskId" to taskId, "talkId" to talkId,"content" to content))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 修改用户当前参与状态
     *
     * operType PRAISE,OPPOSE,COLLECT
     */
    fun operTalkStatus(userTalkId: String, operType: String, callback: SubscribeCallback<Any>): Disposable {
        // operType is forwarded unchanged, and the response is delivered as Any.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .operTalkStatus(mutableMapOf("userTalkId" to userTalkId, "operType" to operType))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    /**
     * 删除
     *
     * id 可以是userTaskId，也可以是userWorkId
     */
    fun deleteTalk(operType: String, id: String, taskId: String, classId: String?, callback: SubscribeCallback<Any>): Disposable {
        // operType, id and taskId are always sent, and classId is added only when non-empty. The
        // map type is inferred as String to String from the first three pairs. The isNullOrEmpty
        // check smart-casts classId to String, which lets it be put into that map.
        val param = mutableMapOf("operType" to operType, "id" to id, "taskId" to taskId)
                .apply {
                    if (!classId.isNullOrEmpty()) {
                        put("classId", classId)
                    }
                }
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .deleteTalk(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 确认该考试/作业成绩或评价
     */
    fun confirmReceived(taskId: String, callback: SubscribeCallback<Any>): Disposable {
        // Sends only taskId; the reply carries no typed data.
        val param = mutableMapOf("taskId" to taskId)
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .confirmReceived(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 作业/考试评价/批改
     */
    fun workCommentOrReply(workId: String?,taskId: String?, userWorkId: String?, content: String?, isScore: String,
                           score: String?, classId: String?, callback: SubscribeCallback<Any>): Disposable {
        // isScore is the only key that is always present. Every other argument is optional and
        // left out when null or empty, so one call can carry a content, a score, both, or neither,
        // depending on what the caller fills in. score is passed as a string and is not checked
        // here.
        val param = mutableMapOf("isScore" to isScore).apply {
            if (!workId.isNullOrEmpty()) {
                put("workId", workId)
            }
            if (!classId.isNullOrEmpty()) {
                put("classId", classId)
            }
            if (!taskId.isNullOrEmpty()) {
                put("taskId", taskId)
            }
            if (!userWorkId.isNullOrEmpty()) {
                put("userWorkId", userWorkId)
            }
            if (!content.isNullOrEmpty()) {
                put("content", content)
            }
            if (!score.isNullOrEmpty()) {
                put("score", score)
            }

        }
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .workCommentOrReply(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 编辑作业
     */
    fun updateClassWork(classId: String?, taskId: String, workId: String, title: String?, note: String?, status: String,
                           endTime: String?, assignType: String?, assignUserVoList: List<ClassTaskUser>?, callback: SubscribeCallback<Any>): Disposable {
        // taskId, workId, status and the current user's id are always sent. UserContext.getUser()
        // must return a user with a non-null userId; otherwise the !! throws NullPointerException
        // while the map is being built, before any request is made and without reaching the
        // callback. As in updateTalk, the map holds Any so that assignUserVoList can be sent as a
        // list.
        val param = mutableMapOf<String, Any>(
                "taskId" to taskId,
                "workId" to workId,
                "status" to status,
                "userId" to UserContext.getUser()?.userId!! //编辑人userId
        ).apply {
            if (!classId.isNullOrEmpty()) {
                put("classId", classId)
            }
            if (!title.isNullOrEmpty()) {
                put("title", title)
            }
            if (!assignType.isNullOrEmpty()) {
                put("assignType", assignType)
            }
            if (!assignUserVoList.isNullOrEmpty()) {
                put("assignUserVoList", assignUserVoList)
            }
            if (!note.isNullOrEmpty()) {
                put("note", note)
            }
            if (!endTime.isNullOrEmpty()) {
                put("endTime", endTime)
            }
        }

        return RetrofitManager.instance.createApi(SchApi::class.java)
                .updateClassWork(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Pages through the replies for one userWorkId 15 at a time; the caller supplies startNum and
     * the page size stays fixed.
     */
    fun getWorkAnswerById(userWorkId: String, startNum: Int, callback: SubscribeCallback<ListResponse<WorkTaskReply>>): Disposable {
        val param = mutableMapOf("userWorkId" to userWorkId, "startNum" to startNum.toString(), "querySize" to "15")
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getWorkAnswerById(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * Only the id key is sent, and the reply is delivered as Any.
     */
    fun deleteWorkReply(id: String, callback: SubscribeCallback<Any>): Disposable {
        val param = mutableMapOf("id" to id)
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .deleteWorkReply(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取考试排行
     */
    fun getClassExamRank(taskId: String, orderType: Int, startNum: Int, callback: SubscribeCallback<ListResponse<ClassExamRank>>): Disposable {
        // orderType and startNum are converted to strings and the page size is fixed at 15; the
        // ranking arrives as a ListResponse of ClassExamRank.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassExamRank(mutableMapOf("taskId" to taskId, "orderType" to orderType.toString(), "startNum" to startNum.toString(), "querySize" to "15"))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 获取班级考试成绩及排行 ExamResult
     */
    fun getClassExamResult(taskId: String, classId: String, paperId: String,orderType: Int, startNum: Int, callback: SubscribeCallback<ClassExamResultRes>): Disposable {
        // Unlike getClassExamRank, this expects one ClassExamResultRes object rather than a
        // ListResponse. It still sends startNum and a fixed querySize of 15, along with classId
        // and paperId.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassExamResult(mutableMapOf("taskId" to taskId,"classId" to classId, "orderType" to orderType.toString(), "paperId" to paperId, "startNum" to startNum.toString(), "querySize" to "15"))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    /**
     * 查看课程进度
     */
    fun getCourseProgress(classId: String, courseId: String, startNum: Int, callback: SubscribeCallback<CourseProgressInfo>): Disposable {
        // Requests up to 1000 progress entries at once, starting from the given startNum, and
        // delivers them as one CourseProgressInfo.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getCourseProgress(mutableMapOf("classId" to classId, "courseId" to courseId, "startNum" to startNum.toString(), "querySize" to "1000"))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }


    fun publishClassNotice(classId: String?, content: String?, imgUrl: String?, operType: String?, status: String?, callback: SubscribeCallback<Any>): Disposable {
        // Every argument is optional, so if all five are null or empty the request goes out with
        // an empty map. operType and status are forwarded unchanged when present.
        val param = mutableMapOf<String, String>().apply {
            if (!classId.isNullOrEmpty()) {
                put("classId", classId)
            }
            if (!content.isNullOrEmpty()) {
                put("content", content)
            }
            if (!status.isNullOrEmpty()) {
                put("status", status)
            }
            if (!operType.isNullOrEmpty()) {
                put("operType", operType)
            }
            if (!imgUrl.isNullOrEmpty()) {
                put("imgUrl", imgUrl)
            }

        }
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .publishClassNotice(param)
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getClassNotice(classId: String, callback: SubscribeCallback<ClassNoteInfo>): Disposable {
        // Single-key read of the class notice, delivered as ClassNoteInfo.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassNotice(mutableMapOf("classId" to classId))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getClassTaskComplete(classId: String, startNum: Int, callback: SubscribeCallback<ListResponse<ClassTaskProgressInfo>>): Disposable {
        // Fixes querySize at 1000 and passes startNum as given; the entries arrive as
        // ClassTaskProgressInfo.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassTaskComplete(mutableMapOf("classId" to classId, "startNum" to startNum.toString(), "querySize" to "1000"))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

    fun getClassJYZS(classId: String, startNum: Int, callback: SubscribeCallback<ListResponse<ClassGetCerInfo>>): Disposable {
        // Has the same request shape as getClassTaskComplete, with classId, startNum and a
        // querySize of 1000, but calls getClassJYZS and expects ClassGetCerInfo entries.
        return RetrofitManager.instance.createApi(SchApi::class.java)
                .getClassJYZS(mutableMapOf("classId" to classId, "startNum" to startNum.toString(), "querySize" to "1000"))
                .compose(RxUtil.transformer())
                .subscribeWith(callback)
    }

}
