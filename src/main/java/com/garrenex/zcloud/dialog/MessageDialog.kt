/*
 * Generic confirm dialog with a message, an optional title and cancel/confirm buttons. The setters
 * store values in fields as well as writing to the views, so values set before show are applied
 * when onCreate inflates the layout. Only the confirm button reaches the caller, through
 * MsgDialogCallback. Cancel just dismisses.
 */
package com.garrenex.zcloud.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.garrenex.zcloud.R

class MessageDialog(context: Context): Dialog(context){
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    private var mCallback: MsgDialogCallback? = null
    private var msgContent: String? = null
    private var msgTitle: String? = null
    /**
     * Read once in onCreate, so it must be changed before the dialog is first shown to have any
     * effect.
     */
    private var mCancelGrane = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCancelable(mCancelGrane)


        cancelView = findViewById(R.id.cancel)
        confirmView = findViewById(R.id.confirm)

        // Reapplies content stored by setMsgContent before the view existed.
        findViewById<TextView>(R.id.tipContent)?.text = msgContent
        //标题为空就不设置
        if(!TextUtils.isEmpty(msgTitle)){
            findViewById<TextView>(R.id.title)?.text = msgTitle
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so the listener sees the dialog still open.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            mCallback?.onPositiveClick()
            dismiss()
        }
    }

    fun setCanceled(isCanCancel:Boolean){
        mCancelGrane = isCanCancel
    }

    fun hideConfirmBit(){
        findViewById<TextView>(R.id.confirm)?.visibility = View.GONE
    }

    fun hideCancel(){
        findViewById<TextView>(R.id.cancel)?.visibility = View.GONE
    }

    fun setMsgContent(msg: String?) {
        msgContent = msg
        findViewById<TextView>(R.id.tipContent)?.text = msg
    }

    fun setMsgTitle(msg: String) {
        msgTitle = msg
        findViewById<TextView>(R.id.title)?.text = msg
    }

    /**
     * Holds only after onCreate has run, because the field is filled there; an earlier call throws
     * on the !! assertion.
     */
    fun getConfirmView(): TextView {
        return confirmView!!
    }

    fun getCancelView(): TextView {
        return cancelView!!
    }

    fun setMsgListener(listener: MsgDialogCallback) {
        mCallback = listener
    }

    interface MsgDialogCallback {
        fun onPositiveClick()
    }
}
