/*
 * Declares the MVP pair for publishing or editing a class work: the presenter takes the form
 * fields, and on success calls the view's publishSuccess.
 */
package com.garrenex.zcloud.schoolclass.cratework

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser

class SchCreateWorkContract {
  interface View : IBaseView {
    fun publishSuccess()
  }

  interface Presenter : IPresenter {
    fun publishWork(classId: String?, isChange: Boolean, title: String?, note: String?, endTime: String?, assignType: String?, assignUserIds: String?, assignUserVoList: List<ClassTaskUser>?,taskId: String?,workId:String?)
  }
}
