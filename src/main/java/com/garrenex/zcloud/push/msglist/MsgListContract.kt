/*
 * Pairs the message list view and presenter: push messages load first, then class conversations
 * are appended, and per-row class details arrive by position through notifyThisItem.
 */
package com.garrenex.zcloud.push.msglist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.push.MsgList

interface MsgListContract {

    interface View : IBaseView {

        fun initData(data: List<MsgList>?)

        fun addConversionList(data: MutableList<MsgList>?)

        fun notifyThisItem(position: Int)
    }

    interface Presenter : IPresenter {

        fun getPushMsg()

        fun getClassList()

        fun getClassInfo(msgInfo: MsgList, position: Int)
    }
}
