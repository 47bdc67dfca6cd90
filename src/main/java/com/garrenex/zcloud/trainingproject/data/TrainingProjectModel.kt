/*
 * Wraps the training project API so that each method sends one request and reports the reply
 * through the caller's callback. Every method follows the same path: it calls the matching API
 * method with the request, applies the shared RxUtil transformer, subscribes the callback and
 * returns it as the Disposable. The five single-project reads (detail, notice, offline schedule,
 * questionnaire and result) take a TrainingProjectRequest that carries only a project id, while
 * the other calls each take their own request type. The caller keeps the Disposable so it can
 * cancel a pending call.
 */
package com.garrenex.zcloud.trainingproject.data

import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import io.reactivex.disposables.Disposable

class TrainingProjectModel {
    /**
     * Built once when the model is created and shared by every call, so one model instance can
     * serve many requests.
     */
    private val api = RetrofitManager.getInstance().createApi(TrainingProjectApi::class.java)

    fun home(
        request: TrainingHomeRequest,
        callback: SubscribeCallback<TrainingHome>
    ): Disposable {
        // subscribeWith returns the same callback it subscribed, which is why the callback can be
        // returned as the Disposable; disposing it stops delivery for this call only.
        return api.home(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun projectPage(
        request: TrainingProjectPageRequest,
        callback: SubscribeCallback<TrainingPage<TrainingProjectCard>>
    ): Disposable {
        return api.projectPage(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun projectDetail(
        request: TrainingProjectRequest,
        callback: SubscribeCallback<TrainingProjectDetail>
    ): Disposable {
        // The reply is the detail subclass of the card, not the plain card that projectPage lists.
        return api.projectDetail(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun coursePage(
        request: TrainingCoursePageRequest,
        callback: SubscribeCallback<TrainingCoursePage>
    ): Disposable {
        return api.coursePage(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun todoPage(
        request: TrainingTodoPageRequest,
        callback: SubscribeCallback<TrainingTodoPage>
    ): Disposable {
        return api.todoPage(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun noticeDetail(
        request: TrainingProjectRequest,
        callback: SubscribeCallback<TrainingNoticeDetail>
    ): Disposable {
        return api.noticeDetail(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun confirmNotice(
        request: TrainingNoticeConfirmRequest,
        callback: SubscribeCallback<TrainingNoticeConfirmResult>
    ): Disposable {
        return api.confirmNotice(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun offlineSchedule(
        request: TrainingProjectRequest,
        callback: SubscribeCallback<TrainingOfflineSchedule>
    ): Disposable {
        return api.offlineSchedule(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun confirmScheduleViewed(
        request: TrainingScheduleConfirmRequest,
        callback: SubscribeCallback<TrainingScheduleConfirmResult>
    ): Disposable {
        return api.confirmScheduleViewed(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun questionnaireDetail(
        request: TrainingProjectRequest,
        callback: SubscribeCallback<TrainingQuestionnaireDetail>
    ): Disposable {
        return api.questionnaireDetail(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun submitQuestionnaire(
        request: TrainingQuestionnaireSubmitRequest,
        callback: SubscribeCallback<TrainingQuestionnaireSubmitResult>
    ): Disposable {
        return api.submitQuestionnaire(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun materialQuery(
        request: TrainingMaterialRequest,
        callback: SubscribeCallback<TrainingMaterialResponse>
    ): Disposable {
        return api.materialQuery(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }

    fun resultDetail(
        request: TrainingProjectRequest,
        callback: SubscribeCallback<TrainingResultDetail>
    ): Disposable {
        return api.resultDetail(request).compose(RxUtil.transformer()).subscribeWith(callback)
    }
}
