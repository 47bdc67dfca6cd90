/*
 * Renders a LessonFileData item as a titled section showing its file count, with a nested list of
 * its files. Each ViewHolder builds its own LessonDataFileAdapter once and registers itself as
 * that adapter's callback. A button tap therefore goes from the adapter to the holder, and then to
 * the binder's mCallback through downloadFile. Taps are dropped while no listener has been set
 * with setDownloadListener.
 */
package com.garrenex.zcloud.lessondetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.bean.LessonFiles
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LessonFileData
import me.drakeet.multitype.ItemViewBinder

/**
 *  课程附件列表项View构建者
 */
class LessonDataFileBinder(val context: Context):
        ItemViewBinder<LessonFileData, LessonDataFileBinder.ViewHolder>(){

    /**
     * All holders share this field and read it at tap time, so a listener set after holders exist
     * still takes effect.
     */
    var mCallback: DownloadCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_lesson_data, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LessonFileData) {
        // 更新文件数据
        holder.mAdapter?.refreshData(item.files)
        // 文件个数
        holder.titleView.text = "课节附件（${item.files.size}）"
    }

    fun setDownloadListener(listener: DownloadCallback){
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View):
            RecyclerView.ViewHolder(itemView), LessonDataFileAdapter.FileDownloadCallback{

        val titleView: TextView = itemView.findViewById(R.id.tv_lesson_data_title)
        val contentView: RecyclerView = itemView.findViewById(R.id.rv_lesson_data)
        var mAdapter: LessonDataFileAdapter? = null

        init {
            contentView.layoutManager = LinearLayoutManager(context)
            // Stops the nested list from taking focus in touch mode.
            contentView.isFocusableInTouchMode = false
            mAdapter = LessonDataFileAdapter(context)
            // The holder is registered as the listener before the adapter is attached, so taps on
            // the first rows are already forwarded.
            mAdapter?.setFileDownloadListener(this)
            contentView.adapter = mAdapter
        }

        // 下载这个文件
        override fun downloadThisFile(fileData: LessonFiles) {
            mCallback?.downloadFile(fileData)
        }
    }

    interface DownloadCallback {
        fun downloadFile(fileData: LessonFiles)
    }
}
