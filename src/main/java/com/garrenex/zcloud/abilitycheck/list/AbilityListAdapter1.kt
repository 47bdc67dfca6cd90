/*
 * Binds a list of job rows, each of which can open to show its abilities in a nested list run by
 * AbilityListAdapter2. The open state and the 'show more' state are stored as flags on each
 * AbilityListJob. The click handlers flip those flags and redraw the whole list, so bindHolder
 * alone decides what a row shows. Each ViewHolder owns one inner adapter and acts as its callback,
 * passing a chosen AbilityDetail up to whatever was registered through setAbilityListCallback.
 */
package com.garrenex.zcloud.abilitycheck.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.bean.ability.AbilityListJob

/**
 * 能力列表
 */
class AbilityListAdapter1 constructor(val context: Context) : CommonRvAdapter<AbilityListJob, AbilityListAdapter1.ViewHolder>(context) {

    //默认图标
    private val mUpDrawable: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_ab_up_green, null)
    private val mDownDrawable: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_ab_down_green, null)
    /**
     * mExpand goes under the show-more text when the list is cut to two items, and mShark goes
     * there when the list is fully open.
     */
    private val mExpand: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.men_learncard_expand, null)
    private val mShark: Drawable? = ResourcesCompat.getDrawable(context.resources, R.drawable.men_learncard_shark, null)

    /**
     * Outer listener for chosen abilities. It stays null until setAbilityListCallback is called,
     * and until then choices are dropped by the safe call in ViewHolder.
     */
    private var mCallback: AbilityListCallback? = null

    /**
     * setCompoundDrawables draws each drawable at its bounds rather than its intrinsic size, and
     * the default bounds are empty. Without setting them here to the minimum size, the icons would
     * not appear.
     */
    init {
        mUpDrawable?.setBounds(0, 0, mUpDrawable.minimumWidth, mUpDrawable.minimumHeight)
        mDownDrawable?.setBounds(0, 0, mDownDrawable.minimumWidth, mDownDrawable.minimumHeight)
        mExpand?.setBounds(0, 0, mExpand.minimumWidth, mExpand.minimumHeight)
        mShark?.setBounds(0, 0, mShark.minimumWidth, mShark.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = mInflater.inflate(R.layout.item_rv_ability_list1, parent, false)
        return ViewHolder(mView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityListJob) {
        //bindview
        holder.itemView.findViewById<TextView>(R.id.tv_ab_job).text = data.postName
        // There are three cases. A collapsed row shows no inner list. An open row with at most two
        // abilities shows them all without the toggle. An open row with more shows two or all,
        // depending on isSecondExpand. Example: with 5 abilities, open and isSecondExpand false,
        // items 0 and 1 show with '查看更多'; tapping it shows all 5 with '收起'.
        if (data.isExpand) {
            // isNullOrEmpty is tested first so the size is only read on a non-null list. A list of
            // exactly two needs no toggle, since the cut view would equal the full one.
            if (data.abilityInfoRespVoList.isNullOrEmpty() || data.abilityInfoRespVoList.size <= 2) {
                if (holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).visibility == View.VISIBLE) {
                    holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).visibility = View.GONE
                }
                //直接展示所有
                holder.mAdapter?.refreshData(data.abilityInfoRespVoList)
            } else {
                if (holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).visibility == View.GONE) {
                    holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).visibility = View.VISIBLE
                }
                //展示收起的效果
                if (data.isSecondExpand) {
                    holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).text = "收起"
                    holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).setCompoundDrawables(null, null, null, mShark)
                    holder.mAdapter?.refreshData(data.abilityInfoRespVoList)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).text = "查看更多"
                    holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).setCompoundDrawables(null, null, null, mExpand)
                    // subList(0, 2) holds the first two items. This branch only runs when the list
                    // has more than two, so the range is always in bounds.
                    holder.mAdapter?.refreshData(data.abilityInfoRespVoList.subList(0, 2))
                }
            }
            // The arrow on the right of the job title shows the open state: up when expanded, down
            // when collapsed.
            holder.itemView.findViewById<TextView>(R.id.tv_ab_job).setCompoundDrawables(null, null, mUpDrawable, null)
        } else {
            // The toggle is hidden whenever the row is collapsed, whatever isSecondExpand holds.
            // That flag therefore keeps its value for the next time the row opens.
            if (holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).visibility == View.VISIBLE) {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).visibility = View.GONE
            }
            holder.mAdapter?.refreshData(null)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_job).setCompoundDrawables(null, null, mDownDrawable, null)
        }

        //click
        holder.itemView.findViewById<View>(R.id.v_ab_show_more).setOnClickListener { view ->
            data.isExpand = !data.isExpand
            // The flags live in the model object captured by this row's listener, not in the
            // holder, so they survive view recycling. notifyDataSetChanged makes bindHolder redraw
            // every row from them.
            this.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_ab_item_show_more).setOnClickListener { view ->
            data.isSecondExpand = !data.isSecondExpand
            this.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Each holder builds its own inner list once, at creation, and registers itself as that
     * adapter's listener. A chosen ability is forwarded to whatever outer mCallback is set at the
     * time of the click.
     */
    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), AbilityListAdapter2.AbilityListCallback {

        var mAdapter: AbilityListAdapter2? = null

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_ab_item_list).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_ab_item_list).isFocusableInTouchMode = false
            val mAdapter = AbilityListAdapter2(context)
            this.mAdapter = mAdapter
            mAdapter.setAbilityListener(this)
            itemView.findViewById<RecyclerView>(R.id.rv_ab_item_list).adapter = mAdapter
        }

        override fun chooseThisAbility(item: AbilityDetail) {
            mCallback?.chooseThisAbility(item)
        }
    }

    /**
     * The listener is read at click time, so it may be set before or after rows are bound.
     */
    fun setAbilityListCallback(listener: AbilityListCallback) {
        this.mCallback = listener
    }

    interface AbilityListCallback {
        //赋值给外面的UI
        fun chooseThisAbility(item: AbilityDetail)
    }
}
