/*
 * Binds a list of LabelBean items into single-selection tiles, each showing a label name and a
 * cover image loaded with Glide. A tile whose isCheck is "1" gets the green background and white
 * text, and any other value gets gray and black. Tapping a tile rewrites isCheck across the shared
 * datas list so that only the tapped item holds "1". It then notifies the optional
 * ImageLabelCallback and redraws the whole list, so every tile repaints from the updated flags.
 */
package com.garrenex.zcloud.activity.gradation

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.RoundCornerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.LabelBean
import com.garrenex.zcloud.util.RoundTransform

class GradationGrowthAdapter(val context: Context)
    : CommonRvAdapter<LabelBean, GradationGrowthAdapter.ViewHolder>(context) {
    private var mCallback: ImageLabelCallback? = null
    private val mGreenColor = Color.parseColor("#31B871")
    private val mGrayColor = Color.parseColor("#F7F7F7")

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_gradation_growth, parent, false))
    }

    override fun bindHolder(itemHolder: ViewHolder, position: Int, data: LabelBean) {
        // Both branches set the background and the text color because a recycled holder keeps the
        // colors of the item it showed before.
        if (data.isCheck == "1") {
            itemHolder.itemView.findViewById<RoundCornerView>(R.id.rcv_grad_growth_bg).setBgColor(mGreenColor)
            itemHolder.itemView.findViewById<TextView>(R.id.tv_gradation_postname).setTextColor(Color.WHITE)
        } else {
            itemHolder.itemView.findViewById<RoundCornerView>(R.id.rcv_grad_growth_bg).setBgColor(mGrayColor)
            itemHolder.itemView.findViewById<TextView>(R.id.tv_gradation_postname).setTextColor(Color.BLACK)
        }
        itemHolder.itemView.findViewById<TextView>(R.id.tv_gradation_postname).text = data.labelName
        // Placeholder and error use the same drawable, so a tile whose image fails to load looks
        // the same as one still loading.
        val builder = Glide.with(context).load(data.labelUrl)
                .placeholder(R.drawable.sp_place_holder_course7)
                .error(R.drawable.sp_place_holder_course7)
                .transform(RoundTransform(10))
        builder.into(itemHolder.itemView.findViewById<ImageView>(R.id.iv_gradation_cover))
        itemHolder.itemView.findViewById<RoundCornerView>(R.id.rcv_grad_growth_bg).setOnClickListener {
            // Every selected item is first set to "2", so after the next line only the tapped item
            // holds "1".
            for (bean in datas) {
                if (bean.isCheck == "1") {
                    bean.isCheck = "2"
                }
            }
            data.isCheck = "1"
            // The callback takes no argument, so which item was chosen shows only through the
            // isCheck flags; it runs before the redraw.
            mCallback?.imageLabelChoose()
            notifyDataSetChanged()
        }
    }

    interface ImageLabelCallback {
        fun imageLabelChoose()
    }

    fun setLabelListener(listener: ImageLabelCallback) {
        mCallback = listener
    }
}
