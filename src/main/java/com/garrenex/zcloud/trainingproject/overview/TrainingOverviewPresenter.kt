package com.garrenex.zcloud.trainingproject.overview

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.trainingproject.data.TrainingHome
import com.garrenex.zcloud.trainingproject.data.TrainingHomeRequest
import com.garrenex.zcloud.trainingproject.data.TrainingPage
import com.garrenex.zcloud.trainingproject.data.TrainingProjectCard
import com.garrenex.zcloud.trainingproject.data.TrainingProjectModel
import com.garrenex.zcloud.trainingproject.data.TrainingProjectPageRequest
import com.garrenex.zcloud.trainingproject.data.TrainingTodoPage
import com.garrenex.zcloud.trainingproject.data.TrainingTodoPageRequest

class TrainingOverviewPresenter: BasePresenter<TrainingOverviewContract.View>(), TrainingOverviewContract.Presenter {
    private val model = TrainingProjectModel()
    // Incremented per request so that responses of superseded requests are ignored
    private var homeGeneration = 0L
    private var projectGeneration = 0L
    private var todoGeneration = 0L

    override fun loadHome() {
        // Pre-increment so the captured value equals the counter right after this call: two quick
        // calls capture 1 and 2, and if call 1 answers last, its check 1 != 2 drops it.
        val generation = ++homeGeneration
        netRequest {
            model.home(TrainingHomeRequest(), object: SubscribeCallback<TrainingHome>(){
                override fun onSuccess(response: BaseResponse<TrainingHome>, data: TrainingHome?) {
                    // The staleness check runs before the null check, so a superseded empty
                    // response raises no error either.
                    if (generation != homeGeneration) return
                    if (data == null) {
                        showEmptyDataError(response.ret)
                    } else {
                        // With no view attached, the result is dropped without any error.
                        view?.showHome(data)
                    }
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    if (generation != homeGeneration) return
                    showRequestError(errorMsg, errorCode)
                }
            })
        }
    }

    override fun loadProjects(filter: String, keyword: String?, pageNum: Int, refresh: Boolean) {
        val generation = ++projectGeneration
        netRequest {
            model.projectPage(
                TrainingProjectPageRequest(filter, keyword, pageNum, PAGE_SIZE),
                object: SubscribeCallback<TrainingPage<TrainingProjectCard>>(){
                    override fun onSuccess(
                        response: BaseResponse<TrainingPage<TrainingProjectCard>>,
                        data: TrainingPage<TrainingProjectCard>?
                    ) {
                        if (generation != projectGeneration) return
                        if (data == null) {
                            showEmptyDataError(response.ret)
                        } else {
                            // refresh is passed through untouched, so the view decides whether
                            // this page replaces or extends what it shows.
                            view?.showProjects(data, refresh)
                        }
                    }
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != projectGeneration) return
                        showRequestError(errorMsg, errorCode)
                    }
                }
            )
        }
    }

    override fun loadTodos(filter: String, pageNum: Int, refresh: Boolean) {
        val generation = ++todoGeneration
        netRequest {
            model.todoPage(
                TrainingTodoPageRequest(filter, pageNum, PAGE_SIZE),
                object: SubscribeCallback<TrainingTodoPage>(){
                    override fun onSuccess(response: BaseResponse<TrainingTodoPage>, data: TrainingTodoPage?) {
                        if (generation != todoGeneration) return
                        if (data == null) {
                            showEmptyDataError(response.ret)
                        } else {
                            view?.showTodos(data, refresh)
                        }
                    }
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        if (generation != todoGeneration) return
                        showRequestError(errorMsg, errorCode)
                    }
                }
            )
        }
    }

    /**
     * The response's ret value becomes the error code, so the view can tell an empty payload apart
     * from a transport failure.
     */
    private fun showEmptyDataError(code: Int?) {
        view?.showTrainingError("培训数据为空，请稍后重试", code)
    }

    private fun showRequestError(message: String?, code: Int?) {
        // A null or blank message such as "  " falls back to a fixed text; the code is forwarded
        // even when null.
        view?.showTrainingError(message?.takeIf { it.isNotBlank() } ?: "加载失败", code)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
