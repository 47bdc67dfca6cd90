/*
 * Edits one short text value and returns it to the calling activity in the "value" result extra.
 * nav passes the title, current value and hint, and starts this screen for a result with request
 * code 10011 by default. Saving returns RESULT_OK, while leaving by back sets no result, so the
 * caller gets RESULT_CANCELED.
 */
package com.garrenex.zcloud.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.activity_sign_edit.*

class SignEditActivity: BaseMvpActivity() {

    companion object {
        fun nav(context: Activity, title: String, value: String, hint: String, code: Int = REQUEST_CODE) {
            val intent = Intent(context, SignEditActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("value", value)
            intent.putExtra("hint", hint)
            context.startActivityForResult(intent, code)
        }

        const val REQUEST_CODE = 10011
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_edit)
        navTitleBar
                .setTitle(intent.getStringExtra("title"))
                .setLeftBack {
                    onBackPressed()
                }
                .setRight("保存") {
                    onSave()
                }

        // The filters are set before setText, so the prefilled value also passes through
        // EmojiFilter and is cut to 20 characters.
        editText.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(20))
        editText.hint = intent.getStringExtra("hint")
        editText.setText(intent.getStringExtra("value"))
    }

    fun onSave() {
        val data = Intent()
        // The text is returned exactly as edited, and it may be empty.
        data.putExtra("value", editText.text.toString())
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
