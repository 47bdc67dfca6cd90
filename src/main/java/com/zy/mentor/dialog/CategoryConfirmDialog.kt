/*
 * Confirms a chosen category. setCategoryInfo stores the category id and fills the cover image and
 * a partly coloured label. The confirm button later hands that stored id to the listener after
 * dismissing. The reset button only dismisses. setCategoryInfo looks up views, so call it after
 * the dialog has built its layout.
 */
package com.zy.mentor.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.bean.Category
import com.zy.mentor.widget.GrantBtnView

/**
 * 列表选择品类弹窗
 */

class CategoryConfirmDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle) {
    private var mCallback: CategoryConfirmCallback? = null
    /**
     * Holds the id captured by setCategoryInfo; if that was never called, confirm passes null.
     */
    private var mCategoryId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_dialog_category_confirm)

        setWidthAndHeight(false)

        findViewById<GrantBtnView>(R.id.gbv_reset).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<GrantBtnView>(R.id.gbv_confirm).setOnClickListener {
            dismiss()
            // Passes the id saved at setCategoryInfo time, not one read from the views.
            mCallback?.categoryCallback(mCategoryId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setCategoryInfo(category: Category){
        mCategoryId = category.categoryId
        ImageLoaderUtil.loadRoundCourseCover(context,category.image,findViewById<ImageView>(R.id.iv_cate_cover))
        // A null category name becomes an empty suffix, so the label is just the fixed prefix.
        val string = SpannableString("当前所选品类为"+(category.categoryName ?:""))
        // Start index 7 is the length of the fixed prefix, so only the name is coloured; for a
        // two-character name the string is 9 long and the span covers 7..9.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#2FB771")),7,string.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_cate_category_type)?.text = string
    }

    fun setCategoryListener(listener: CategoryConfirmCallback) {
        mCallback = listener
    }

    /**
     * A plain interface rather than a fun interface, so Kotlin callers must supply an object
     * expression.
     */
    interface CategoryConfirmCallback {

        fun categoryCallback(categoryId: String?)

    }
}
