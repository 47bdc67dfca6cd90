/*
 * Links the collection screen's view and presenter: the presenter fetches the layout-deciding
 * system parameter, and the view builds tabs or an error page from the result.
 */
package com.garrenex.zcloud.activity.collection

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.SystemBean

interface CollectionContract {
    interface View: IBaseView {
        fun initView(data:SystemBean?)

        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter{
        //是否显示学习吧
        fun getHasLearbarOpen()
    }
}
