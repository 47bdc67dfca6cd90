/*
 * Renders a list of AbilityFirstCheck items where each row shows a numbered title, its score out
 * of the full score, and a nested four-column grid run by a DsAbilityScoreAdapter. The status and
 * checkTime given at construction are passed to every nested adapter. A "look" link appears only
 * when setIsDs was given "2" and the item has a firstScore. Tapping it reports the row position
 * through the callback set by setAbilityInfoListener.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck

class DsAbilityInfoAdapter : CommonRvAdapter<AbilityFirstCheck, DsAbilityInfoAdapter.ViewHolder> {

    private var mCallback: AbilityInfoCallback? = null
    val context: Context
    val status: String?
    val checkTime: Int
    /**
     * Defaults to "1", so the look link stays hidden until setIsDs passes "2"; a change only
     * affects rows bound afterwards.
     */
    private var mIsDs: String? = "1"

    constructor(context: Context, status: String?, checkTime: Int) : super(context) {
        this.context = context
        this.status = status
        this.checkTime = checkTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_ability_info, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mAdapter: DsAbilityScoreAdapter? = null

        /**
         * Each holder builds its nested grid and adapter once, and they are reused across rebinds;
         * only the grid's data changes in bindHolder.
         */
        init {
            itemView.findViewById<RecyclerView>(R.id.rv_ab_ab_score).layoutManager =
                GridLayoutManager(context, 4)
            itemView.findViewById<RecyclerView>(R.id.rv_ab_ab_score).isFocusableInTouchMode = false
            mAdapter = DsAbilityScoreAdapter(context, status, checkTime)
            itemView.findViewById<RecyclerView>(R.id.rv_ab_ab_score).adapter = mAdapter
        }
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityFirstCheck) {
        // The position is zero-based, so the first row reads "1.<title>".
        holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_score_title).text =
            (position + 1).toString() + "." + data.title
        holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_score_current).text =
            "本项得分" + (data.score ?: 0) + "/" + (data.fullScore ?: 0)
        if (null != mIsDs && mIsDs == "2" && data.firstScore != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_look).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_look).setOnClickListener { view ->
                mCallback?.showAbilityInfo(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_look).visibility = View.GONE
        }
        // Replaces the nested grid's items with this row's checkView list.
        holder.mAdapter?.refreshData(data.checkView)
    }

    fun setAbilityInfoListener(listener: AbilityInfoCallback) {
        mCallback = listener
    }

    fun setIsDs(isDs: String?) {
        mIsDs = isDs
    }

    interface AbilityInfoCallback {
        fun showAbilityInfo(position: Int)
    }
}
