/*
 * Binds each NoteListBean to an ItemNoteBinding row in a RecyclerView adapter with header support,
 * filling note count, watch-length text, cover and title. Tapping a row opens NoteDetailActivity
 * for that course id and reports the click to Sensors Data auto tracking.
 */
package com.garrenex.zcloud.note

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.note.NoteListBean
import com.garrenex.zcloud.databinding.ItemNoteBinding
import com.garrenex.zcloud.usecase.GetWatchLengthTextUseCase
import com.yh.base.ext.invisible

class NoteAdapter(private val mContext: Context) : CommonHeaderRvAdapter<NoteListBean, NoteAdapter.ViewHolder>(mContext) {
    /**
     * Created once per adapter and reused on every bind to build the watch-length text.
     */
    private val getWatchLengthTextUseCase = GetWatchLengthTextUseCase()
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNoteBinding.inflate(inflater,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: NoteListBean) {
        data.let {
            holder.binding.tvNoteNum.text = it.noteCount.toString()
            holder.binding.tvStudyTime.text = getWatchLengthTextUseCase.getNoteWatchLengthText(it)
            // A null or empty cover hides the image, so a recycled row shows no stale cover.
            if (it.courseCover.isNullOrEmpty()) {
                holder.binding.ivCover.invisible()
            } else {
                // a recycled holder may still have the cover hidden
                holder.binding.ivCover.visibility = View.VISIBLE
                // The null check above keeps the non-null assertion from failing.
                GlideUtil.loadImage(mContext, it.courseCover!!, holder.binding.ivCover)
            }
            holder.binding.tvTitle.text = it.courseTitle
            // The listener is set again on every bind, so a recycled row opens the course it now
            // shows. view is the clicked row, while it is still the bean.
            holder.binding.root.setOnClickListener {view->
                NoteDetailActivity.startThisActivity(mContext,it.courseId)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    inner class ViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)
}
