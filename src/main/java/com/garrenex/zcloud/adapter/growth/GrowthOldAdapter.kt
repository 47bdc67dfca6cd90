/*
 * Shows a list of GrowthPostBarrier entries in a RecyclerView, cycling through six item layouts by
 * position, each with a cover image, a name, a selection background and a lock icon. refreshData
 * replaces the backing list and rebinds every row. getItemCount reports one more row than there
 * are entries, so a trailing row is bound with its image and text cleared and no click listener.
 * Clicking a data row clears the first selected entry it finds, marks the clicked entry, rebinds
 * all rows, then notifies the registered BarrierCallback and the Sensors click tracker. Selection
 * state lives in the isSelected flags of the GrowthPostBarrier objects themselves, not in the
 * adapter.
 */
package com.garrenex.zcloud.adapter.growth

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier

class GrowthOldAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; refreshData copies the caller's entries into it, and
     * getDatas hands out this same list typed as read-only.
     */
    private val mDatas = mutableListOf<GrowthPostBarrier>()
    private val mInflater = LayoutInflater.from(context)
    /**
     * Text colour for rows that are not selected; selected rows use white instead.
     */
    private val mBlackColor = Color.parseColor("#181810")
    /**
     * Six view-type ids used only to map a position to a layout in getItemViewType and back to a
     * holder class in onCreateViewHolder.
     */
    private val TYPE_THEM_1 = 10001
    private val TYPE_THEM_2 = 10002
    private val TYPE_THEM_3 = 10003
    private val TYPE_THEM_4 = 10004
    private val TYPE_THEM_5 = 10005
    private val TYPE_THEM_6 = 10006
    /**
     * Null until setBarrierListener is called; clicks still change selection and rebind without
     * it, only the callback is skipped.
     */
    private var mCallback: BarrierCallback? = null

    /**
     * Passing null or an empty list leaves only the trailing blank row; notifyDataSetChanged
     * rebinds all rows, including the trailing one.
     */
    fun refreshData(data: List<GrowthPostBarrier>?) {
        mDatas.clear()
        data?.let { mDatas.addAll(it) }
        notifyDataSetChanged()
    }

    fun getDatas(): List<GrowthPostBarrier> = mDatas

    /**
     * The layout repeats every six rows, e.g. position 7 gives 7 % 6 = 1, so TYPE_THEM_2 and the
     * item_rv_growth_old2 layout; the trailing blank row gets its type the same way.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position % 6) {
            0 -> TYPE_THEM_1
            1 -> TYPE_THEM_2
            2 -> TYPE_THEM_3
            3 -> TYPE_THEM_4
            4 -> TYPE_THEM_5
            else -> TYPE_THEM_6
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_THEM_1 -> {
                // Inflated with attachToRoot false because the RecyclerView attaches the item view
                // itself.
                var view = mInflater.inflate(R.layout.item_rv_growth_old1,
                    parent, false)
                // Holders of this first type are marked not recyclable; the return leaves
                // onCreateViewHolder directly instead of yielding a value from the when branch as
                // the other types do.
                return ViewHolder1(view).apply {
                    setIsRecyclable(false)
                }
            }
            TYPE_THEM_2 -> {
                var view = mInflater.inflate(R.layout.item_rv_growth_old2,
                    parent, false)
                ViewHolder2(view)
            }
            TYPE_THEM_3 -> {
                var view = mInflater.inflate(R.layout.item_rv_growth_old3,
                    parent, false)
                ViewHolder3(view)
            }
            TYPE_THEM_4 -> {
                var view = mInflater.inflate(R.layout.item_rv_growth_old4,
                    parent, false)
                ViewHolder4(view)
            }
            TYPE_THEM_5 -> {
                var view = mInflater.inflate(R.layout.item_rv_growth_old5,
                    parent, false)
                ViewHolder5(view)
            }
            else -> {
                var view = mInflater.inflate(R.layout.item_rv_growth_old6,
                    parent, false)
                ViewHolder6(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The extra row counted by getItemCount lands here, e.g. with 4 entries the count is 5 and
        // position 4 is the blank row, bound as a ViewHolder5 since 4 % 6 = 4. Its listener is
        // removed so a click there never reaches mDatas, and the image and text ids are picked by
        // holder class because each layout uses its own ids.
        if (position == mDatas.size) {
            holder.itemView.setOnClickListener(null)
            val (imageId, textId) = when (holder) {
                is ViewHolder1 -> R.id.iv_growth_post1 to R.id.tv_growth_post1
                is ViewHolder2 -> R.id.iv_growth_post2 to R.id.tv_growth_post2
                is ViewHolder3 -> R.id.iv_growth_post3 to R.id.tv_growth_post3
                is ViewHolder4 -> R.id.iv_growth_post4 to R.id.tv_growth_post4
                is ViewHolder5 -> R.id.iv_growth_post5 to R.id.tv_growth_post5
                else -> R.id.iv_growth_post6 to R.id.tv_growth_post6
            }
            holder.itemView.findViewById<ImageView>(imageId).setImageDrawable(null)
            holder.itemView.findViewById<TextView>(textId).text = ""
            return
        }

        // Safe to index because the blank row returned above, so position is below mDatas.size
        // here.
        var barrier = mDatas[position]
        when(holder) {
            is ViewHolder1 -> {
                ImageLoaderUtil.loadRoundCourseCover(context, barrier.image,
                    holder.itemView.findViewById(R.id.iv_growth_post1))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_post1).text= barrier.postName

                // Start and bottom markers show only on the very first row; ViewHolder1 also
                // serves positions 6, 12 and so on, where the else branch hides them.
                if (position == 0) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_growth_start1).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.iv_growth_bottom1).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_growth_start1).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_growth_bottom1).visibility = View.GONE
                }

                // Both branches set text colour and background, so a view bound earlier for a
                // selected entry does not keep white text or the green background.
                if (barrier.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post1).setTextColor(Color.WHITE)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg1))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post1).setTextColor(mBlackColor)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg1))
                }

                // An entry whose growBarrierList is null or empty gets the small lock icon;
                // otherwise resource id 0 is passed to the loader for the lock view instead.
                if (barrier.growBarrierList.isNullOrEmpty()) {
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little,
                        holder.itemView.findViewById(R.id.iv_growth_lock1))
                } else {
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById(R.id.iv_growth_lock1))
                }
            }
            is ViewHolder2 -> {
                // Same binding as ViewHolder1 but against the second layout's ids and without the
                // start and bottom markers; the next four types repeat this pattern with their own
                // ids.
                ImageLoaderUtil.loadRoundCourseCover(context, barrier.image,
                    holder.itemView.findViewById(R.id.iv_growth_post2))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_post2).text = barrier.postName

                if (barrier.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post2).setTextColor(Color.WHITE)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg2))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post2).setTextColor(mBlackColor)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg2))
                }

                if (barrier.growBarrierList.isNullOrEmpty()) {
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little,
                        holder.itemView.findViewById(R.id.iv_growth_lock2))
                } else {
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById(R.id.iv_growth_lock2))
                }
            }
            is ViewHolder3 -> {
                // Third layout, bound like the second with its own view ids.
                ImageLoaderUtil.loadRoundCourseCover(context, barrier.image,
                    holder.itemView.findViewById(R.id.iv_growth_post3))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_post3).text = barrier.postName

                if (barrier.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post3).setTextColor(Color.WHITE)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg3))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post3).setTextColor(mBlackColor)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg3))
                }

                if (barrier.growBarrierList.isNullOrEmpty()) {
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little,
                        holder.itemView.findViewById(R.id.iv_growth_lock3))
                } else {
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById(R.id.iv_growth_lock3))
                }
            }
            is ViewHolder4 -> {
                // Fourth layout, bound like the second with its own view ids.
                ImageLoaderUtil.loadRoundCourseCover(context, barrier.image,
                    holder.itemView.findViewById(R.id.iv_growth_post4))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_post4).text = barrier.postName

                if (barrier.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post4).setTextColor(Color.WHITE)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg4))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post4).setTextColor(mBlackColor)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg4))
                }

                if (barrier.growBarrierList.isNullOrEmpty()) {
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little,
                        holder.itemView.findViewById(R.id.iv_growth_lock4))
                } else {
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById(R.id.iv_growth_lock4))
                }
            }
            is ViewHolder5 -> {
                // Fifth layout, bound like the second with its own view ids.
                ImageLoaderUtil.loadRoundCourseCover(context, barrier.image,
                    holder.itemView.findViewById(R.id.iv_growth_post5))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_post5).text = barrier.postName

                if (barrier.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post5).setTextColor(Color.WHITE)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg5))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post5).setTextColor(mBlackColor)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg5))
                }


                if (barrier.growBarrierList.isNullOrEmpty()) {
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little,
                        holder.itemView.findViewById(R.id.iv_growth_lock5))
                } else {
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById(R.id.iv_growth_lock5))
                }
            }
            is ViewHolder6 -> {
                // Sixth layout, which also covers every position whose remainder mod 6 is 5, bound
                // like the second.
                ImageLoaderUtil.loadRoundCourseCover(context, barrier.image,
                    holder.itemView.findViewById(R.id.iv_growth_post6))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_post6).text = barrier.postName

                if (barrier.isSelected) {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post6).setTextColor(Color.WHITE)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg_green,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg6))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_growth_post6).setTextColor(mBlackColor)
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_barrier_item_bg,
                        holder.itemView.findViewById(R.id.iv_growth_post_bg6))
                }


                if (barrier.growBarrierList.isNullOrEmpty()) {
                    ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_little,
                        holder.itemView.findViewById(R.id.iv_growth_lock6))
                } else {
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById(R.id.iv_growth_lock6))
                }
            }
        }

        // The lambda captures the barrier and position of this bind, and those are what it marks
        // selected and passes to the callback.
        holder.itemView.setOnClickListener {
            // The scan stops at the first selected entry, so only one flag is cleared; more than
            // one entry can be left selected if the list arrived with several flags set.
            for (barrierData in getDatas()) {
                if (barrierData.isSelected) {
                    barrierData.isSelected = false
                    break
                }
            }

            // Clicking an entry that is already selected first clears it in the loop above and
            // then sets it again here.
            barrier.isSelected = true
            // A full rebind is used so both the old and the new selected row are redrawn with
            // their new colours and backgrounds.
            notifyDataSetChanged()
            // The callback runs after the rebind has been requested, so the listener sees the
            // clicked entry already marked selected.
            mCallback?.onBarrierCallback(barrier, position)
            // Reports the click on the item view to the Sensors Data auto-tracking helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * One extra row beyond the data, e.g. 3 entries give 4 rows; an empty list still gives one
     * blank row.
     */
    override fun getItemCount() = mDatas.size+1

    /**
     * Holders carry no fields; their class only tells onBindViewHolder which layout's ids to use,
     * and views are looked up with findViewById on every bind.
     */
    inner class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolder5(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ViewHolder6(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives the clicked entry and the adapter position it was bound at.
     */
    interface BarrierCallback {
        fun onBarrierCallback(data: GrowthPostBarrier, position: Int)
    }
    /**
     * Replaces any earlier listener; only one callback is held at a time.
     */
    fun setBarrierListener(listener: BarrierCallback) {
        mCallback = listener
    }
}
