/*
 * Runs the chat screen for one class group. It reads the group id, role, status and two member
 * lists from its arguments, loads history twenty messages at a time, listens for new messages, and
 * sends text, @-mention, reply and image messages through the V2TIM message manager. Every
 * received or loaded history message passes through queryCustomInfo. That method drops revoked and
 * unsupported types, reads large-image sizes and parses custom JSON into WorkPublishBean; a
 * payload with allMuted changes the shared isShutUep flag instead of showing a bubble. isShutUep,
 * mRole and mStatus are read by setBtnStatusByShutUp and setEditStyle to lock or unlock the input
 * row. Task messages are kept current through presenter queries answered in initTaskInfo and
 * through LiveEventBus events; the listener registered in onViewCreated is removed in onDestroy.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.util.ScreenUtils
import com.google.gson.Gson
import com.green.hand.library.EmojiManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.bean.MasterUsers
import com.garrenex.core.db.DBManager
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.zxing.decode.ImageUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.bean.schoolclass.MessageInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatFunPop
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.ChatShutupConfirmDialog
import com.garrenex.zcloud.schoolclass.chattalk.chat.ui.SchMessageDecor
import com.garrenex.zcloud.schoolclass.createnote.CreateNoteActivity
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.fragment_sch_group_chat.*

import java.util.Collections

/**
 * The fragment is its own click listener, list touch interceptor, pull-to-refresh listener and
 * adapter item callback, so all of these land in the methods below.
 */
