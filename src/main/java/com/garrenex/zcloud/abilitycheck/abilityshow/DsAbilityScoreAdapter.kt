/*
 * Binds each ability sub-item as a row labelled "关键" with a one-based number and the item's score
 * shown in its grade colour. Tapping the score of an item that has a non-null title opens
 * DsAbilityItemDetailActivity with the item, the adapter's status and its checkTime.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import kotlinx.android.synthetic.main.item_rv_ability_score.view.*

class DsAbilityScoreAdapter(val context: Context,val status:String?,val checkTime:Int):CommonRvAdapter<AbilitySetScoreInfo,DsAbilityScoreAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)


    // One Intent is created lazily and reused for every click; each click overwrites its extras
    // before launching.
    private var mIntent: Intent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_ability_score, parent,false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilitySetScoreInfo) {
        // Position 0 is labelled "关键1".
        holder.itemView.tv_ab_ab_score_tag.text = "关键${position+1}"
        holder.itemView.tv_ab_ab_score.showScore(data.score,data.firstGradeColor)
        holder.itemView.tv_ab_ab_score.setOnClickListener{
            // Items without a title do nothing when tapped.
            if (data.title != null) {
                if (mIntent == null) {
                    mIntent = Intent(context, DsAbilityItemDetailActivity::class.java)
                }
                mIntent?.putExtra("data",data)
                mIntent?.putExtra("status",status)
                mIntent?.putExtra("checkTime",checkTime)
                context.startActivity(mIntent)
            }

        }
    }
}
