/*
 * Shows a list of jobs where each row can open to reveal a nested list of its abilities. Inside an
 * open row, the user can switch between the first two abilities and the full list. Each row's
 * state lives on its GrAbilityListJob as isExpand and isSecondExpand. The click listeners flip
 * those flags and call notifyDataSetChanged, so bindHolder redraws every row from the flags. Each
 * ViewHolder owns its own GrAbilityItemAdapter, and an ability picked there is forwarded through
 * the ViewHolder to the callback given to setAbilityListCallback.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrAbilityDetail
import com.garrenex.zcloud.bean.growthpass.GrAbilityListJob
import kotlinx.android.synthetic.main.item_gr_rv_ability_list1.view.*

class GrAbilityListAdapter(val context: Context) : CommonRvAdapter<GrAbilityListJob, GrAbilityListAdapter.ViewHolder>(context) {

    private val mUpDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_seq_up, null)
    private val mDownDrawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_seq_down, null)

    // Arrows on the show-more text: mExpand while only two abilities show, mShark while the full
    // list shows.
    private val mExpand = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_down, null)
    private val mShark = ResourcesCompat.getDrawable(context.resources, R.mipmap.icon_up, null)

    private var mCallback: AbilityListCallback? = null

    // setCompoundDrawables draws with a drawable's existing bounds, so each icon gets its minimum
    // size here once; without this they keep empty bounds and draw nothing.
    init {
        mUpDrawable?.setBounds(0, 0, mUpDrawable.minimumWidth, mUpDrawable.minimumHeight)
        mDownDrawable?.setBounds(0, 0, mDownDrawable.minimumWidth, mDownDrawable.minimumHeight)
        mExpand?.setBounds(0, 0, mExpand.minimumWidth, mExpand.minimumHeight)
        mShark?.setBounds(0, 0, mShark.minimumWidth, mShark.minimumHeight)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_gr_rv_ability_list1, parent, false)
        return ViewHolder(view)
    }


    override fun bindHolder(holder: ViewHolder, position: Int, data: GrAbilityListJob) {
        holder.itemView.tv_ab_job.text = data.growName
        if (data.isExpand) {
            holder.itemView.v_line.visibility = View.VISIBLE
            // The show-more toggle appears only with three or more abilities. For example, five
            // abilities while collapsed show items 0 and 1 via subList(0, 2), and all five once
            // isSecondExpand is true.
            if (!data.abilityInfoList.isNullOrEmpty() && data.abilityInfoList!!.size > 2) {
                if (holder.itemView.tv_ab_item_show_more.visibility == View.GONE) {
                    holder.itemView.tv_ab_item_show_more.visibility = View.VISIBLE
                }
                if (data.isSecondExpand) {
                    holder.itemView.tv_ab_item_show_more.text = "收起"
                    holder.itemView.tv_ab_item_show_more.setCompoundDrawables(null, null, mShark, null)
                    holder.mAdapter?.refreshData(data.abilityInfoList)
                } else {
                    holder.itemView.tv_ab_item_show_more.text = "展开查看全部"
                    holder.itemView.tv_ab_item_show_more.setCompoundDrawables(null, null, mExpand, null)
                    holder.mAdapter?.refreshData(data.abilityInfoList!!.subList(0, 2))
                }
            } else {
                if (holder.itemView.tv_ab_item_show_more.visibility == View.VISIBLE) {
                    holder.itemView.tv_ab_item_show_more.visibility = View.GONE
                }
                // With two or fewer abilities, or none, the whole list goes to the nested adapter
                // and the toggle stays hidden.
                holder.mAdapter?.refreshData(data.abilityInfoList)
            }
            holder.itemView.tv_ab_job.setCompoundDrawables(null, null, mUpDrawable, null)
        } else {
            holder.itemView.v_line.visibility = View.GONE
            if (holder.itemView.tv_ab_item_show_more.visibility == View.VISIBLE) {
                holder.itemView.tv_ab_item_show_more.visibility = View.GONE
            }
            // A closed row empties its nested list by passing null.
            holder.mAdapter?.refreshData(null)
            holder.itemView.tv_ab_job.setCompoundDrawables(null, null, mDownDrawable, null)
        }

        // Listeners are reassigned on every bind so they capture this row's current data;
        // notifyDataSetChanged then rebinds all rows, not just this one.
        holder.itemView.v_ab_show_more.setOnClickListener {
            data.isExpand = !data.isExpand
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        holder.itemView.tv_ab_item_show_more.setOnClickListener {
            // Only isSecondExpand flips here, so closing and reopening a row keeps its last
            // partial or full choice.
            data.isSecondExpand = !data.isSecondExpand
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface AbilityListCallback {
        fun chooseThisAbility(item: GrAbilityDetail)
    }

    fun setAbilityListCallback(listener: AbilityListCallback) {
        mCallback = listener
    }

    // Serves as the nested adapter's listener and forwards picks to mCallback; until a callback is
    // set, picks go nowhere.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), GrAbilityItemAdapter.AbilityListCallback {

        var mAdapter: GrAbilityItemAdapter? = null

        init {
            // The layout manager and nested adapter are made once per holder; bindHolder only
            // swaps the data.
            itemView.rv_ab_item_list.layoutManager = LinearLayoutManager(context)
            itemView.rv_ab_item_list.isFocusableInTouchMode = false
            mAdapter = GrAbilityItemAdapter(context).apply {
                setAbilityListener(this@ViewHolder)
            }
            itemView.rv_ab_item_list.adapter = mAdapter
        }

        override fun chooseThisAbility(item: GrAbilityDetail) {
            mCallback?.chooseThisAbility(item)
        }
    }
}
