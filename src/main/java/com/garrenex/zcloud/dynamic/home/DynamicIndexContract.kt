/*
 * Groups the dynamic home page's View and Presenter, which add nothing to IBaseView and
 * IPresenter.
 */
package com.garrenex.zcloud.dynamic.home

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

/**
 * desc: 动态首页的契约类
 */
interface DynamicIndexContract {
    interface View : IBaseView {
    }

    interface Presenter : IPresenter {
    }
}
