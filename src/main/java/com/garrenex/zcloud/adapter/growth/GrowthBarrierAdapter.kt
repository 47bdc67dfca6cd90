package com.garrenex.zcloud.adapter.growth

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier

/**
 * <pre>
 *     desc   : 岗位模型界面适配器
</pre> *
 */
class GrowthBarrierAdapter(val context: Context) : CommonRvAdapter<GrowthPostBarrier, GrowthBarrierAdapter.ViewHolder>(context) {
    private var mCallback: BarrierCallback? = null
    private val mBlackColor: Int = Color.parseColor("#181810")
    /**
     * Each item's view is inflated from the same layout, so the view type is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_growth_barrier, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthPostBarrier) {
        ImageLoaderUtil.loadRoundCourseCover(context, data.image, holder.itemView.findViewById(R.id.iv_barrier_post))
        holder.itemView.findViewById<TextView>(R.id.tv_barrier_post).text = data.postName
        // Both branches set the text color and background, so a recycled holder never keeps the
        // other state's look.
        if (data.isSelected) {
            holder.itemView.findViewById<TextView>(R.id.tv_barrier_post).setTextColor(Color.WHITE)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green, holder.itemView.findViewById(R.id.iv_barrier_bg))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_barrier_post).setTextColor(mBlackColor)
            ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg, holder.itemView.findViewById(R.id.iv_barrier_bg))
        }
        val growBarrierList = data.growBarrierList
        // A null or empty barrier list shows the small lock; otherwise resource 0 is passed to
        // clear the lock image.
        if (growBarrierList == null || growBarrierList.isEmpty()) {
            ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little, holder.itemView.findViewById(R.id.iv_barrier_lock))
        } else {
            ImageLoaderUtil.loadImage(context, 0, holder.itemView.findViewById(R.id.iv_barrier_lock))
        }
        // Clearing the old selection and marking this item keeps at most one item selected, and
        // only if at most one was selected before.
        holder.itemView.setOnClickListener { view ->
            for (barrier in datas) {
                if (barrier.isSelected) {
                    barrier.isSelected = false
                    break
                }
            }
            data.isSelected = true
            // The whole list rebinds, because the old selection's position is not tracked.
            notifyDataSetChanged()
            // The callback fires after the selection change, so the listener sees this item
            // already selected.
            mCallback?.onBarrierCallback(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setBarrierListener(listener: BarrierCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface BarrierCallback {
        fun onBarrierCallback(data: GrowthPostBarrier, position: Int)
    }
}
