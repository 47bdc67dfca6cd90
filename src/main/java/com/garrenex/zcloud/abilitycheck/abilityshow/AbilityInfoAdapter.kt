/*
 * Lists AbilityFirstCheck entries as numbered cards. Each card shows its score out of its full
 * score and a nested four-column grid of check items. Each ViewHolder builds its own
 * AbilityScoreAdapter once and hands down this adapter's status and checkTime. A bind only
 * refreshes that inner adapter with the entry's checkView list, so a recycled row keeps its grid
 * and adapter and just swaps the data.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck

class AbilityInfoAdapter(val context: Context, val status: String?,val checkTime:Int) : CommonRvAdapter<AbilityFirstCheck, AbilityInfoAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_ability_info, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityFirstCheck) {
        holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_score_title).text = "${position + 1}.${data.title}"
        // A missing score or full score shows as 0, so a null score against a full score of 10
        // reads 本项得分0/10.
        holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_score_current).text = "本项得分${data.score ?: 0}/${data.fullScore ?: 0}"
        holder.mAdapter?.refreshData(data.checkView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mAdapter: AbilityScoreAdapter? = null

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_ab_ab_score).layoutManager = GridLayoutManager(context, 4)
            itemView.findViewById<RecyclerView>(R.id.rv_ab_ab_score).isFocusableInTouchMode=false
            mAdapter = AbilityScoreAdapter(context, status,checkTime)
            itemView.findViewById<RecyclerView>(R.id.rv_ab_ab_score).adapter = mAdapter
        }
    }
}
