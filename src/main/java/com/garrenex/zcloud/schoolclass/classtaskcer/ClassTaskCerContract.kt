/*
 * Contract between the certificate list screen and its presenter: the presenter fetches entries
 * from an offset, and the view receives them.
 */
package com.garrenex.zcloud.schoolclass.classtaskcer

import com.garrenex.core.base.mvp.IListBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo

interface ClassTaskCerContract{

    interface View :IListBaseView{
        fun initDataInfo(data: MutableList<ClassGetCerInfo>?)
    }

    interface Presenter :IPresenter{
        /**
         * startNum is the offset passed to the model; the activity always passes 0.
         */
        fun getClassJYZS(classId: String?, startNum: Int)
    }
}
