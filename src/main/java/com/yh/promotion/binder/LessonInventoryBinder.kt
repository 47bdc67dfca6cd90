/*
 * Shows each CaseCourseLesson as a row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row, and onBindViewHolder passes the item to ViewHolder.bind. Each ViewHolder loads
 * five type icons once when it is built and reuses them across binds. bind fills in the title with
 * a trailing type icon, the pass status, the formatted date and the watch count.
 */
package com.yh.promotion.binder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.toMaxValue
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.yh.promotion.bean.CaseCourseLesson
import kotlinx.android.synthetic.main.item_lesson_inventory.view.*
import me.drakeet.multitype.ItemViewBinder

class LessonInventoryBinder : ItemViewBinder<CaseCourseLesson, LessonInventoryBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: CaseCourseLesson) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_lesson_inventory, parent, false)
        //这个view就是创建好了的一个ItemView
        return ViewHolder(view)
        //这里的ViewHolder继承自RecyclerView.ViewHolder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These five icons are per holder and never change after init. bind only chooses which one
         * to attach.
         */
        private var mTypeVidio : Drawable? = null
        private var mTypeAudio : Drawable? = null
        private var mTypePPT : Drawable? = null
        private var mTypePic : Drawable? = null
        private var mTypeLinek : Drawable? = null

        init {
            with(itemView.context){
                mTypeVidio = resources.getDrawable(R.mipmap.icon_video_small)
                mTypeAudio = resources.getDrawable(R.mipmap.icon_audio_small)
                mTypePPT = resources.getDrawable(R.mipmap.icon_pdf_small)
                mTypePic = resources.getDrawable(R.mipmap.icon_long_pictrue_small)
                mTypeLinek = resources.getDrawable(R.mipmap.icon_link_small)
            }

            // setCompoundDrawables draws nothing for a drawable whose bounds were never set, so
            // each icon gets its own minimum size here.
            mTypeVidio?.setBounds(0, 0, mTypeVidio!!.minimumWidth, mTypeVidio!!.minimumHeight)
            mTypeAudio?.setBounds(0, 0, mTypeAudio!!.minimumWidth, mTypeAudio!!.minimumHeight)
            mTypePPT?.setBounds(0, 0, mTypePPT!!.minimumWidth, mTypePPT!!.minimumHeight)
            mTypePic?.setBounds(0, 0, mTypePic!!.minimumWidth, mTypePic!!.minimumHeight)
            mTypeLinek?.setBounds(0, 0, mTypeLinek!!.minimumWidth, mTypeLinek!!.minimumHeight)
        }

        fun bind(data: CaseCourseLesson) {
            val context = itemView.context
            itemView.title.text = data.lessonTitle
            // Any lessonType other than "1" to "4" falls through to the link icon, including null
            // or an unknown code.
            when(data.lessonType){
                // 课件类型(1视频:2音频:3ppt:4图片:5连接)
                "1" -> itemView.title.setCompoundDrawables(null,null,mTypeVidio,null)
                "2" -> itemView.title.setCompoundDrawables(null,null,mTypeAudio,null)
                "3" -> itemView.title.setCompoundDrawables(null,null,mTypePPT,null)
                "4" -> itemView.title.setCompoundDrawables(null,null,mTypePic,null)
                else -> itemView.title.setCompoundDrawables(null,null,mTypeLinek,null)
            }

            // isPass is compared as a string, so null or any value other than "1" shows the
            // pending text.
            if (data.isPass == "1"){
                // For example, passScore 85 gives "85分已通过".
                itemView.studyStatus.text = "${data.passScore}分已通过"
            } else {
                itemView.studyStatus.text = "待完成"
            }
            itemView.studyDate.text = DateUtil.formatDotDate(data.createTime)
            // If lessonTr is null, the safe call passes null as the format argument to
            // person_watched.
            itemView.studyPersonCount.text = context.getString(R.string.person_watched,data.lessonTr?.toMaxValue())

        }
    }
}
