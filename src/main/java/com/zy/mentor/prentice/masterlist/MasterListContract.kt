/*
 * Defines the MVP pair for the master list: the presenter fetches paged masters, zone data and
 * applications, and the view receives rows, the end of a refresh and the three picker columns.
 */
package com.zy.mentor.prentice.masterlist

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterInfo

interface MasterListContract {

    interface View : IBaseView{

        fun initData(data:List<MasterInfo>)

        fun refreshComplete()

        fun initZones(options1Items: MutableList<String>?,options2Items: MutableList<String>?, options3Items: MutableList<String>?)

    }

    interface Presenter: IPresenter{

        /**
         * deptCode 战区代码，初始为空
         */
        fun getMasterList(deptCode:String?,startNum:Int)

        /**
         * 获取战区数据
         */
        fun getZoneList(parentCode:String)

        /**
         * masterUserId 用户userId
         */
        fun asMaster(masterUserId:String,status:String)


    }

}
