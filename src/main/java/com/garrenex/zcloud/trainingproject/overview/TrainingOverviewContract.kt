/*
 * Declares the two sides of the training overview screen. The presenter's three load calls are
 * each answered either by the matching view show method or by showTrainingError. The refresh flag
 * goes to the view unchanged.
 */
package com.garrenex.zcloud.trainingproject.overview

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.trainingproject.data.TrainingHome
import com.garrenex.zcloud.trainingproject.data.TrainingPage
import com.garrenex.zcloud.trainingproject.data.TrainingProjectCard
import com.garrenex.zcloud.trainingproject.data.TrainingTodoPage

interface TrainingOverviewContract {
    interface View: IBaseView {
        fun showHome(data: TrainingHome)
        fun showProjects(data: TrainingPage<TrainingProjectCard>, refresh: Boolean)
        fun showTodos(data: TrainingTodoPage, refresh: Boolean)
        fun showTrainingError(message: String, code: Int?)
    }

    interface Presenter: IPresenter {
        fun loadHome()
        fun loadProjects(filter: String, keyword: String?, pageNum: Int, refresh: Boolean)
        fun loadTodos(filter: String, pageNum: Int, refresh: Boolean)
    }
}
