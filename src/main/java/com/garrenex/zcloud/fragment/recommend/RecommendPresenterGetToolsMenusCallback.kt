/*
 * Completes the tools-menu request started from the recommend response. The index menus are put on
 * the captured RecommendBean, and the bean is then sent to initData.
 */
package com.garrenex.zcloud.fragment.recommend

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.menu.MenuResponse
import com.garrenex.zcloud.bean.recommend.RecommendBean

class RecommendPresenterGetToolsMenusCallback(private val bean: RecommendBean?,
    private val presenter: RecommendPresenter) : SubscribeCallback<MenuResponse>(){
    override fun onSuccess(response: BaseResponse<MenuResponse>, data: MenuResponse?) {
        // Menus are written into the captured bean before the view gets it. If the bean is null,
        // the view receives null.
        bean?.indexMenu = data?.index
        presenter.view?.initData(bean)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        // On failure the bean is not sent, so initData is skipped and the error view shows.
        presenter.view?.showError()
    }
}
