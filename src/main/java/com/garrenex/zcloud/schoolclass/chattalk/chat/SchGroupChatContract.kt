/*
 * Declares the MVP pair for the school group chat screen. View receives results: member
 * suggestions for @, task details for a message, and the class notice. atRefreshComplete ends a
 * member load. Presenter holds the matching requests plus confirmReceived, which has no result
 * method in View.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean

interface SchGroupChatContract {

    interface View : IBaseView {

        /**
         * 用户联想
         */
        fun initUserContact(users: List<ClassMemberInfo>?)

        fun atRefreshComplete()

        /**
         * 获取单条消息的的相关信息
         */
        fun initTaskInfo(task: WorkPublishBean?, taskId: String)

        /**
         * 获取群公告
         */
        fun getClassNoticeSuccess(data: ClassNoteInfo?)
    }

    /**
     * ChatAtDialog passes its count of loaded members as startSearch's offset, and
     * queryUserContact's startNum has the same form.
     */
    interface Presenter : IPresenter {

        /**
         * 根据用户名联想接收消息的人
         */
        fun queryUserContact(classId: String?, condition: String?, startNum: Int)

        /**
         * 获取单条消息的的相关信息
         */
        fun queryTaskInfo(taskId: String?, taskType: String?)

        /**
         * 获取群公告
         */
        fun getClassNotice(classId: String?)

        /**
         * 学员确认通知，作业接收
         */
        fun confirmReceived(taskId: String?,taskType:String?)

    }
}
