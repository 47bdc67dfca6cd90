/*
 * Builds requests on the teaching task API and returns each subscription as a Disposable for the
 * caller to keep. getTeachingTaskList takes no parameters. submitTask packs its arguments into a
 * map of mixed value types.
 */
package com.zy.mentor.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.mentor.api.TeachingTaskApi
import com.zy.mentor.bean.TaskAttachment
import com.zy.mentor.bean.TeachingTaskBean
import io.reactivex.disposables.Disposable

/**
 * The master's side of the teaching tasks: the list per disciple and the handling of one task.
 */
class TeachingTaskModel {

    fun getTeachingTaskList(callback: SubscribeCallback<List<TeachingTaskBean>>): Disposable =
        RetrofitManager.instance.createApi(TeachingTaskApi::class.java)
            .getTeachingTaskList()
            .compose(RxUtil.transformer())
            .subscribeWith(callback)

    /**
     * userId is sent only when given; attachments, when given, go as a list of
     * fileName/fileUrl/fileSize objects.
     */
    fun submitTask(
        relationId: String,
        taskNo: Int,
        taskDesc: String,
        attachments: List<TaskAttachment>?,
        userId: Long?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        // Values are typed Any so taskNo stays a number and attachments stays a list inside the
        // map.
        val map = mutableMapOf<String, Any>()
        map["relationId"] = relationId
        map["taskNo"] = taskNo
        map["taskDesc"] = taskDesc
        // An empty list is still sent; only null leaves the key out.
        attachments?.let { map["attachments"] = it }
        userId?.let { map["userId"] = it }
        return RetrofitManager.instance.createApi(TeachingTaskApi::class.java)
            .submitTask(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
