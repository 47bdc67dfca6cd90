/*
 * Shows GrowthSequenceInfo rows as a single-choice list: the row whose select flag is true is
 * drawn bold, with the selected background and blue text, and the others are plain. A tap clears
 * every select flag in the adapter's data and sets it on the tapped row. It then redraws all rows
 * and passes the choice and its position to the registered callback.
 */
package com.garrenex.zcloud.growthability.list.abilityer

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo

class SeqListAdapter(val context: Context) : CommonRvAdapter<GrowthSequenceInfo, SeqListAdapter.ViewHolder>(context) {

    /**
     * Null until setChooseTypeListener is called, and taps still change the selection without it.
     */
    private var mCallback: LearnSequenceChooseCallback? = null
    /**
     * Nullable but set at construction, so the ?: 0 fallbacks in bindHolder only apply if these
     * are later set to null.
     */
    private var mBlackColor: Int? = Color.parseColor("#2B354A")
    private var mBlueColor: Int? = Color.parseColor("#30B871")

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthSequenceInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_seq_name).text = data.getTitle()
        // Both branches set typeface, text colour and background, so a recycled view never keeps
        // the previous row's styling.
        if (data.select) {
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.itemView.setBackgroundResource(R.drawable.shape_growth_select_item)
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(mBlueColor?: 0)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(mBlackColor?: 0)
            holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_seq_gray)
        }
        // The listener captures this bind's data and position.
        holder.itemView.setOnClickListener(View.OnClickListener {
            for (item in getDatas()) {
                if (item.select) item.select = false
            }
            data.select = true
            // A full refresh rebinds the previously selected row so that it loses its highlight.
            notifyDataSetChanged()
            mCallback?.chooseSequence(data, position)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = getMInflater().inflate(R.layout.item_rv_seq_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    fun setChooseTypeListener(listener: LearnSequenceChooseCallback) {
        mCallback = listener
    }

    interface LearnSequenceChooseCallback {
        fun chooseSequence(sequence: GrowthSequenceInfo, position: Int)
    }
}
