/*
 * Shows a welcome dialog sized from the screen width that greets the user by name and shows their
 * entry day count. The name and the number are highlighted in red. The close button only dismisses
 * the dialog, while the open button dismisses it and then starts LevelChooseActivity.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.WelcomeBean
import com.garrenex.zcloud.growth.levelchoose.LevelChooseActivity
import com.garrenex.zcloud.util.DisplayUtil

class WelcomeDialog(context: Context, val welcome: WelcomeBean) :
    BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_welcome)
        val lp = window?.attributes
        // The width is the screen width minus 37dp, and the height keeps a 337:401 ratio with
        // integer division. For example, a width of 674px gives a height of 802px.
        val width = DisplayUtil.screenWidth(context) - DisplayUtil.dip2px(context, 37f)
        lp?.width = width
        lp?.height = width * 401 / 337
        window?.attributes = lp
        ImageLoaderUtil.loadImage(context, R.mipmap.icon_welcom_dialog_bg, findViewById(R.id.iv_welcome_bg))

        findViewById<ImageView>(R.id.iv_welcome_close).setOnClickListener {
            dismiss()
        }

        findViewById<RoundBgTextView>(R.id.rtv_welcome_open).setOnClickListener {
            dismiss()
            LevelChooseActivity.startThisActivity(context)
        }

        // A null user name becomes empty, so the name spans below then cover zero characters.
        val userName = welcome.userName ?: ""
        val entryDay = welcome.entryDays.toString()
        val welcomeSpan =
            SpannableString("Hello，$userName 伙伴，欢迎你来到知云")
        val entrySpan = SpannableString("第 $entryDay 天")

        // Offset 6 is the length of the prefix "Hello，", which is five letters and a full-width
        // comma. The colour and bold spans therefore cover exactly the user name.
        welcomeSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            6,
            6 + userName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        welcomeSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            6,
            6 + userName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_welcome_title).text = welcomeSpan

        // Offset 2 skips the leading character and the space after it, so only the day number is
        // coloured.
        entrySpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),
            2,
            2 + entryDay.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_note3).text = entrySpan
    }
}
