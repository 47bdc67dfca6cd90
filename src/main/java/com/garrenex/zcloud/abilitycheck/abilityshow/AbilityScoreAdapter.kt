/*
 * Shows a grid of AbilitySetScoreInfo items, each labelled 关键 plus its 1-based position and drawn
 * by AbilityScoreView from its score and color. Tapping an item that already has a score opens
 * AbilityItemDetailActivity with that item and with the status and checkTime this adapter was
 * built with. Taps on items without a score are ignored.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.view.ability.AbilityScoreView

class AbilityScoreAdapter(val context: Context, val status: String?,val checkTime:Int) : CommonRvAdapter<AbilitySetScoreInfo, AbilityScoreAdapter.ViewHolder>(context) {

    /**
     * One Intent is created on the first tap and reused for every later one. Each launch
     * overwrites the same three extras, so the detail screen gets the data of the item just
     * tapped.
     */
    private var mIntent:Intent?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_ability_score, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilitySetScoreInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_ab_ab_score_tag).text = "关键${position+1}"
        holder.itemView.findViewById<AbilityScoreView>(R.id.tv_ab_ab_score).showScore(data.score, data.firstGradeColor)
        holder.itemView.findViewById<AbilityScoreView>(R.id.tv_ab_ab_score).setOnClickListener {
            if(data.score!=null){
                if(mIntent== null){
                    mIntent= Intent(context,AbilityItemDetailActivity::class.java)
                }
                mIntent?.putExtra("data", data)
                mIntent?.putExtra("status",status)
                mIntent?.putExtra("checkTime",checkTime)
                context.startActivity(mIntent)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
