/*
 * The MVP contract for the assignment submit screen. The presenter loads data by task and disciple
 * ids, then either creates a submission or changes an existing one. The view gets the loaded data
 * through initData, the updated answer through refreshWorkDetail, and a completion signal through
 * commitSuccess.
 */
package com.zy.mentor.prentice.work.commit

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.MasterWorkInfo

/**
 * @package:com.zy.mentor.prentice.work.commit
 * @description: 提交作业
 */
interface PrenCommitContract {

    interface View : IBaseView {
        fun initData(data: MasterWorkInfo?)//展示数据
        fun refreshWorkDetail(complete: String, linkAddr: String?)//刷新数据
        fun commitSuccess()//提交成功
    }

    interface Presenter : IPresenter {
        fun getWorkData(taskId: String?, disciptId: String?)//获取相关作业数据
        fun commit(
            context: Context, taskId: String, taskMasterId: String, complete: String, images: List<String>?
        )//提交
        fun changeContent(
            context: Context, taskCompleteId: String, complete: String, images: List<String>?
        )//修改作业内容
    }
}
