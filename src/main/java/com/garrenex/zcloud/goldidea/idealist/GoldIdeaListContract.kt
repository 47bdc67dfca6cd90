/*
 * MVP contract for the list screen: the presenter loads groups and a group's items starting from a
 * given number. The view has three separate outcomes for groups (list, empty, error) and three for
 * items (list, empty, error).
 */
package com.garrenex.zcloud.goldidea.idealist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaGroupBean

interface GoldIdeaListContract {
    interface Presenter: IPresenter {
        fun getGoldIdeaGroups()
        fun getGoldIdeaList(groupId: Long, startNum: Int)
    }

    interface View: IBaseView {
        fun showGoldIdeaGroups(groups: List<GoldIdeaGroupBean>)
        fun showEmptyGroupsView()
        fun showRequestGoldIdeaListEmptyView()
        fun showRequestGoldIdeaListErrorView(errorMsg: String?)
        fun showRequestGroupsErrorView(errorMsg: String?)
        fun showGoldIdeaList(dataList: List<GoldIdeaDetailBean>)
    }
}
