/*
 * Validates the work form and then either updates an existing work or publishes a new one through
 * SchModle. Failed checks show a toast and stop the call. Results come back through
 * SubscribeCallback, which hides loading, shows a toast and posts a LiveEventBus event before
 * calling the view's publishSuccess.
 */
package com.garrenex.zcloud.schoolclass.cratework

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.modle.SchModle

class SchCreateWorkPresenter : BasePresenter<SchCreateWorkContract.View>(), SchCreateWorkContract.Presenter {

  /**
   * Created lazily, only once a call has passed the class, title and assign-type checks.
   */
  private var mClassModle: SchModle? = null

  override fun publishWork(classId: String?, isChange: Boolean, title: String?, note: String?, endTime: String?, assignType: String?, assignUserIds: String?, assignUserVoList: List<ClassTaskUser>?,taskId: String?,workId:String?) {
    // The first three checks run before showLoading, so they return without needing to hide it.
    if (classId.isNullOrEmpty()) {
      ToastUtil.showCustomToast("班级不存在")
      return
    }
    if (title.isNullOrEmpty()) {
      ToastUtil.showCustomToast("请填写作业题目")
      return
    }
    if (assignType.isNullOrEmpty()) {
      ToastUtil.showCustomToast("请选择布置对象")
      return
    }
    if (mClassModle == null) {
      mClassModle = SchModle()
    }
    view?.showLoading()
    if (isChange) {
      // These checks run after showLoading, so each one hides the spinner again before it returns.
      if (taskId.isNullOrEmpty()) {
        view?.hideLoading()
        ToastUtil.showCustomToast("任务不存在")
        return
      }
      if (workId.isNullOrEmpty()) {
        view?.hideLoading()
        ToastUtil.showCustomToast("作业不存在")
        return
      }
      // The edit path sends assignUserVoList, not assignUserIds. The `!!` cannot throw, because
      // both ids were checked just above.
      addSubscriber(mClassModle?.updateClassWork(classId,taskId!!,workId!!,title, note, "0", endTime, assignType, assignUserVoList,object : SubscribeCallback<Any>() {
        override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
          view?.hideLoading()
          ToastUtil.showCustomToast("修改成功")
          // Posts the edited taskId that was passed in.
          LiveEventBus.get().with("sch_class_work_change_suc").post(taskId)
          view?.publishSuccess()
        }

        override fun onFailure(errorMsg: String?, errorCode: Int?) {
          view?.hideLoading()
          ToastUtil.showCustomToast(errorMsg)
        }
      }))
    } else {
      // The publish path sends assignUserIds and ignores assignUserVoList.
      addSubscriber(mClassModle?.publishWork(classId, title, note, endTime, assignType, assignUserIds, object : SubscribeCallback<WorkPublishBean>() {
        override fun onSuccess(response: BaseResponse<WorkPublishBean>, data: WorkPublishBean?) {
          view?.hideLoading()
          ToastUtil.showCustomToast("发布成功")
          // Posts the taskId from the response, which is null when the body has no data.
          LiveEventBus.get().with("sch_class_work_pub_suc").post(data?.taskId)
          LiveEventBus.get().with("sch_chat_bottom").post(Any())
          view?.publishSuccess()
        }

        override fun onFailure(errorMsg: String?, errorCode: Int?) {
          view?.hideLoading()
          ToastUtil.showCustomToast(errorMsg)
        }
      }))
    }
  }
}
