/*
 * Defines the calls between the achievement screen and its presenter. getAchieveData feeds the
 * certificate list and pages, while lookDetail feeds initAchieveDetail for one tree.
 */
package com.zy.growtree.ui.achieve

import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.growtree.bean.TreeAchieve

interface TreeAchieveContract {

    interface Presenter : IPresenter {
        //获取成就数据
        fun getAchieveData()

        //查看详情
        fun lookDetail(treeId: String?)

    }

    interface View : IBaseView {
        fun initAchieveDetail(data: List<TreeAchieve>?)

        //展示成就数据
        fun initCertifcateDataC(data: List<TreeAchieve>?)

        //填充fragment内容
        fun initContentData(data: List<Fragment>?, vpAchieves: List<TreeAchieve>?)

    }
}
