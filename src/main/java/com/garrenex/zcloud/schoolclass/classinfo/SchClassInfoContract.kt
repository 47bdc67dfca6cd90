/*
 * Defines both sides of the class info screen: the presenter takes a class id, plus a start offset
 * for members, and the view receives class info, member lists and the end-of-refresh signal.
 */
package com.garrenex.zcloud.schoolclass.classinfo

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo

interface SchClassInfoContract {
    interface View:IBaseView{
        fun initClassInfo(data: List<ClassInfo>?)
        fun initClassMembers(data: List<ClassMemberInfo>?)
        fun refreshComplete()
    }
    interface Presenter:IPresenter{
        fun getClassInfo(classId: String?)
        fun getClassMembers(classId: String?, startNum: Int)
    }
}
