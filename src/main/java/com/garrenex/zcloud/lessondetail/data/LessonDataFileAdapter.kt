/*
 * Lists lesson attachments. Each row shows the file name, an icon chosen from the name's
 * extension, and one button labelled share when isHasDownload is true and download otherwise. The
 * adapter performs no download itself: a tap on the button passes that row's LessonFiles to the
 * single FileDownloadCallback registered with setFileDownloadListener. Both button icons are
 * loaded once when the adapter is constructed, then given bounds in init so they can be drawn as
 * compound drawables.
 */
package com.garrenex.zcloud.lessondetail.data

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.LessonFiles
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R

/**
 *  课程附件列表适配器
 */
class LessonDataFileAdapter(val context: Context):
        CommonRvAdapter<LessonFiles, LessonDataFileAdapter.ViewHolder>(context){

    /**
     * Only one listener is held, so a later setFileDownloadListener call replaces the earlier one.
     */
    private var mCallback: FileDownloadCallback? = null
    private val mThemeColor = Color.parseColor("#E60026")
    private val mHalfGreenColor = Color.parseColor("#EAF8F1")
    private val mDownloadString = "下载"
    private val mShareString = "转发"
    /**
     * Property initializers run in declaration order before the init block below, so both
     * drawables exist by the time their bounds are set.
     */
    private val mShareDrawable: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_lesson_data_share, null)
    private val mDownloadDrawable: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_lesson_data_download, null)

    /**
     * setCompoundDrawables draws each drawable at its own bounds, so without these bounds the
     * icons would have no size.
     */
    init {
        // 设置按钮图标的绘制边界
        mShareDrawable?.setBounds(0, 0, mShareDrawable.minimumWidth, mShareDrawable.minimumHeight)
        mDownloadDrawable?.setBounds(0, 0, mDownloadDrawable.minimumWidth, mDownloadDrawable.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_lesson_data_files, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonFiles) {
        // 设置名字
        holder.fileName.text = data.fileName

        // 设置图标
        when{
            // Checked first, so the extension branches below only see a non-empty name.
            data.fileName.isNullOrEmpty() -> {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_file, holder.fileImage)
            }
            // The ".pptx" branch is reached separately, because "a.pptx" does not end with ".ppt".
            // endsWith is case-sensitive, so "A.PDF" falls through to the generic icon in else.
            data.fileName.endsWith(".ppt") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_ppt, holder.fileImage)
            }
            data.fileName.endsWith(".pptx") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_ppt, holder.fileImage)
            }
            data.fileName.endsWith(".pdf") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_pdf, holder.fileImage)
            }
            data.fileName.endsWith(".doc") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_word, holder.fileImage)
            }
            data.fileName.endsWith(".docx") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_word, holder.fileImage)
            }
            data.fileName.endsWith(".xls") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_excel, holder.fileImage)
            }
            data.fileName.endsWith(".xlsx") -> {
                ImageLoaderUtil.loadImage(context, R.drawable.icon_materil_excel, holder.fileImage)
            }
            else -> {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_file, holder.fileImage)
            }
        }

        // 设置文件状态
        if (data.isHasDownload) {
            holder.fileBtn.setCompoundDrawables(mShareDrawable, null, null, null)
            holder.fileBtn.setStrikeStatus(mThemeColor)
            holder.fileBtn.text = mShareString
            holder.fileBtn.setTextColor(mThemeColor)
        } else {
            holder.fileBtn.setCompoundDrawables(mDownloadDrawable, null, null, null)
            holder.fileBtn.setStrikeStatus(mThemeColor)
            holder.fileBtn.text = mDownloadString
            holder.fileBtn.setTextColor(mThemeColor)
        }

        // 点击下载 & 转发
        holder.fileBtn.setOnClickListener {
            mCallback?.downloadThisFile(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setFileDownloadListener(listener: FileDownloadCallback) {
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder and reused across binds.
         */
        val fileImage: ImageView = itemView.findViewById(R.id.iv_data_file)

        val fileName: TextView = itemView.findViewById(R.id.tv_data_file_name)

        val fileBtn: RoundBgTextView = itemView.findViewById(R.id.rtv_data_btn)
    }

    /**
     * LessonDataFileBinder.ViewHolder implements this to pass taps up to its own callback.
     */
    interface FileDownloadCallback {
        fun downloadThisFile(fileData: LessonFiles)
    }
}
