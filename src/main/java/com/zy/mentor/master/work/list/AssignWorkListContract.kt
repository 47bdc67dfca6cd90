/*
 * Declares the calls between the assigned work list screen and its presenter: requests for work
 * pages, class names and deletion, and the view callbacks that return the results.
 */
package com.zy.mentor.master.work.list

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterWorkInfo

interface AssignWorkListContract {

    interface View : IBaseView {

        fun initData(data: List<MasterWorkInfo>?)

        fun initClassData(data: MutableList<String>)

        fun refreshComplete()

        fun deleteSuccess()
    }


    interface Presenter : IPresenter {
        /**
         * startNum is the view's current paging offset. The view passes a null categoryBatch to
         * mean all classes.
         */
        fun getWorkInfo(taskId:String,categoryBatch: String?,taskStatus: String?,startNum: Int)

        fun getClassList(taskId:String)

        fun deleteWorkTask(id: String?,taskSubject:String,taskTarget:String,endTime:String,assignUserId:String)
    }
}
