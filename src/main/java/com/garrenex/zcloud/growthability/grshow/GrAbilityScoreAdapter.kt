/*
 * Fills grid cells with score values, each cell colored by its item's firstGradeColor and with its
 * tag hidden. Tapping a cell whose item has a title opens a detail screen. The item, plus the
 * status and checkTime given to the constructor, are passed as the "data", "status" and
 * "checkTime" extras.
 */
package com.garrenex.zcloud.growthability.grshow

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.abilityshow.DsAbilityItemDetailActivity
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import kotlinx.android.synthetic.main.item_rv_gr_ability_score.view.*

/**
 * 描述： 成员维度显示 分数刻度/显示状态 list分数列表适配器
 */
class GrAbilityScoreAdapter(val context: Context, val status:String?, val checkTime:Int) :
    CommonRvAdapter<AbilitySetScoreInfo, GrAbilityScoreAdapter.ViewHolder>(context) {

    // One Intent field is shared by all cells; each tap replaces it with a new Intent before
    // starting.
    private var mIntent: Intent? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_gr_ability_score, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilitySetScoreInfo) {
        holder.itemView.tv_ab_ab_score_tag.visibility = View.GONE
        holder.itemView.tv_ab_ab_score.showScore(data.score, data.firstGradeColor)
        holder.itemView.tv_ab_ab_score.setOnClickListener {
            // Cells whose item has no title ignore taps.
            if (data.title != null) {
                // Items with a firstScore open GrAbilityItemDetailActivity; all others open
                // DsAbilityItemDetailActivity.
                mIntent = if (data.firstScore != null) {
                    Intent(context, GrAbilityItemDetailActivity::class.java)
                } else Intent(context,DsAbilityItemDetailActivity::class.java)
                mIntent?.putExtra("data", data)
                mIntent?.putExtra("status", status)
                mIntent?.putExtra("checkTime",checkTime)
                context.startActivity(mIntent)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
