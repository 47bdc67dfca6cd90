/*
 * Checks the screen's note requests, sends them through a lazily created SchModle, and reports
 * results to the attached view. On success, publishClassNotice toasts the outcome and broadcasts
 * the new notice state on the "sch_class_note" LiveEventBus channel before telling the view.
 * getClassNotice only forwards the loaded notice or toasts the error.
 */
package com.garrenex.zcloud.schoolclass.createnote

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.modle.SchModle

class CreateNotePresenter constructor() : BasePresenter<CreateNoteContract.View>(), CreateNoteContract.Presenter {
    /**
     * Created by whichever call comes first, then shared by both.
     */
    private var mClassModle: SchModle? = null
    override fun publishClassNotice(classId: String?, mIsChange: String, content: String?, imgUrl: String?, operType: String?, status: String?) {
        if (classId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("班级不存在")
            return
        }
        // Empty content is rejected only for a normal publish; a removal (status "1") passes with
        // any content.
        if (status == "0" && content.isNullOrEmpty()) {
            ToastUtil.showCustomToast("输入公告内容")
            return
        }
        if (mClassModle == null) {
            mClassModle = SchModle()
        }
        view?.showLoading()
        addSubscriber(mClassModle?.publishClassNotice(classId, content, imgUrl, operType, status, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Only "0" gets the publish message; any other flag value is reported as a
                // modification.
                if(mIsChange == "0") {
                    ToastUtil.showCustomToast("发布成功")
                } else{
                    ToastUtil.showCustomToast("修改成功")
                }
                // The broadcast carries only content and operType: after a removal, null content
                // and operType "0"; otherwise the values just sent.
                val bb = ClassNoteInfo()
                if (status == "1") {
                    bb.content = null
                    bb.operType = "0"
                }else{
                    bb.content = content
                    bb.operType = operType

                }
                LiveEventBus.get().with("sch_class_note").post(bb)
                view?.publishSuccess(status)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getClassNotice(classId: String?) {
        if (classId.isNullOrEmpty()) {
            // A missing class id returns silently, without the toast that publishClassNotice
            // shows.
            return
        }
        if (mClassModle == null) {
            mClassModle = SchModle()
        }
        addSubscriber(mClassModle?.getClassNotice(classId, object : SubscribeCallback<ClassNoteInfo>() {
            override fun onSuccess(response: BaseResponse<ClassNoteInfo>, data: ClassNoteInfo?) {
                view?.getClassNoticeSuccess(data)
            }

            // A failure is only toasted; the view is not told, so the screen keeps its pre-load
            // state.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showCustomToast("$errorMsg")
            }
        }))
    }
}
