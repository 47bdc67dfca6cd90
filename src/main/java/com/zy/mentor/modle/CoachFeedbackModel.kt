/*
 * Wraps one Retrofit call. The relation id goes into a single-entry map and the request runs
 * through RxUtil.transformer. The callback is subscribed and returned as the Disposable, so the
 * caller can hold or dispose it.
 */
package com.zy.mentor.modle

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.zy.mentor.api.TeachingTaskApi
import com.zy.mentor.bean.DiscipleTeachingTask
import io.reactivex.disposables.Disposable

/**
 * The disciple's side of the teaching tasks: the tasks of one master-disciple relation.
 */
class CoachFeedbackModel {

    fun getTeachingTaskListByDisciple(relationId: String, callback: SubscribeCallback<List<DiscipleTeachingTask>>): Disposable {
        val map = mutableMapOf<String, String>()
        map["relationId"] = relationId
        return RetrofitManager.instance.createApi(TeachingTaskApi::class.java)
            .getTeachingTaskListByDisciple(map)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
