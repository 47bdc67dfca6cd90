/*
 * Shows the sequence choices as a single-selection list, with two adapter-wide flags shaping every
 * row. isImg turns the sequence image on and changes how the selected row is styled. isChange
 * makes the rows read-only and gives unselected rows a gray background. A tap clears select on all
 * items, marks the tapped one, redraws the list and then reports the choice to the listener.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import kotlinx.android.synthetic.main.item_rv_learn_seq_big.view.*

class LearnSeqAdapter(val context: Context) : CommonRvAdapter<GrowthSequenceInfo, LearnSeqAdapter.ViewHolder>(context) {
    private var mBlackColor:Int?=Color.parseColor("#2B354A")
    private var mBlueColor:Int?=Color.parseColor("#E60026")
    private var isImg = false
    private var isChange = false

    // Neither setter refreshes the list; a new flag value shows on rows only when they are next
    // bound.
    fun setVisibility(isImg: Boolean) {
        this.isImg = isImg
    }

    fun setIsChange(isChange: Boolean) {
        this.isChange = isChange
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthSequenceInfo) {
        holder.itemView.tv_seq_name.text = data.title
        if (isImg) {
            if (data.sequenceImg != null) {
                ImageLoaderUtil.loadImage(context, data.sequenceImg, holder.itemView.iv_seq_img)
            } else {
                // A null sequenceImg falls back to the bundled default icon.
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_growth_def, holder.itemView.iv_seq_img)
            }
            holder.itemView.iv_seq_img.visibility = View.VISIBLE
        } else {
            holder.itemView.iv_seq_img.visibility = View.GONE
        }

        if (data.select) {
            holder.itemView.setBackgroundResource(R.drawable.shape_growth_select_item)
            // A selected row with an image shows the tag and keeps #2B354A text; without an image
            // it hides the tag and uses #E60026 text instead.
            if (isImg) {
                holder.itemView.iv_tag.visibility = View.VISIBLE
                holder.itemView.tv_seq_name.setTextColor(mBlackColor?:0)
            }else{
                holder.itemView.iv_tag.visibility = View.GONE
                holder.itemView.tv_seq_name.setTextColor(mBlueColor?:0)
            }
        } else {
            holder.itemView.tv_seq_name.setTextColor(mBlackColor?:0)
            if (isChange) {
                holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_gray)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_white)
            }
            holder.itemView.iv_tag.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // While isChange is set, taps do nothing, so the selection cannot move.
            if (isChange) return@setOnClickListener
            // Clearing every item before setting one keeps at most one item selected.
            for (childData in datas) {
                if (childData.select) {
                    childData.select = false;
                }
            }
            data.select = true

            // A full refresh is used because up to two rows change: the old selection and the new
            // one.
            this.notifyDataSetChanged()
            // This runs after the data change and the redraw, so the listener already sees the
            // updated select flags.
            mCallback?.chooseSequence(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_learn_seq_big, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var mCallback: LearnSequenceChooseCallback? = null

    fun setChooseTypeListener(listener: LearnSequenceChooseCallback) {
        mCallback = listener
    }

    interface LearnSequenceChooseCallback {
        fun chooseSequence(sequence: GrowthSequenceInfo, position: Int)
    }
}