class SchGroupChatFragment : MvpFragment<SchGroupChatPresenter>(), View.OnClickListener, SchGroupChatContract.View,
    RecyclerView.OnItemTouchListener, OnRefreshListener, SchGroupChatAdapter.ChatItemCallback {
    companion object {
        /**
         * Both lists must be non-null, because onViewCreated reads them back under the same keys
         * and unwraps them with !!.
         */
        fun getInstance(groupId: String?, role: String?, classUserId: String?, status: String?,
                        assistantList: ArrayList<String>?, auditList: ArrayList<String>?): Fragment {
            val bundle = Bundle()
            val frg = SchGroupChatFragment()
            bundle.putString("groupId", groupId)
            bundle.putString("role", role)
            bundle.putString("classUserId", classUserId)
            bundle.putString("status", status)
            bundle.putStringArrayList("assistantList", assistantList)
            bundle.putStringArrayList("auditList", auditList)
            frg.arguments = bundle
            return frg
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sch_group_chat
    }

    private var mGroupId: String? = null
    private var mRole: String? = null
    private var mStatus: String? = null      //当前的状态，为1时不可再发消息
    private var mTaskId: String? = null      //待办的任务ID，用以刷新任务信息
    private var mFunPop: ChatFunPop? = null
    private var mGroupInfo: V2TIMGroupInfo? = null
    private var mShutUpConfirmDialog: ChatShutupConfirmDialog? = null  //是否确认禁言
    /**
     * Maps each display name picked in the @ dialog to its user ID. It is filled by
     * updateAtUserInfoMap and emptied by updateAtUserList on the next text send; picking the same
     * name twice keeps the later ID.
     */
    private val atUserInfoMap: MutableMap<String, String?> = mutableMapOf()
    /**
     * Starts true, so for role "1" or status "1" the input row stays locked until the group info
     * or a live mute message sets it.
     */
    private var isShutUep: Boolean = true       //全员禁言是否开启
    private var mAtDialog: ChatAtDialog? = null

    /**
     * Reused buffer that getLocationOnScreen fills in onShowFunPop, so no array is allocated per
     * long press.
     */
    private val mItemLocation = IntArray(2)
    private val mTimeDecor = SchMessageDecor()
    /**
     * Right edge, in pixels, used to right-align the function popup under the user's own messages.
     */
    private var mChatRight: Int = 0
    private var mAdapter: SchGroupChatAdapter? = null
    private var mGson: Gson? = null
    private var mReplyMsg: MessageInfo? = null     //回复的信息
    private var mMsgListener: V2TIMAdvancedMsgListener? = null
    private var displayInputString: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mGroupId = arguments?.getString("groupId")
        mStatus = arguments?.getString("status")
        val classUserId = arguments?.getString("classUserId")
        mRole = arguments?.getString("role")
        // Throws if getInstance was given a null list.
        val assistantList = arguments?.getStringArrayList("assistantList")!!  //助教
        val auditList = arguments?.getStringArrayList("auditList")!!        //审核成员

        // Screen width minus 55 dp in pixels; for example, on a 1080-pixel screen where 55 dp is
        // 165 px this gives 915.
        mChatRight = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 55)

        mAdapter = SchGroupChatAdapter(requireContext(), mRole, mGroupId)
        mAdapter?.setClassUserId(classUserId)
        mAdapter?.setAssistantList(assistantList, auditList)
        mAdapter?.setChatItemListener(this)
        rv_group_chat.setAdapter(mAdapter)

        val masterUsers = MasterUsers()
        masterUsers.classId = mGroupId
        masterUsers.classUserId = classUserId
        // insertOrReplace overwrites a row that has the same primary key instead of adding a
        // duplicate.
        DBManager.getInstacne().getDaoSession().insertOrReplace(masterUsers)

        rv_group_chat.setEmptySpaceClickListener { hideSoftInput() }
        // The notice comes back through getClassNoticeSuccess.
        presenter?.getClassNotice(mGroupId)

        rv_group_chat.addOnItemTouchListener(this)
        rv_group_chat.addItemDecoration(mTimeDecor)
        srl_group_chat.setOnRefreshListener(this)
        rtv_chat_commit.setOnClickListener(this)
        iv_chat_emoji.setOnClickListener(this)
        iv_chat_pic.setOnClickListener(this)
        iv_chat_at.setOnClickListener(this)
        v_forward_close.setOnClickListener(this)
        tv_class_report.setOnClickListener(this)

        // Board clicks are ignored while muted; the "/DEL" code sends a delete key press to the
        // input, which removes one character instead of inserting an emoji.
        eb_chat_emoji.setItemClickListener { code ->
            if(!isShutUep){
                if ("/DEL" == code) {
                    edt_chat_content.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    return@setItemClickListener
                }
                EmojiManager.setEmojiText(edt_chat_content, code)
            }
        }
        // Returning false lets the EditText still handle the touch and place the cursor after the
        // keyboard is requested and the emoji board hidden.
        edt_chat_content.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                showSoftInput()
                return false
            }
        })
        // Both listeners return false, so key presses and editor actions keep their default
        // handling.
        edt_chat_content.setOnKeyListener { _, _, _ -> false }
        edt_chat_content.setOnEditorActionListener { _, _, _ -> false }

        //禁言解禁功能
        setBtnStatusByShutUp()

        if (mStatus == "1") {   //不可以发消息
            val text = "*开班时间已结束，此研讨群不再支持研讨功能，\n只可查看历史消息"
            val style = SpannableString(text)
            // The span covers index 0 to 1, so only the leading asterisk turns red.
            style.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            cl_group_chat.text = style

            // The input is GONE so it takes no room, while the icons are INVISIBLE and keep the
            // row's layout.
            edt_chat_content.visibility = View.GONE
            iv_chat_emoji.visibility = View.INVISIBLE
            iv_chat_pic.visibility = View.INVISIBLE
            iv_chat_at.visibility = View.INVISIBLE
            rtv_chat_commit.visibility = View.INVISIBLE
        }

        //监听消息
        getHistoryMessage(false)
        // Both callbacks are empty, so a failure to mark the group as read is ignored.
        V2TIMManager.getMessageManager().markGroupMessageAsRead(mGroupId, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
        mMsgListener = object : V2TIMAdvancedMsgListener() {
            // Messages from other groups are dropped before any parsing.
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                if (msg?.groupID != mGroupId)
                    return

                val messageInfo = MessageInfo()
                messageInfo.v2TIMMessage = msg
                messageInfo.msgId = msg?.msgID
                if (msg != null) {
                    // isHistory is false here, so a mute message applies to the input row at once.
                    if (queryCustomInfo(messageInfo, msg, false))
                        mAdapter?.addNewMessage(messageInfo)
                }
                // The list is redrawn even when the message was filtered out.
                mAdapter?.notifyDataSetChanged()

                // Scrolls only if the last item was already fully visible, so a user reading older
                // messages is not pulled down.
                onMsgAddBack()
            }
        }
        // The same instance is kept in mMsgListener so that onDestroy can remove it.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener)
        V2TIMManager.getGroupManager().getGroupsInfo(mutableListOf(mGroupId), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(t: List<V2TIMGroupInfoResult>?) {
                // With status "1" the mute flag is not read and stays true, so
                // setBtnStatusByShutUp disables every control. On error a toast is shown and the
                // controls keep their current state.
                if (!t.isNullOrEmpty() && mStatus != "1") {    //状态为1的话 不需要处理
                    mGroupInfo = t[0].groupInfo
                    isShutUep = t[0].groupInfo.isAllMuted
                }
                setBtnStatusByShutUp()
                setEditStyle()
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtil.showCustomToast(desc)
            }
        })

        // Removes only the first message whose task id matches. It is deleted from IM storage and
        // taken out of the adapter list through the iterator, which allows removal during the
        // loop.
        LiveEventBus.get().with("work_task_delete", String::class.java).observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                mAdapter?.messageData?.run {
                    iterator().run {
                        while (hasNext()) {
                            val msgInfo = next()
                            if (msgInfo.customBean?.taskId == t) {
                                deleteMessageByTask(msgInfo.v2TIMMessage)
                                remove()
                                break
                            }
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        })

        LiveEventBus.get().with("sch_class_work_change_suc", String::class.java).observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                // Type "1" is passed for a changed task; the answer arrives in initTaskInfo.
                presenter?.queryTaskInfo(t, "1")
            }
        })

        LiveEventBus.get().with("sch_work_finis", String::class.java).observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                mAdapter?.messageData?.run {
                    iterator().run {
                        while (hasNext()) {
                            val msgInfo = next()
                            if (msgInfo.customBean?.taskId == t) {
                                // Marks only the first matching message as complete, locally, with
                                // no server call.
                                msgInfo.customBean?.isComplete = "2"    //本地添加已完成状态
                                break
                            }
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
        // A note posted elsewhere is shown through the same path as the presenter's notice result.
        LiveEventBus.get().with("sch_class_note", ClassNoteInfo::class.java).observe(this, object : Observer<ClassNoteInfo> {
            override fun onChanged(t: ClassNoteInfo?) {
                getClassNoticeSuccess(t)
            }
        })

        // Any payload on this event just triggers the scroll-if-at-bottom check.
        LiveEventBus.get().with("sch_chat_bottom", Any::class.java).observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                onMsgAddBack()
            }
        })
        // Runs once after setup, so the list is pinned to its end if it already shows the last
        // item.
        onMsgAddBack()

        edt_chat_content.addTextChangedListener(object : TextWatcher {
            // Non-empty text swaps the picture button for the send button, and empty text swaps
            // them back. With status "1" the visible one is set GONE instead.
            override fun afterTextChanged(s: Editable?) {
                //更新发送按钮的状态
                if (s.toString().isNotEmpty()) {
                    if (mStatus == "1")
                        rtv_chat_commit.visibility = View.GONE
                    else
                        rtv_chat_commit.visibility = View.VISIBLE
                    iv_chat_pic.visibility = View.INVISIBLE
                } else {
                    rtv_chat_commit.visibility = View.INVISIBLE
                    if (mStatus == "1")
                        iv_chat_pic.visibility = View.GONE
                    else
                        iv_chat_pic.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Only role "1" or status "1" is affected; other roles keep the controls enabled whatever
     * isShutUep says. The ?. calls skip views that are not found.
     */
    private fun setBtnStatusByShutUp() {
        if (mRole == "1" || mStatus == "1") {
            iv_chat_emoji?.isEnabled = !isShutUep
            iv_chat_pic?.isEnabled = !isShutUep
            iv_chat_at?.isEnabled = !isShutUep
            rtv_chat_commit?.isEnabled = !isShutUep
            edt_chat_content?.run {
                isEnabled = !isShutUep
                isFocusable = !isShutUep
                isFocusableInTouchMode = !isShutUep
            }
        }
    }

    /**
     * Every call clears the input, so a draft is lost whenever the mute state is applied. Role "1"
     * gets a centred, disabled field with the muted hint and a closed emoji board while muted, and
     * the normal hint and an enabled field once unmuted. Roles "2" and "3" are always reset to
     * enabled; other roles are left unchanged.
     */
    private fun setEditStyle() {
        //禁言解禁后取消相应状态的UI格式
        if (mRole == "1") {
            if (isShutUep) {
                edt_chat_content?.clearFocus()
                edt_chat_content?.run {
                    setText("")
                    gravity = Gravity.CENTER
                    isEnabled = false
                    hint = "全员禁言中"
                }
                if (eb_chat_emoji.visibility == View.VISIBLE)
                    eb_chat_emoji.visibility = View.GONE
            } else {
                edt_chat_content?.run {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    setText("")
                    isEnabled = true
                    gravity = Gravity.CENTER_VERTICAL
                    hint = "发表你的看法"
                }
            }
        }

        if (mRole == "2" || mRole == "3")
            edt_chat_content?.run {
                setCompoundDrawables(null, null, null, null)
                setText("")
                isEnabled = true
                gravity = Gravity.CENTER_VERTICAL
                hint = "发表你的看法"
            }
    }

    override fun createPresenter(): SchGroupChatPresenter {
        return SchGroupChatPresenter()
    }

    /**
     * A null message does nothing. Both callbacks are empty, so the caller drops the row from the
     * list whether or not the IM deletion succeeds.
     */
    private fun deleteMessageByTask(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage ?: return
        val list = mutableListOf<V2TIMMessage>(v2TIMMessage)
        //删除指定消息
        V2TIMManager.getMessageManager().deleteMessages(list, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * A null task means the task is gone, so the first message with that task id is removed.
     * Otherwise the scan runs from newest to oldest, skips non-custom messages and replaces only
     * the newest match's bean; with matches at positions 7 and 3, only 7 is updated.
     */
    override fun initTaskInfo(task: WorkPublishBean?, taskId: String) {      //服务端的回调
        if (task == null) {
            mAdapter?.messageData?.run {
                iterator().run {
                    while (hasNext()) {
                        val msgInfo = next()
                        if (msgInfo.customBean?.taskId == taskId){
                            remove()
                            break
                        }
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
            return
        }
        if (mAdapter != null) {
            for (i in mAdapter!!.itemCount - 1 downTo 0) {
                val msgInfo = mAdapter!!.messageData[i]
                if (msgInfo.customBean == null)  //非自定义消息
                    continue
                if (msgInfo.customBean!!.taskId == task.taskId) {
                    msgInfo.customBean = task
                    break
                }
            }
            mAdapter!!.notifyDataSetChanged()
        }
    }

    //对自定义类型返回的数据进行处理
    private fun queryCustomInfo(msgInfo: MessageInfo, v2TIMMessage: V2TIMMessage, isHistory: Boolean): Boolean {
        //本地撤回的消息不展示
        if (msgInfo.v2TIMMessage.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED)
            // Messages revoked locally are never shown.
            return false
        // Returns whether the message gets a row. Text is always shown; images, custom payloads
        // and all other types are handled below, and unlisted types are hidden.
        return when (v2TIMMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                true
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                // Takes width, height and URL from each large-size entry, so if several are large
                // the last one wins.
                val imgElem = v2TIMMessage.imageElem
                imgElem?.imageList?.forEach {
                    if (it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE) { //查询大图
                        msgInfo.imgWidth = it.width
                        msgInfo.imgHeight = it.height
                        msgInfo.dataPath = it.url
                    }
                }
                true
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // The custom data is decoded as UTF-8 JSON into WorkPublishBean.
                try {
                    val customData = v2TIMMessage.customElem.data
                    msgInfo.customBean = getGson().fromJson(customData.toString(Charsets.UTF_8), WorkPublishBean::class.java)
                    //处理全员禁言等
                    if (null != msgInfo.customBean?.allMuted) {
                        if (!isHistory) {
                            isShutUep = "1" == msgInfo.customBean?.allMuted
                            setBtnStatusByShutUp()
                            setEditStyle()
                        }
                        return false
                    }
                    // Each shown custom message asks the presenter for fresh task info, so a page
                    // of twenty can trigger up to twenty queries.
                    presenter?.queryTaskInfo(msgInfo.customBean?.taskId, msgInfo.customBean?.taskType)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            else -> false
        }
    }

    //获取历史消息
    private fun getHistoryMessage(isShowMore: Boolean) {
        // The oldest loaded message, at index 0, is the anchor, so each page holds the twenty
        // messages before it; an empty list gives a null anchor and the newest page.
        val first = mAdapter?.messageData
        val lastMsg = if (first != null && first.isNotEmpty()) first[0].v2TIMMessage else null
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(mGroupId, 20, lastMsg, object : V2TIMValueCallback<List<V2TIMMessage>?> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                val messages: MutableList<MessageInfo> = ArrayList<MessageInfo>()
                // Reversed in place so the page runs oldest to newest, matching the list's order
                // with index 0 as the oldest item.
                v2TIMMessages?.let { Collections.reverse(it) }
                v2TIMMessages?.forEach {
                    val msg = MessageInfo()
                    msg.msgId = it.msgID
                    msg.v2TIMMessage = it
                    if (queryCustomInfo(msg, it, true))
                        messages.add(msg)
                }

                // Only messages that queryCustomInfo accepted are handed to the adapter. A paged
                // load then stops the spinner, while the first load scrolls to the end.
                mAdapter?.updateMessageSource(messages)
                if (isShowMore)
                    refreshComplete()
                else
                    scrollToEnd()
            }

            override fun onError(code: Int, desc: String?) {
                // On error only the spinner is stopped, and the first load leaves the list as it
                // was.
                if (isShowMore)
                    refreshComplete()
            }
        })
    }

    private fun refreshComplete() {
        srl_group_chat?.finishRefresh()
    }

    private fun getGson(): Gson {
        // One Gson instance is created on first use and reused for parsing and for building reply
        // payloads.
        if (mGson == null) {
            mGson = Gson()
        }
        return mGson!!
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_chat_pic -> {
                checkCameraPermission()
            }
            R.id.rtv_chat_commit -> {
                // Trimmed text that is empty is not sent.
                val content = edt_chat_content?.text?.toString()?.trim()?.toString()
                if (!content.isNullOrEmpty())
                    sendTxtMessage(content)
            }
            R.id.iv_chat_emoji -> {
                hideSoftInput()
                // Only opens the board; a second tap does not close it.
                if (eb_chat_emoji?.visibility == View.GONE)
                    eb_chat_emoji?.visibility = View.VISIBLE
            }
            R.id.iv_chat_at -> {
                showAtDialog()
            }
            R.id.v_forward_close -> {
                // Closing the reply bar also drops the target, so the next send is a plain
                // message.
                gp_forward.visibility = View.GONE
                mReplyMsg = null
            }
            R.id.tv_class_report -> {
                CreateNoteActivity.startThisActivity(requireContext(), mGroupId, "1", mRole)
            }
        }
    }

    /**
     * 展示@用户列表，列表为服务器返回的分页信息
     */
    private fun showAtDialog() {
        // The dialog is created once, but its listener is replaced on every call. Searches go to
        // the presenter with keywords and a start offset; results arrive in initUserContact and
        // paging ends in atRefreshComplete. mRole must be non-null here.
        if (mAtDialog == null) {
            mAtDialog = ChatAtDialog(requireContext())
        }
        mAtDialog?.setSearchListener(object : ChatAtDialog.SearchCallback {
            override fun startSearch(keywords: String?, startNum: Int) {
                presenter?.queryUserContact(mGroupId, keywords, startNum)
            }

            override fun chooseTheseUsers(names: List<String>?, ids: List<String>?, assignType: String) {
                updateInputText(names, ids, assignType)
            }
        })

        if (mAtDialog != null && !mAtDialog!!.isShowing) {
            mAtDialog!!.show()
            mAtDialog?.setHideAllPerson(mRole!!)
        }
    }

    override fun confirmReceived(taskId: String?, taskType: String?) {
        // Forwarded unchanged to the presenter.
        presenter?.confirmReceived(taskId, taskType)
    }

    override fun clickCourseFinish(taskId: String?, taskType: String?) {
        // Only stored here; onResume then queries it.
        mTaskId = taskId
    }

    override fun onResume() {
        super.onResume()
        // mTaskId is never cleared, so every later resume queries the task again with type "4".
        if (!mTaskId.isNullOrEmpty()) {
            presenter?.queryTaskInfo(mTaskId, "4")
        }
    }

    //进行弹框的显示
    override fun onShowFunPop(data: MessageInfo, popView: View) {
        // The popup is created once and its listener replaced on each call. onReply reads the
        // first element of the stored message to fill the reply bar, using "[图片]" for images.
        if (mFunPop == null) {
            mFunPop = ChatFunPop(requireContext())
        }
        mFunPop?.let {
            it.setFunClickListener(object : ChatFunPop.FunCallback {
                override fun revokeSuccess(msgInfo: MessageInfo) {
                    mAdapter?.messageData?.remove(msgInfo)
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onReply(msgInfo: MessageInfo) {
                    mReplyMsg = msgInfo
                    gp_forward.visibility = View.VISIBLE
                    val element = getBaseElement()
                    if (element is TextElement) {
                        rtv_forward_txt.text = element.textContent
                    } else if (element is ImageElement) {
                        rtv_forward_txt.text = "[图片]"
                    }
                }
            })
            if (!it.isShowing) {
                it.initPopInfo(data)
                popView.getLocationOnScreen(mItemLocation)
                // x is the item's left edge for others' messages and mChatRight minus the popup
                // width for the user's own; y sits the popup height plus 2 px above the item. For
                // an item at (40, 800) and a 300x120 popup: others get (40, 678), and own messages
                // with mChatRight 915 get (615, 678).
                it.showAtLocation(
                    popView, Gravity.NO_GRAVITY,
                    if (!data.isSelf) mItemLocation[0] else mChatRight - it.mWidth,
                    mItemLocation[1] - it.mHeight - 2
                )
            }
        }
    }

    override fun atRefreshComplete() {
        mAtDialog?.refreshComplete()
    }

    private fun checkCameraPermission() {
        // When the helper returns true the picker opens at once; otherwise
        // onRequestPermissionsResult passes it a callback that opens the picker.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    private fun addImagePhotos() {
        val intent = Intent(context, PhotoSelectorActivity::class.java)
        // At most 3 photos; request code 1001 is matched in onActivityResult.
        intent.putExtra("limit", 3)
        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    // Each chosen path is sent as its own image message, in the order returned.
                    val result = data?.getSerializableExtra("photos") as ArrayList<String>
                    if (result.isNotEmpty()) {
                        for (path in result) {
                            sendImageMessage(path)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            addImagePhotos()
        })
    }

    //回复是要区分内容
    private fun getBaseElement(): MessageBaseElement? {
        // Null when there is no reply target or its message has no elements; only the first
        // element decides the reply type.
        if (mReplyMsg == null || mReplyMsg!!.message == null || mReplyMsg!!.message.messageBaseElements.isNullOrEmpty())
            return null
        return mReplyMsg!!.message.messageBaseElements[0]
    }

    private fun sendTxtMessage(msg: String) {
        var message: V2TIMMessage
        val messageInfo = MessageInfo()
        val offlinePush = V2TIMOfflinePushInfo()
        // Mentions are only considered when the @ dialog recorded names. Names still in the input
        // are mapped to IDs, and if none match, a plain text message is sent.
        if (atUserInfoMap.isNotEmpty()) {
            val atUserList = updateAtUserList(edt_chat_content?.getMentionList(true))
            if (atUserList.isNullOrEmpty()) {
                message = V2TIMManager.getMessageManager().createTextMessage(msg)
            } else {
                // Only @ messages carry the text in the offline push; plain text sends an empty
                // push info.
                offlinePush.title = ""
                offlinePush.desc = msg
                offlinePush.ext = msg.toByteArray()
                message = V2TIMManager.getMessageManager().createTextAtMessage(msg, atUserList)
            }
        } else {
            message = V2TIMManager.getMessageManager().createTextMessage(msg)
        }
        // Marked as sending before the row is added, so it enters the list in that state.
        message.message.messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_SENDING
        // A text reply becomes "nickname:content", so nickname "T" and content "ok" give "T:ok".
        // An image reply becomes a custom element whose JSON carries the name, large-image URL and
        // size.
        if (gp_forward.visibility == View.VISIBLE && getBaseElement() != null) {
            val content = rtv_forward_txt.text?.toString()
            if (!content.isNullOrEmpty()) { //回复内容判断
                val baseElement: MessageBaseElement? = if (mReplyMsg!!.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    val element = TextElement()
                    element.textContent = "${mReplyMsg?.message?.nickName ?: ""}:${content}"
                    element
                } else if (mReplyMsg!!.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    val cusElem = getBaseElement()
                    if (cusElem is ImageElement) {
                        val element = CustomElement()
                        val bean = WorkPublishBean()
                        bean.userName = mReplyMsg?.message?.nickName ?: ""
                        bean.imageUrl = cusElem.largeImageUrl
                        bean.imageWidth = cusElem.largeImageWidth
                        bean.imageHeight = cusElem.largeImageHeight

                        val cusStr = getGson().toJson(bean)
                        element.data = cusStr.toByteArray()
                        element
                    } else {
                        null
                    }
                } else {
                    null
                }
                message.message.addElement(baseElement)
            }
            // The reply bar is hidden and the target cleared whether or not an element was
            // attached.
            gp_forward.visibility = View.GONE
            mReplyMsg = null
        }
        messageInfo.v2TIMMessage = message
        //先清空输入框内容
        edt_chat_content?.setText("")
        // Both callbacks only redraw the row through updateMsg, keyed by the ID that sendMessage
        // returns and that is stored on messageInfo below.
        val msgID = V2TIMManager.getMessageManager().sendMessage(message, null, mGroupId,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, offlinePush, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(t: V2TIMMessage?) {
                    updateMsg(messageInfo.msgId)
                }

                override fun onError(code: Int, desc: String?) {
                    updateMsg(messageInfo.msgId)
                }
            })
        messageInfo.msgId = msgID
        mTimeDecor.updateTime()
        mAdapter?.addNewMessage(messageInfo)
        scrollToEnd()
    }

    private fun sendImageMessage(imgPath: String) {
        val messageInfo = MessageInfo()
        val message = V2TIMManager.getMessageManager().createImageMessage(imgPath)
        message.message.messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_SENDING
        messageInfo.v2TIMMessage = message
        // The local file's size (index 0 width, index 1 height) and path let the bubble be laid
        // out before the upload finishes.
        val imgSize = ImageUtil.getImageSize(imgPath)
        messageInfo.imgWidth = imgSize[0]
        messageInfo.imgHeight = imgSize[1]
        messageInfo.dataPath = imgPath
        // A fresh, empty push info is used, and the priority is NORMAL where text uses DEFAULT.
        val msgID = V2TIMManager.getMessageManager().sendMessage(message, null, mGroupId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, V2TIMOfflinePushInfo(), object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(t: V2TIMMessage?) {
                    updateMsg(messageInfo.msgId)
                }

                override fun onError(code: Int, desc: String?) {
                    updateMsg(messageInfo.msgId)
                }
            })
        messageInfo.msgId = msgID
        mTimeDecor.updateTime()
        mAdapter?.addNewMessage(messageInfo)
        scrollToEnd()
    }

    //更新状态
    fun updateMsg(s: String?) {
        // A null or empty ID does nothing. The search runs from the newest row, redraws only the
        // first match, and then scrolls to the end even if nothing matched.
        if (s.isNullOrEmpty())
            return
        if (mAdapter != null) {
            for (i in mAdapter!!.itemCount - 1 downTo 0) {
                val info = mAdapter!!.messageData[i]
                if (info.msgId == s) {
                    mAdapter!!.notifyItemChanged(i)
                    break
                }
            }
        }
        scrollToEnd()
    }

    private fun onMsgAddBack() {
        // The view check returns early when the list is absent, for example when a bus event
        // arrives without a view.
        if (rv_group_chat != null && rv_group_chat.isLastItemVisibleCompleted) {
            scrollToEnd()
        }
    }

    private fun scrollToEnd() {
        if (mAdapter != null) {
            // Jumps to the last position without animation.
            rv_group_chat?.scrollToPosition(mAdapter!!.itemCount - 1)
        }
    }

    override fun initUserContact(users: List<ClassMemberInfo>?) {
        // Forwarded to the dialog, which was given these results by its search callback.
        mAtDialog?.initUserContact(users)
    }

    private fun updateInputText(names: List<String>?, ids: List<String>?, assignType: String) {
        if (names.isNullOrEmpty() || ids.isNullOrEmpty())
            return
        // Type "1" replaces the whole input with the @-all text, so typed text is discarded and no
        // IDs are recorded. Otherwise the names are appended: input "hi " with names A and B gives
        // "hi @A @B ".
        if ("1" == assignType){
            edt_chat_content?.setText("@所有人 ")
            edt_chat_content?.setSelection(edt_chat_content?.text!!.length)
        }else{
            updateAtUserInfoMap(names, ids)
            edt_chat_content?.setText("${edt_chat_content?.text?.toString()}${displayInputString ?: ""}")
            edt_chat_content?.setSelection(edt_chat_content?.text!!.length)
        }
    }

    private fun updateAtUserInfoMap(names: List<String>, ids: List<String>) {
        displayInputString = ""
        // When the lists differ in length nothing is recorded and the appended text is empty.
        if (names.size == ids.size) {
            names.forEachIndexed { index, name ->
                atUserInfoMap[name] = ids[index]
                displayInputString += "@"
                displayInputString += name
                displayInputString += " "
            }
        }
    }

    /**
     * Keeps, in mention order, the IDs of mentioned names found in the map; names deleted from the
     * input are dropped. The map is cleared on every call, so each send starts fresh, and an empty
     * result makes the caller send plain text.
     */
    private fun updateAtUserList(atMentionList: List<String>?): List<String>? {
        if (atMentionList.isNullOrEmpty())
            return null
        val atUserIDList: MutableList<String> = mutableListOf()
        for (atName in atMentionList) {
            if (atUserInfoMap.containsKey(atName)) {
                atUserIDList.add(atUserInfoMap[atName] ?: "")
            }
        }
        atUserInfoMap.clear()
        return atUserIDList
    }

    private fun showSoftInput() {
        // The emoji board and keyboard are never shown together: opening the keyboard closes the
        // board.
        eb_chat_emoji?.visibility = View.GONE
        edt_chat_content?.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edt_chat_content, 0)
        scrollToEnd()
    }

    private fun hideSoftInput() {
        // Closes the keyboard, drops focus and hides the emoji board, so the input row returns to
        // rest.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edt_chat_content?.windowToken, 0)
        edt_chat_content?.clearFocus()
        eb_chat_emoji?.visibility = View.GONE
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Compares raw screen coordinates against each direct child's on-screen bounds, checking
        // the top-most child first. A touch that misses every row or child closes the keyboard. It
        // always returns false, so scrolling and child clicks still work.
        if (e.action == MotionEvent.ACTION_UP) {   //点到不是控件的话也得收键盘
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child == null) {
                hideSoftInput()
                return false
            }

            // Rows that are not ViewGroups never close the keyboard here.
            if (child is ViewGroup) {
                val group = child
                val childCount = group.childCount
                val x = e.rawX
                val y = e.rawY
                var targetView: View? = null
                for (i in childCount - 1 downTo 0) {
                    val tmpView = group.getChildAt(i)
                    val location = IntArray(2)
                    tmpView.getLocationOnScreen(location)
                    if (x >= location[0] && x <= location[0] + tmpView.measuredWidth && y >= location[1] && y <= location[1] + tmpView.measuredHeight) {
                        targetView = tmpView
                        break
                    }
                }
                if (targetView == null) {
                    hideSoftInput()
                    return false
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onDestroy() {
        // The listener is removed before logout so that no message reaches this fragment after it
        // is destroyed; the logout result is ignored.
        atUserInfoMap.clear()
        mMsgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        mMsgListener = null
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mAdapter != null) {
            // Pull-down loads an older page only when rows exist; an empty list just stops the
            // spinner.
            if (mAdapter!!.itemCount > 0)
                getHistoryMessage(true)
            else
                refreshComplete()
        }
    }

    // 获取班级公告
    override fun getClassNoticeSuccess(data: ClassNoteInfo?) {
        // The content is posted on "class_note_load" for any non-null notice, while the banner
        // appears only for operType "1" and is hidden otherwise.
        if (data != null) {
            LiveEventBus.get().with("class_note_load").post(data.content)

            if ((data.operType != null) && data.operType == "1") {
                tv_class_report.text = data.content
                tv_class_report.visibility = View.VISIBLE
            } else {
                tv_class_report.visibility = View.GONE
            }
        } else {
            tv_class_report.visibility = View.GONE
        }
    }
}
