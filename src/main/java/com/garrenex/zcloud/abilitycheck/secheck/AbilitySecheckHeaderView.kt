/*
 * Inflates a fixed header layout into itself and fills its name, employee number, title and status
 * image from values the caller passes in. Each setter looks up its view by id on every call, which
 * works because the init block has already inflated the layout, so the setters can be called in
 * any order.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail

class AbilitySecheckHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    /**
     * One span instance is shared by every setHeaderTitle call and colors only the post-name part
     * of the title.
     */
    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#e60026"))

    init {
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is what lets the later findViewById calls find them.
        LayoutInflater.from(context).inflate(R.layout.widget_ability_second_check_header, this)
    }

    fun setHeaderViewData(userName: String?, empNum: String?){
        // Kotlin string concatenation turns a null argument into the text "null" after the label.
        findViewById<TextView>(R.id.tv_fcheck_name).text = "姓名："+userName
        findViewById<TextView>(R.id.tv_fcheck_emp).text = "工号："+empNum
    }

    fun setHeaderTitle(title: AbilityDetail?){
        // A null detail leaves whatever title was shown before unchanged.
        if (title != null){
            val postName = title.postName ?: ""
            val string = SpannableString(postName + " " + title.title)
            // The span covers indices 0 to postName.length, for example postName "Lead" with title
            // "Audit" gives "Lead Audit" with only "Lead" colored; a null postName becomes "" and
            // the span is empty.
            string.setSpan(mForegroundSpan, 0, postName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_fcheck_title).text = string
        }
    }

    fun setStatusImage(statusUrl : String?){
        ImageLoaderUtil.loadImage(context, statusUrl, findViewById<ImageView>(R.id.iv_sec_status))
    }
}
