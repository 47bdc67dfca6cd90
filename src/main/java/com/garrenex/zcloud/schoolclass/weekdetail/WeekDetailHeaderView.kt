/*
 * A header that inflates widget_week_detail_header and fills it from a WeekReportInfo through
 * setWeekReportInfo. It sets the avatar, the name, the formatted creation time and the bzsh, xzjh
 * and xdth texts. It shows an image grid only when imageUrl is not empty, and a recipient line
 * only when reportUserName is not empty. As a focus listener, it asks the registered
 * PublishHeaderCallback to hide the emoji panel when a view gains focus.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.MediumBoldTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.view.DynamicImageLayout

import java.text.SimpleDateFormat

class WeekDetailHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnFocusChangeListener {

    private var mCallback: PublishHeaderCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_week_detail_header, this)
    }

    /**
     * Only focus gains trigger the callback, and only on views that register this header as their
     * focus listener. This class never registers itself.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            mCallback?.hideEmojiBode()
        }
    }

    /**
     * DateUtil.formatDate parses createTime with the first format and renders it with the second.
     * Both formats are kept for reuse across calls.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * 赋值
     */
    fun setWeekReportInfo(reportInfo: WeekReportInfo) {
        ImageLoaderUtil.loadLittleAvatar(context, reportInfo.headUrl, findViewById(R.id.iv_user_cover))
        findViewById<TextView>(R.id.tv_user_name).text = reportInfo.userName
        findViewById<TextView>(R.id.tv_week_time).text = DateUtil.formatDate(reportInfo.createTime, mRegionFormat, mTargetFormat)

        // Because these lookups use ?., the assignment is skipped when a layout lacks one of these
        // views.
        findViewById<TextView>(R.id.tv_report_bzsh)?.text = reportInfo.bzsh
        findViewById<TextView>(R.id.tv_report_todo)?.text = reportInfo.xzjh
        findViewById<TextView>(R.id.tv_report_xdth)?.text = reportInfo.xdth

        // With no images, the image title, its container and the divider below it are all hidden.
        if(TextUtils.isEmpty(reportInfo.imageUrl)){
            findViewById<MediumBoldTextView>(R.id.tv_report_img).visibility = GONE
            findViewById<FrameLayout>(R.id.fl_img).visibility = GONE
            findViewById<View>(R.id.v_line3).visibility = GONE
        }else{
            // imageUrl is a comma-separated list. Each part is passed on as one image address.
            val imageUrls = reportInfo.imageUrl.split(",")
            if(imageUrls.isNotEmpty()){
                initMultyPic(imageUrls)
                findViewById<MediumBoldTextView>(R.id.tv_report_img).visibility = VISIBLE
                findViewById<FrameLayout>(R.id.fl_img).visibility = VISIBLE
                findViewById<View>(R.id.v_line3).visibility = VISIBLE
            }
        }

        // Commas in reportUserName are replaced with 、, so "A,B" is shown as "汇报给：A、B".
        if(TextUtils.isEmpty(reportInfo.reportUserName)){
            findViewById<TextView>(R.id.tv_report_person).visibility = GONE
        }else{
            val names = reportInfo.reportUserName.replace(",","、")
            findViewById<TextView>(R.id.tv_report_person).text = "汇报给：$names"
            findViewById<TextView>(R.id.tv_report_person).visibility = VISIBLE
        }
    }
    /**
     * An entry that contains "http" is used as it is. Any other entry gets a fixed host prefix in
     * front of it. The grid layout is inflated against fl_img without attaching, then added, so it
     * takes fl_img's layout params.
     */
    private fun initMultyPic(imageUrls: List<String>?) {
        val urls = mutableListOf<String>()
        imageUrls?.forEach {
            if(it.contains("http")){
                urls.add(it)
            }else{
                urls.add("http://images.example" + it)
            }
        }
        val vMultyPic = LayoutInflater.from(context).inflate(R.layout.widget_dynamic_pic_multy, findViewById(R.id.fl_img), false)
        findViewById<FrameLayout>(R.id.fl_img).addView(vMultyPic)
        // setIsShowAll(true) is applied before the URL list is set.
        vMultyPic.findViewById<DynamicImageLayout>(R.id.dil_dy_detail).setIsShowAll(true)
        vMultyPic.findViewById<DynamicImageLayout>(R.id.dil_dy_detail).setUrlList(urls)
    }

    /**
     * 设置监听
     */
    fun setDynamicListener(callback: PublishHeaderCallback) {
        // The only way to set mCallback. Until it is set, focus changes do nothing.
        this.mCallback = callback
    }

    interface PublishHeaderCallback {

        /**
         * 隐藏表情
         */
        fun hideEmojiBode()
    }
}
