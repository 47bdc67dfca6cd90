/*
 * Declares the MVP contract for the farm screen: the presenter fetches the shop and farm lists and
 * buys trees, and the view receives the results.
 */
package com.zy.growtree.ui.farm

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.growtree.bean.TreeFarm
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeShop

interface TreeFarmContract {

    interface View : IBaseView {
        /**
         * The list may be null, so the view must handle that as well as an empty list.
         */
        fun initShopData(data: List<TreeShop>?)

        fun initFarmData(data: List<TreeFarm>?)

        /**
         * The tree was bought and planted; data is the home as it now stands.
         */
        fun plantSuccess(data: TreeHomeInfo?)
    }

    interface Presenter : IPresenter {
        fun getTreeShopData()

        fun getMyFarm()

        fun buyAndPlantTree(treeId: String)
    }
}
