/*
 * A text field that accepts digits only and caps its input at codeLength characters. Each time the
 * text's length reaches codeLength, it calls the one registered completion listener with the whole
 * text, for example on the sixth digit of a six-digit code.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 短信验证码输入框：只收数字，输满 [codeLength] 位时把验证码交给完成监听
 */
class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var codeLength = 6
        set(value) {
            field = value
            // The setter replaces the whole filters array, so any filter added elsewhere is
            // dropped.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var mCompleteListener: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This fires again whenever the length comes back to codeLength, as after deleting
                // and retyping the last digit. If no listener is set, nothing happens.
                if (s != null && s.length == codeLength) {
                    mCompleteListener?.invoke(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        mCompleteListener = listener
    }
}
