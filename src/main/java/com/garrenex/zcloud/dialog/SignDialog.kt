/*
 * Shows a full-screen dialog with a reward line "+N学分", two images and a button that closes it.
 * The score comes from setContent and is read only once, in onCreate, where it is styled as two
 * spans before being set on tvSignContent. Tapping tvSignGo runs onClick, which dismisses the
 * dialog.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil

class SignDialog(context: Context) : BaseDialog(context, R.style.dialog), View.OnClickListener {
    private var mScro: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sign)
        val window = window
        val lp = window?.attributes
        lp?.width = DisplayUtil.getDisplayWidth(context)
        lp?.height = DisplayUtil.getDisplayHeight(context)
        window?.attributes = lp
        // mScro is read only here, so setContent must be called before the dialog is first shown;
        // a later call does not change the shown text, and a null score leaves the layout's own
        // text.
        if (mScro != null){
            val ss = SpannableString("+${mScro}学分");
            // For score 5 the text is "+5学分" (length 4): indices 2–4 ("学分") get 16 dip size (true
            // means dip units), and indices 0–2 ("+5") get bold.
            ss.setSpan(AbsoluteSizeSpan(16,true),ss.length -2,
                ss.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD),0,
                ss.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            (findViewById<TextView>(R.id.tvSignContent))?.text = ss
        }

        ImageLoaderUtil.loadImage(context,R.drawable.bg_sun_flower,findViewById<ImageView>(R.id.iv_sing_sun))
        ImageLoaderUtil.loadImage(context,R.mipmap.icon_credit_gold,findViewById<ImageView>(R.id.iv_sing_gold))
        findViewById<TextView>(R.id.tvSignGo).setOnClickListener(this)

    }

    /**
     * Only tvSignGo is wired to this listener, so any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSignGo -> dismiss()
        }
    }

    fun setContent(score:Int?){
        mScro = score
    }
}
