/*
 * A popup offering copy, reply and revoke actions for one chat message. The constructor inflates
 * the layout and measures it once, so callers can read mWidth and mHeight to place the popup
 * before showing it. Call initPopInfo with the message before each show: it stores the message
 * that onClick acts on and hides actions that do not apply. Reply and successful revoke are
 * reported through the FunCallback set with setFunClickListener, while copy writes to the system
 * clipboard directly.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.MessageInfo

/**
 * Describe: 群聊消息点击功能弹窗
 */
class ChatFunPop : PopupWindow, View.OnClickListener {
    private var mReplyView: View? = null
    private var mCopyView: View? = null
    private var mRevokeView: View? = null
    var mWidth: Int = 0
    var mHeight: Int = 0
    private var mCallback: FunCallback? = null
    private val context: Context
    /**
     * Set by initPopInfo. While it is null, reply and revoke do nothing and copy finds no element.
     */
    private var mMessageInfo: MessageInfo? = null

    constructor(context: Context) : super(context) {
        this.context = context
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_chat_fun, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        setOutsideTouchable(false)

        isFocusable = true

        mCopyView = contentView.findViewById(R.id.tv_chat_copy)
        mCopyView?.setOnClickListener(this@ChatFunPop)
        mReplyView = contentView.findViewById(R.id.tv_chat_reply)
        mReplyView?.setOnClickListener(this@ChatFunPop)
        // The view with id tv_chat_forward is stored as mRevokeView, and tapping it revokes the
        // message.
        mRevokeView = contentView.findViewById(R.id.tv_chat_forward)
        mRevokeView?.setOnClickListener(this@ChatFunPop)

        contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
        )
        // 预先测量内容宽高，供显示时计算位置
        mWidth = contentView.measuredWidth
        mHeight = contentView.measuredHeight
    }

    fun initPopInfo(msgInfo: MessageInfo) {
        mMessageInfo = msgInfo
        // Revoke is shown only for the user's own messages.
        if(msgInfo.isSelf) {
            mRevokeView?.visibility = View.VISIBLE
        }
        else {
            mRevokeView?.visibility = View.GONE
        }
        // Copy is shown for text and hidden for images. For any other element type, its visibility
        // stays as the previous call left it.
        if(msgInfo.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            mCopyView?.visibility = View.VISIBLE
        }
        else if(msgInfo.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            mCopyView?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_chat_copy -> {
                val baseElement: MessageBaseElement? = getBaseElement()
                // Only text elements are copied. For any other element, or for empty text, the tap
                // does nothing and the popup stays open.
                if(baseElement is TextElement) {
                    val isEmpty = baseElement.textContent.isNullOrEmpty()
                    if(!isEmpty) {
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip has a null label, and its content is the text of the first
                        // message element only.
                        val cmDate = ClipData.newPlainText(null, baseElement.textContent)
                        cm.setPrimaryClip(cmDate)
                        ToastUtil.showCustomToast("复制成功")
                        dismiss()
                    }
                }
            }
            R.id.tv_chat_reply -> {
                if(mMessageInfo != null) {
                    // The popup closes before the callback runs.
                    dismiss()
                    mCallback?.onReply(mMessageInfo!!)
                }
            }
            R.id.tv_chat_forward -> {
                mMessageInfo?.let { msgInfo ->
                    dismiss()
                    // The revoke is sent on msgInfo.v2TIMMessage, while copy reads
                    // msgInfo.message. Because the popup is already closed, the result arrives as
                    // mCallback.revokeSuccess or as an error toast.
                    V2TIMManager.getMessageManager()
                        .revokeMessage(msgInfo.v2TIMMessage, object : V2TIMCallback {
                            override fun onSuccess() {
                                mCallback?.revokeSuccess(msgInfo)
                            }

                            override fun onError(code: Int, desc: String?) {
                                ToastUtil.showCustomToast("撤回失败")
                            }
                        })

                }
            }
        }
    }

    /**
     * Returns the first element of the stored message, or null when no message is set or the
     * message has no elements. Any later elements are ignored.
     */
    private fun getBaseElement(): MessageBaseElement? {
        if(mMessageInfo == null) return null
        if(mMessageInfo?.message?.messageBaseElements.isNullOrEmpty()) return null
        val baseElement: MessageBaseElement?
        val v2TIMMessage = mMessageInfo?.message
        // The !! cannot fail here, because the check above returns null when the message or its
        // element list is null.
        baseElement = v2TIMMessage!!.messageBaseElements[0]
        return baseElement
    }

    fun setFunClickListener(listener: FunCallback) {
        mCallback = listener
    }

    /**
     * Both methods receive the MessageInfo that was passed to initPopInfo.
     */
    interface FunCallback {
        fun onReply(msgInfo: MessageInfo)
        fun revokeSuccess(msgInfo: MessageInfo)
    }
}
