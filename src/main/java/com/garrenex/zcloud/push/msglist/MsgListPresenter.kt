/*
 * Loads the message list from two sources. getPushMsg fetches server push categories and overlays
 * unread counts kept in the local database. getClassList makes sure the IM SDK is logged in,
 * fetching and storing a user sign and logging in when needed. It then reads the conversations and
 * converts them to MsgList rows. getClassInfo fills a single row with its class members and the
 * current user's role, then asks the view to redraw that position.
 */
package com.garrenex.zcloud.push.msglist

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.garrenex.core.base.CoreApp
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.MsgLocalData
import com.garrenex.core.db.DBManager
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.push.MsgList
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassUserSign
import com.garrenex.zcloud.modle.PushModle
import com.garrenex.zcloud.modle.SchModle
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

// Tencent IM SDKAppID
private const val IM_SDK_APP_ID = 0

class MsgListPresenter : BasePresenter<MsgListContract.View>(), MsgListContract.Presenter {

    private val mPushModle = PushModle()
    private val mModle = SchModle()

    override fun getPushMsg() {

        view?.showLoading()

        addSubscriber(mPushModle.getMsgList(object : SubscribeCallback<ListResponse<MsgList>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<MsgList>>, data: ListResponse<MsgList>?) {

                view?.hideLoading()

                // Reads every stored MsgLocalData row, with no filter.
                val queryBuilder = DBManager.getInstacne().daoSession.queryBuilder(MsgLocalData::class.java)

                val msgList = queryBuilder.list()
                if (!msgList.isNullOrEmpty()){

                    // Each local row whose msgType equals an item's pushType overwrites that
                    // item's noReadCount. If two local rows share a type, the later one in the
                    // query result wins.
                    msgList.forEach { localData ->
                        data?.list?.forEach {
                            if (localData.msgType == it.pushType)  it.noReadCount = localData.count
                        }

                    }
                }

                view?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()

                ToastUtil.showCustomToast(errorMsg)


            }

        }))

    }

    override fun getClassList() {

        // When not logged in, the chain runs getUserSign, then login, then getConversationList; an
        // existing login goes straight to the conversations.
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            getUserSign()
        }else{
            getConversationList()
        }

    }

    private fun getUserSign() {

        addSubscriber(mModle.getClassSign(object : SubscribeCallback<ClassUserSign>() {
            override fun onSuccess(response: BaseResponse<ClassUserSign>, data: ClassUserSign?) {

                // A null or empty sign ends the chain silently, and so does a request failure.
                if (data != null && !data.userSig.isNullOrEmpty()) {

                    // The sign is stored before logging in, so it is kept even if the login fails.
                    AppSetting.inst.setIMUserSign(data.userSig)
                    login(data.userSig)

                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))

    }

    private fun login(userSign: String) {
        val userId = AppSetting.inst.userId
        // Without a stored user id, or if initSDK returns false, nothing happens and no
        // conversations load.
        if (!userId.isNullOrEmpty()) {
            val initSdk = V2TIMManager.getInstance().initSDK(CoreApp.appContext, IM_SDK_APP_ID, null, object : V2TIMSDKListener(){})
            if (initSdk) {

                V2TIMManager.getInstance().login(userId, userSign, object : V2TIMCallback {
                    override fun onSuccess() {

                        getConversationList()

                    }

                    override fun onError(code: Int, desc: String?) {

                        // Only error code 6206 fetches a new sign and logs in again; any other
                        // error stops the chain.
                        if (code == 6206){
                            getUserSign()
                        }
                    }
                })
            }
        }
    }

    private fun getConversationList() {

        // 时间戳的格式转化
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // One Date is reused for every conversation. Each value is formatted right after its time
        // is set, so values don't carry over between rows.
        val date = Date()
        // Requests the first page, starting at sequence 0 and holding at most 60 conversations. An
        // error adds nothing to the list.
        V2TIMManager.getConversationManager().getConversationList(0, 60, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {

                val msgList = mutableListOf<MsgList>()
                result?.conversationList?.forEach {

                    val msgListData = MsgList()
                    msgListData.pushTypeName = it.showName

                    val msgInfo = it.lastMessage
                    // Conversations without a last message leave pushTime and pushContent unset.
                    if (msgInfo != null) {
                        // The SDK timestamp is in seconds, while Date expects milliseconds: a
                        // timestamp of 100 becomes 100000.
                        date.time = msgInfo.timestamp * 1000
                        msgListData.pushTime = format.format(date)
                        msgListData.pushContent = getLastMsg(msgInfo)
                    }

                    // Every conversation row gets pushType "-1". Its id is the group ID that
                    // getClassInfo later uses to look up the class.
                    msgListData.pushType = "-1"

                    msgListData.noReadCount = it.unreadCount

                    msgListData.id = it.groupID

                    msgList.add(msgListData)

                }

                view?.addConversionList(msgList)

            }

            override fun onError(code: Int, desc: String?) {

            }
        })

    }

    override fun getClassInfo(msgInfo: MsgList, position: Int) {

        val classId = msgInfo.id
        // Rows with no id, including those whose conversation had no group ID, are skipped and
        // never redrawn.
        if (classId.isNullOrEmpty()) return

        addSubscriber(mModle.getClassInfoList(classId, object : SubscribeCallback<List<ClassInfo>>() {
            override fun onSuccess(response: BaseResponse<List<ClassInfo>>, data: List<ClassInfo>?) {

                if (!data.isNullOrEmpty()) {

                    // The first member seeds the row's cover, title, status and user id; the loop
                    // below may then replace the title and user id.
                    msgInfo.coverUrl = data?.get(0)?.classUserHead
                    msgInfo.pushTitle = data?.get(0)?.classUserName
                    msgInfo.status = data?.get(0)?.classStatus
                    msgInfo.userId = data?.get(0)?.classUserId

                    val userId = UserContext.getUser()?.userId

                    val assistantList = ArrayList<String>()
                    val auditList = ArrayList<String>()

                    data?.forEach {

                        // A role "2" member sets the title and user id, and the last such member
                        // wins. Roles "3" and "4" collect assistant and audit ids.
                        if (it.classRole == "2") {
                            msgInfo.pushTitle = it.classUserName
                            msgInfo.userId = it.userId
                        } else if (it.classRole == "3") {
                            assistantList.add(it.userId)
                        } else if (it.classRole == "4") {
                            auditList.add(it.userId)
                        }

                        // Records the current user's role if that user appears in the list.
                        if (it.userId == userId) msgInfo.role = it.classRole

                    }

                    // Example: members with roles "2" and "3", neither of them the current user,
                    // leave role empty, so it defaults to "1".
                    if (msgInfo.role.isNullOrEmpty()) msgInfo.role = "1"
                    msgInfo.assistantList = assistantList
                    msgInfo.auditList = auditList
                }

                // Redraws even when the returned list is empty. On failure the row is not redrawn.
                view?.notifyThisItem(position)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))

    }

    /**
     * 通过消息对象获取消息内容
     *
     * @param msg 消息对象
     * @return 消息摘要
     */
    private fun getLastMsg(msg: V2TIMMessage): String {
        var deatil = ""
        // Element types other than custom, image and text match no branch and give an empty
        // summary.
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM        // 解析消息
            -> {
                deatil = "班级发布新任务了"
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE         // 图片消息
            -> {
                deatil = "[图片]"
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT          // 解析文本消息
            -> {
                deatil = msg.textElem?.text ?: ""

            }

        }
        return deatil
    }

}
