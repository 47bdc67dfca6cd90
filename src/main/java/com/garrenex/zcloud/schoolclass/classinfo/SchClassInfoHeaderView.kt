/*
 * Fills the class-info header with the class name, sponsor, creation time, member count, notice
 * text and a five-column member grid, and lets roles "2" and "3" switch all-member muting of the
 * IM group. For those roles, initClassInfo fetches the group from the Tencent IM SDK and keeps it
 * in mGroupInfo, with its muted flag in mIsShutUp. A switch tap goes through a confirmation dialog
 * only when turning muting on. Both directions end in sendCustomMessage, which updates the group
 * on the server and posts a custom group message carrying the new flag. isChange records whether a
 * notice exists and is shared by setClassNote, initClassInfo and the notice click handler.
 */
package com.garrenex.zcloud.schoolclass.classinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatShutupConfirmDialog
import com.garrenex.zcloud.schoolclass.createnote.CreateNoteActivity
import com.garrenex.zcloud.view.SwitchView

import kotlinx.android.synthetic.main.widget_sch_class_member_header.view.*

class SchClassInfoHeaderView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet?=null,
                                                       defStyleAttr: Int = 0)
    :FrameLayout(context, attrs,defStyleAttr){

    private var mAdapter: SchClassMemberAdapter? = null
    private var mShutUpConfirmDialog: ChatShutupConfirmDialog? = null
    // Last known all-muted state; it decides which way a switch tap goes and changes only after
    // the group fetch or a successful setGroupInfo.
    private var mIsShutUp = false
    //用于创建消息，更改全员禁言状态
    private var mGroupInfo: V2TIMGroupInfo? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_sch_class_member_header, this)
    }
    // "1" once a notice text has been set, "0" otherwise; passed to CreateNoteActivity and used to
    // decide whether other roles may open the notice.
    private var isChange : String = "0"


    // A null note resets isChange to "0", unlike initClassInfo, which leaves isChange alone when
    // its note is null.
    fun setClassNote(note: String?) {
        if(note != null){
            tv_note_context.text = note
            isChange = "1"
        }else{
            tv_note_context.text = ""
            isChange = "0"
        }
    }

    // For example, "32" shows as "32 人".
    fun setStudyNum(num: String) {
        tv_class_count.text = "$num 人"
    }

    fun initClassInfo(info: List<ClassInfo>?, role: String?, classId: String?, note: String?) {
        // Other roles get neither the mute row nor the group fetch nor a switch listener.
        if (role != "2" && role != "3") {
            ll_chat_forbiden.visibility = View.GONE
            v_line_forbiden.visibility = View.GONE
        } else {
            ll_chat_forbiden.visibility = View.VISIBLE
            v_line_forbiden.visibility = View.VISIBLE
            // classId serves as the IM group ID; only the first result is read.
            V2TIMManager.getGroupManager().getGroupsInfo(mutableListOf(classId),object : V2TIMValueCallback<List<V2TIMGroupInfoResult>>{
                override fun onSuccess(t: List<V2TIMGroupInfoResult>?) {
                    // On an empty result mGroupInfo stays null, so later taps stop early in
                    // sendCustomMessage, and the switch shows the previous mIsShutUp.
                    if(t == null || t.isEmpty()){
                    }else{
                        mGroupInfo = t[0].groupInfo
                        mIsShutUp = t[0].groupInfo.isAllMuted
                    }
                    sv_chat_forbiden.isOpened = mIsShutUp
                }
                override fun onError(code: Int, desc: String?) {
                    ToastUtil.showCustomToast(desc)
                }

            })
            sv_chat_forbiden.setSwitchEnabled(false)
            // The direction comes from mIsShutUp, not from the switch's own state.
            sv_chat_forbiden.setOnClickListener {
                if (mIsShutUp) {
                    //取消全员禁言
                    sendCustomMessage("0")
                } else {
                    //开启全员禁言
                    makeAllShutUp()
                }
            }
        }

        if (note != null) {
            tv_note_context.text = note
            isChange = "1"
        }
        // Roles "2" and "3" can always open the notice screen; others only when isChange is "1",
        // otherwise a toast says there is no notice.
        ll_chat_note.setOnClickListener {
            if (role == "2" || role == "3") {
                CreateNoteActivity.startThisActivity(context, classId, isChange, role)
            } else {
                if (isChange == "1") {
                    CreateNoteActivity.startThisActivity(context, classId, isChange, role)

                } else {
                    ToastUtil.showCustomToast("暂无公告")
                }
            }

        }
        // Fields come from the first ClassInfo; a null or empty list, or a null field, shows "无".
        tv_class_name.text = info?.getOrNull(0)?.className ?: "无"
        tv_class_unit.text = info?.getOrNull(0)?.sponsorName ?: "无"
        tv_class_time.text = info?.getOrNull(0)?.createTime ?: "无"
        rv_class_master.layoutManager = GridLayoutManager(context,5)
        mAdapter = SchClassMemberAdapter(context)
        rv_class_master.adapter = mAdapter
        // Members with classRole "2" go first and the rest follow in their original order, so
        // roles [1, 2, 3, 2] become [2, 2, 1, 3].
        val mutableList = mutableListOf<ClassMemberInfo>()
        val emperList = mutableListOf<ClassMemberInfo>()
        // For a null or empty list the new adapter is attached but given no data.
        if(info.isNullOrEmpty()){

        }else{
            for (info in info) {
                ClassMemberInfo().apply {
                    userName = info.classUserName
                    classRole = info.classRole
                    headUrl = info.classUserHead
                    userId = info.userId
                    if (info.classRole == "2") {
                        emperList.add(this)
                    } else {
                        mutableList.add(this)
                    }
                }
            }
            emperList.addAll(mutableList)
            mAdapter?.loadMoreData(emperList)
        }


    }

    /**
     * 提示弹框
     */
    private fun makeAllShutUp() {
        // The dialog is created once and reused for later taps.
        if (mShutUpConfirmDialog == null) {
            mShutUpConfirmDialog = ChatShutupConfirmDialog(context)
        }
        // Setting the listener again replaces the earlier one, so a confirmation triggers a single
        // sendCustomMessage("1").
        mShutUpConfirmDialog?.apply {
            setShutUpListener(object : ChatShutupConfirmDialog.ShutUpCallback {
                override fun onShutUp() {
                    sendCustomMessage("1")
                }
            })
        }
        // Showing only when hidden keeps repeated taps from reopening it.
        if (mShutUpConfirmDialog != null && mShutUpConfirmDialog?.isShowing == false) {
            mShutUpConfirmDialog?.show()
        }
    }

    /**
     * 设置全员禁言，发送通知请求刷新
     * 1开启禁言0取消禁言
     */
    fun sendCustomMessage(allMuted: String) {
        if(mGroupInfo == null){
            return
        }
        // The requested flag is written into the cached group info, which setGroupInfo then sends.
        mGroupInfo?.isAllMuted = if (allMuted == "1") true else false
        V2TIMManager.getGroupManager().setGroupInfo(mGroupInfo, object : V2TIMCallback {
            override fun onSuccess() {
                // The switch moves only after the server accepts the change.
                mIsShutUp = if (allMuted == "1") true else false
                sv_chat_forbiden?.toggleSwitch(mIsShutUp)
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.showCustomToast(desc)
            }
        })

        // 创建自定义消息
        val chatBean = WorkPublishBean()
        chatBean.allMuted = allMuted
        // The body is the Gson JSON of WorkPublishBean carrying "1" or "0" as bytes; it is sent at
        // once, without waiting for setGroupInfo to answer.
        val group_customMessage = V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(chatBean).toByteArray())
        // A null receiver together with the group's ID makes this a group message.
        V2TIMManager.getMessageManager().sendMessage(group_customMessage, null, mGroupInfo?.groupID, 2, false, V2TIMOfflinePushInfo(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(v2TIMMessage: V2TIMMessage) {
            }

            override fun onError(code :Int, s : String?) {
            }

            override fun onProgress(i: Int) {
            }
        })
    }

}
