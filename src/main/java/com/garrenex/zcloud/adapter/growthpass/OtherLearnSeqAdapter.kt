/*
 * Shows a list of GrowthSequenceInfo rows, each with a title, an optional image and a selected
 * look, and lets the user pick a single one. The two setters change the shared flags isImg and
 * isChange, which bindHolder reads on every bind, so a change only shows on rows bound after the
 * call. A row tap, while isChange is false, clears select on every item in datas, marks the tapped
 * item, redraws the whole list and then reports the choice through the callback given to
 * setChooseTypeListener.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo

class OtherLearnSeqAdapter(val context: Context) :
    CommonRvAdapter<GrowthSequenceInfo, OtherLearnSeqAdapter.ViewHolder>(context) {

    /**
     * When true, rows show the sequence image, and the selected row also shows iv_tag with
     * mBlackColor text instead of mBlueColor.
     */
    private var isImg: Boolean = false
    /**
     * When true, row taps are ignored and unselected rows get the gray background instead of the
     * white one.
     */
    private var isChange = false
    private var mBlackColor: Int? = null
    private var mBlueColor: Int? = null
    /**
     * Stays null until setChooseTypeListener is called; taps still change the selection without
     * it.
     */
    private var mCallback: LearnSequenceChooseCallback? = null

    init {
        mBlackColor = Color.parseColor("#2B354A")
        mBlueColor = Color.parseColor("#E60026")
    }

    /**
     * 是否显示学序图片
     */
    fun setVisibility(isImg: Boolean) {
        this.isImg = isImg
    }

    fun setIsChange(isChange: Boolean) {
        this.isChange = isChange
    }

    /**
     * Each branch sets image visibility, tag visibility, text color and background, so a recycled
     * row never keeps the look of the item it showed before.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthSequenceInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_seq_name).text = data.title
        if (isImg) {
            // A null sequenceImg falls back to the default growth icon, so the image slot is never
            // left empty while shown.
            if (data.sequenceImg != null) {
                ImageLoaderUtil.loadImage(context, data.sequenceImg, holder.itemView.findViewById<ImageView>(R.id.iv_seq_img))
            }else {
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_growth_def, holder.itemView.findViewById<ImageView>(R.id.iv_seq_img))
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_seq_img).visibility = View.VISIBLE
        }else {
            holder.itemView.findViewById<ImageView>(R.id.iv_seq_img).visibility = View.GONE
        }
        if (data.select) {
            holder.itemView.setBackgroundResource(R.drawable.shape_growth_select_item)
            if (isImg) {
                holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                // Both colors are set in init, so the 0 fallback is not reached.
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(mBlackColor ?: 0)
            }else {
                holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(mBlueColor ?: 0)
            }
        }else {
            holder.itemView.findViewById<TextView>(R.id.tv_seq_name).setTextColor(mBlackColor ?: 0)
            if (isChange) {
                holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_gray)
            }else {
                holder.itemView.setBackgroundResource(R.drawable.shape_btn_bg_white)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            if (!isChange) {
                // Clearing every flag before setting the tapped one keeps at most one item
                // selected; for example, with A selected, tapping B leaves only B selected, and
                // the full redraw removes A's highlight.
                for (info in datas) {
                    if (info.select) {
                        info.select = false
                    }
                }
                data.select = true
                notifyDataSetChanged()
                // Reports the position captured at bind time, after the redraw has been requested.
                mCallback?.chooseSequence(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_learn_seq_big, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    interface LearnSequenceChooseCallback {
        fun chooseSequence(sequence: GrowthSequenceInfo, position: Int)
    }

    fun setChooseTypeListener(listener: LearnSequenceChooseCallback) {
        this.mCallback = listener
    }
}
