/*
 * Pairs the customer-service screen's View, which shows single messages and history pages, with
 * the Presenter it calls for start-up checks, sending questions and loading history;
 * CustomerServiceActivity implements View and drives the Presenter.
 */
package com.garrenex.zcloud.customerservice

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.customerservice.CustomerServiceTalkBean

interface CustomerServiceContract {
    interface View : IBaseView {
        fun insertTalkMessage(customerServiceTalkBean: CustomerServiceTalkBean)
        fun showHistory(talkList: List<CustomerServiceTalkBean>)
        fun showEmptyHistory()
    }

    interface Presenter : IPresenter {
        fun checkLastOpenTime(lastTime: Long)
        fun sendUserQuestion(question: String)
        fun loadHistory()
        fun getSearchExample()
    }
}
