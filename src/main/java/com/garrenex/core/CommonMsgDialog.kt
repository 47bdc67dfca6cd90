/*
 * Builds a confirm/cancel message dialog. Each setter stores its value in a field and also writes
 * it to the view if one exists. onCreate, run on first show, copies the stored values into the
 * layout, so setters work before or after the dialog is shown. Both buttons dismiss first and then
 * call their optional callback.
 */
package com.garrenex.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

/**
 * describe :  仿ios 提示功能窗口-公用
 *
 */
class CommonMsgDialog : Dialog {

    /**
     * These fields keep values set before creation until onCreate applies them.
     */
    private var msgTitle : CharSequence? = null//标题
    private var msgContent : CharSequence? = null//内容
    private var mConfirmText : CharSequence? = null//确定按钮文字
    private var mCancelText : CharSequence? = null//取消按钮文字
    private var mCallback: MsgDialogCallback? = null//确定的回调
    private var mCancelCallback: MsgDialogNagetiveCallback? = null//取消的回调
    private var mHideCancel = false//是否隐藏取消按钮

    constructor(context: Context) : super(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_confirm)
        // Replaces the default window background with a transparent one.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Content is applied even when null, clearing the layout text. Title, cancel and confirm
        // are applied only when non-empty, so the layout's own text stays.
        findViewById<TextView>(R.id.tipContent)?.text = msgContent
        if (!TextUtils.isEmpty(msgTitle)){
            findViewById<TextView>(R.id.title)?.text = msgTitle
        }
        if (!TextUtils.isEmpty(mCancelText)){
            findViewById<TextView>(R.id.cancel).text = mCancelText
        }
        if (!TextUtils.isEmpty(mConfirmText)){
            findViewById<TextView>(R.id.confirm).text = mConfirmText
        }
        // Hides both the cancel button and its divider line.
        if (mHideCancel){
            findViewById<TextView>(R.id.cancel)?.visibility = View.GONE
            findViewById<View>(R.id.v_line)?.visibility = View.GONE
        }
        // Dismisses before calling the callback; with no callback set, the tap only dismisses.
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
            mCancelCallback?.onCancelCallback()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
            mCallback?.onPositiveClick()
        }
    }

    /**
     * Before onCreate the view lookup returns null, so only the field is updated.
     */
    fun setMsgContent(msg : CharSequence?){
        msgContent = msg
        findViewById<TextView>(R.id.tipContent)?.text = msg
    }

    fun setMsgTitle(msg : CharSequence){
        msgTitle = msg
        findViewById<TextView>(R.id.title)?.text = msg
    }

    /**
     * Returns null until the dialog has been created.
     */
    fun getMsgTitle() : TextView?{
        return findViewById<TextView>(R.id.title)
    }

    fun setCancelText(msg: CharSequence){
        mCancelText = msg
        findViewById<TextView>(R.id.cancel)?.text = msg
    }

    /**
     * True hides the cancel button and divider, and false shows them again. The value is stored so
     * onCreate hides them again.
     */
    fun hideCancelBtn(visibe : Boolean){
        mHideCancel = visibe
        if (visibe){
            findViewById<TextView>(R.id.cancel)?.visibility = View.GONE
            findViewById<View>(R.id.v_line)?.visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.cancel)?.visibility = View.VISIBLE
            findViewById<View>(R.id.v_line)?.visibility = View.VISIBLE
        }


    }
    /**
     * Nothing is stored, so a call made before the view exists has no effect.
     */
    fun hideTipCheck(visibe : Boolean){
        if (visibe){
            findViewById<TextView>(R.id.tv_tip_check)?.visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_tip_check)?.visibility = View.VISIBLE
        }


    }


    fun setConfirmText(msg: CharSequence){
        mConfirmText = msg
        findViewById<TextView>(R.id.confirm)?.text = msg
    }

    /**
     * Calls show() only when the dialog is not already visible.
     */
    fun showDialog(){
        if (!isShowing){
            show()
        }
    }

    fun setMsgListener(listener : MsgDialogCallback){
        mCallback = listener
    }

    fun setCancelListener(listener : MsgDialogNagetiveCallback){
        mCancelCallback = listener
    }



    interface MsgDialogCallback{
        fun onPositiveClick()
    }

    interface MsgDialogNagetiveCallback{
        fun onCancelCallback()
    }
}
