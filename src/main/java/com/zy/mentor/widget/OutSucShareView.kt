/*
 * Builds a shareable card announcing that a student has successfully finished training, filled
 * from a PrenticeInfo and an optional download QR code. The constructor inflates the layout, loads
 * fixed images and colors the bracketed program name in the fixed caption. initViewData fills the
 * name, master, category and study period, using the private formatters to bold each value after
 * its fixed label. initDownloadUrl draws the QR code separately and may be skipped.
 */
package com.zy.mentor.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.zxing.encode.CodeCreator
import com.zy.mentor.R
import com.zy.mentor.bean.PrenticeInfo

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.men_widget_pren_share.view.*

class OutSucShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.men_widget_pren_share, this)
        ImageLoaderUtil.loadImage(context, R.drawable.men_master_light, iv_share_light)
        ImageLoaderUtil.loadImage(context, R.drawable.men_share_cup, iv_share_cup)
        ImageLoaderUtil.loadImage(context, R.mipmap.img_def_head, civ_share)
        val content = SpannableString("在「贴身教练」中表现优异，成功出师")
        val index = content.indexOf("「贴身教练」")
        // The bracketed term "「贴身教练」" is six characters, so index to index + 6 colors exactly that
        // term including its brackets.
        content.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_pren_share_note.text = content
    }


    fun initViewData(data: PrenticeInfo?) {
        // With null data nothing changes and the placeholders from init stay.
        data?.let {
            ImageLoaderUtil.loadLittleAvatar(context, it.disHeadUrl, civ_share)
            tv_pre_name.text = it.disUserName
            tv_share_master.text = formatMasterName(it.masUserName)
            tv_share_type.text = formatTypeName(it.categoryName)
            // Both dates are parsed with the full date-time pattern and shown with the date-only
            // one.
            val date1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date2 = SimpleDateFormat("yyyy-MM-dd")
            tv_share_time.text = formatTime("学习时间:${DateUtil.formatDate(it.passTime, date1, date2)}至${DateUtil.formatDate(it.endTime, date1, date2)}")
        }
    }

    fun initDownloadUrl(downloadUrl: String?) {
        // A null or empty URL leaves the QR view untouched.
        if (downloadUrl.isNullOrEmpty())
            return
        // The code is a 70dp square with the share logo drawn in its middle.
        val size = DisplayUtil.dp2px(context, 70f).toInt()
        val logo = BitmapFactory.decodeResource(resources, R.drawable.common_share_logo)
        try {
            val bitmap = CodeCreator.createQRCode(downloadUrl, size, size, logo)
            Glide.with(this).load(bitmap).into(iv_share_qrcode)
        } catch (e: Exception) {
        }
    }

    /**
     * 格式化师父名称格式
     */
    private fun formatMasterName(masPostsName: String?): CharSequence {
        // A null name shows only the label with no bold part.
        if (masPostsName == null) {
            return "师傅:"
        } else {
            val content = SpannableString("师傅:$masPostsName")
            // "师傅:" is three characters, so bold runs from index 3 and covers only the name.
            content.setSpan(StyleSpan(Typeface.BOLD), 3, content.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            return content
        }
    }

    /**
     * 格式化学习类型
     */
    private fun formatTypeName(masUserName: String?): CharSequence {
        val content = SpannableString("学习品类:${masUserName ?: "暂无信息"}")
        // "学习品类:" is five characters, so bold starts at 5; a null category shows "暂无信息" in bold.
        content.setSpan(StyleSpan(Typeface.BOLD), 5, content.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    // Styles a study-period string of the form label, start, "至", end: both dates bold and the
    // separator grey.
    private fun formatTime(masUserName: String): CharSequence {
        val index = masUserName.indexOf("至")
        val content = SpannableString(masUserName)
        content.setSpan(ForegroundColorSpan(Color.parseColor("#757575")), index, index + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The "学习时间:" label is five characters, so the start date spans 5 up to the separator and
        // the end date runs from just after it to the end.
        content.setSpan(StyleSpan(Typeface.BOLD), 5, index, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(StyleSpan(Typeface.BOLD), index + 1, content.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }
}
