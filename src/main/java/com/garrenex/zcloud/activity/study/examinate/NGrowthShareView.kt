/*
 * Displays a certificate view showing today's date, the signed-in user's name and a note with a
 * highlighted plan name. It can also save its own rendering to a PNG. Date and name are filled
 * once at construction. setNote replaces the note text. getImagePath draws and saves synchronously
 * on the calling thread and returns null until the view has a nonzero measured size.
 */
package com.garrenex.zcloud.activity.study.examinate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.FileUtil
import com.garrenex.zcloud.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 功能：称号分享页面
 */
class NGrowthShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    /**
     * Inflating with this as parent attaches the layout and returns this FrameLayout, so mRootView
     * is the view itself.
     */
    var mRootView: View? = LayoutInflater.from(context).inflate(R.layout.widget_ngrowth_share_view, this)

    init {
        val format = SimpleDateFormat("yyyy年MM月dd日")
        findViewById<TextView>(R.id.tv_ngrwoth_date).text = format.format(Date())
        val userBean = UserContext.getUser()
        // With no user, the name field keeps whatever the layout supplies.
        userBean?.run {
            findViewById<TextView>(R.id.tv_ngrwoth_name).text = userName
        }
    }

    fun setNote(courseSize:Int?) {
        // 12..18 highlights 【星辉计划】
        val noteStr = SpannableString("     恭喜你！已完成【星辉计划】共${courseSize?:0}课程，成绩优异。特授此证书！")
        // Five leading spaces plus the seven characters of 恭喜你！已完成 put the opening bracket at
        // index 12, and the six-character bracketed name ends at 18. Any change to the prefix
        // shifts these offsets.
        noteStr.setSpan(ForegroundColorSpan(Color.parseColor("#30B871")), 12,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        noteStr.setSpan(StyleSpan(Typeface.BOLD), 12,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_ngrwoth_note)?.text = noteStr
    }

    fun getImagePath(): String? {

        mRootView?.isDrawingCacheEnabled = true
        mRootView?.buildDrawingCache()
        val width = mRootView?.measuredWidth
        val height = mRootView?.measuredHeight
        if (width == null || width == 0 || height == null || height == 0) return null
        val drawingCache = mRootView?.drawingCache ?: return null
        // The bitmap is cropped from the cache's origin to the measured width and height.
        val bitmap = Bitmap.createBitmap(drawingCache, 0, 0, width, height)
        val fileName = "${System.currentTimeMillis()}.png"
        FileUtil.saveBitmap(context, bitmap, fileName)
        mRootView?.isDrawingCacheEnabled = false
        mRootView?.destroyDrawingCache()
        // This joins folder and name with "/", the same way the dialog does, and assumes
        // saveBitmap wrote the file there.
        val imagePath = FileUtil.getImagePath(context) + "/" + fileName
        return imagePath
    }




}
