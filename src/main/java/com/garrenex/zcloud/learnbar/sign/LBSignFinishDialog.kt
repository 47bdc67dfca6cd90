/*
 * Shows a cancelable dialog, 80% of the screen wide, that greets the current user by name and
 * avatar and offers a button to go on to uploading an image. The host registers a
 * SignFinishCallback through setSignFinisListener. Tapping the button first dismisses the dialog
 * and then calls goUploadImage, so the callback runs once the dialog is already closing.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

class LBSignFinishDialog (context: Context) : BaseDialog(context, R.style.dialog) {
    private var mCallback: SignFinishCallback? = null
    private var mTitle: String? = null
    init {
        setDialogType(ZYDialogType.LB_UPLOAD_PIC)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lb_sign_finish)
        setWidthRatio(0.8f)
        setCancelable(true)
        ImageLoaderUtil.loadImage(context,com.garrenex.zcloud.R.drawable.icon_lb_sign_finish,findViewById(R.id.iv_lb_sign_mark))
        val userModle = UserContext.getUser()
        // If there is no user or no name, the greeting still shows, with an empty name in front of
        // the suffix.
        findViewById<TextView>(R.id.tv_lb_sign_finish_name)?.text = "${userModle?.userName?:""},你好!"
        ImageLoaderUtil.loadLittleAvatar(context,userModle?.headUrl,findViewById<CircleImageView>(R.id.civ_lb_sign))
        // The title view is filled here only when mTitle is non-null; otherwise it keeps whatever
        // text the layout gives it.
        mTitle?.let {
            findViewById<TextView>(R.id.tv_lb_sign_title).text = "「${it}」"
        }
        findViewById<RoundBgTextView>(R.id.rtv_lb_sign_mark).setOnClickListener {
            dismiss()
            mCallback?.goUploadImage()
        }
    }

    /**
     * Writes the title straight into the view, wrapped in corner brackets. The safe call skips the
     * write when the view cannot be found, for example before onCreate has set the content view.
     */
    fun setUserInfo(title:String?) {
        findViewById<TextView>(R.id.tv_lb_sign_title)?.text = "「${title}」"
    }

    fun setSignFinisListener(listener:SignFinishCallback) {
        mCallback = listener
    }

    interface SignFinishCallback {
        fun goUploadImage()
    }

}
