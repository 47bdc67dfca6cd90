/*
 * Password prompt that gates reading a policy. The user cannot cancel it by back press or outside
 * touch, so it closes only through the close icon. Close dismisses and then reports cancelRead.
 * Confirm hands the trimmed entry to inputPass but leaves the dialog open, so the listener decides
 * when to dismiss it. An eye icon toggles between masked and plain text.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R

class PolicyReadDialog(context:Context): BaseDialog(context, R.style.dialog) {
    private var mCallback: InputPassCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_policy_read)
        setCancelable(false)

        // Limits input to 12 characters and also applies EmojiFilter.
        findViewById<EditText>(R.id.edt_policy_read_pass).filters = arrayOf(InputFilter.LengthFilter(12), EmojiFilter())

        findViewById<ImageView>(R.id.iv_policy_read_close).setOnClickListener {
            dismiss()
            mCallback?.cancelRead()
        }
        findViewById<ImageView>(R.id.iv_policy_pass_change).setOnClickListener {
            initPwdImag(findViewById(R.id.edt_policy_read_pass),findViewById(R.id.iv_policy_pass_change))
        }

        findViewById<TextView>(R.id.tv_policy_read_confirm).setOnClickListener {
            mCallback?.inputPass(findViewById<EditText>(R.id.edt_policy_read_pass).text.toString().trim())
        }
    }

    /**
     * Any state other than the password transformation counts as visible, so the first tap on a
     * field not yet masked masks it. A second tap shows the text as plain.
     */
    private fun initPwdImag(edtPwd: EditText, ivImg: ImageView) {
        if (edtPwd.transformationMethod != PasswordTransformationMethod.getInstance()){
            edtPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text each time.
            edtPwd.setSelection(edtPwd.text.length)
            ivImg.setImageResource(R.mipmap.icon_close_eyes)

        }else{
            edtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            edtPwd.setSelection(edtPwd.text.length)
            ivImg.setImageResource(R.mipmap.icon_eyes)

        }
    }

    fun setOnInputPassListener(listener: InputPassCallback){
        this.mCallback = listener
    }

    interface InputPassCallback{
        fun inputPass(readPass:String)
        fun cancelRead()
    }
}
