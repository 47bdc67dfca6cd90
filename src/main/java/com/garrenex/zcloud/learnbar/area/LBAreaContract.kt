/*
 * Declares the view and presenter pair for the learning-bar area screen. The presenter loads
 * learning-bar data by city, second-level type and start offset, and loads the full type list for
 * a province. It reports data, type errors, refresh completion and error pages back through the
 * view.
 */
package com.garrenex.zcloud.learnbar.area

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo

/**
 * 学习吧地区
 */
interface LBAreaContract {

    interface View : IBaseView{
        //初始化学习吧数据
        fun initStudyBar(data: LBDatas?)
        //获取全部分类数据
        fun initTypeInfoData(data: List<LBTypeInfo>?)
        //获取全部分类数据异常
        fun getTypeError(errorMsg: String?)
        //刷新结束
        fun refreshComplete()
        //展示错误页
        fun showErrorPage(errorMsg: String?)
    }

    interface Presenter : IPresenter{
        //获取学习吧数据
        fun getStudyBar(cityName:String?, secondTypeId: String?, startNum: Int)
        //获取全部分类
        fun getTypeInfo(province: String?)
    }
}
