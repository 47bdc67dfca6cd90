/*
 * Pairs the medal detail presenter's three requests (detail by key and condition, type "5" detail,
 * download URL) with the view callbacks that receive each result.
 */
package com.zy.medal.ui.detail

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.core.bean.GoldIdeaMedalDetail
import com.garrenex.core.bean.MedalDetail

interface MedalDetailContract {
    interface View : IBaseView {
        fun initData(data: MedalDetail?)
        fun initGoldIdeaData(data: GoldIdeaMedalDetail?)
        fun initShareQRCode(downloadUrl: String?)
    }

    interface Presenter : IPresenter {
        fun getMedalDetail(medalKey: String?, medalCondition: String?)
        fun getMedalDetailByGoldIdea(medalCondition: String?)
        fun getDownloadUrl()
    }
}
