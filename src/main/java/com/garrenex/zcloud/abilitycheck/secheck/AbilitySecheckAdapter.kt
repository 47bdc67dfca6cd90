/*
 * Binds each check item as a row of six cells: the position plus one, the title, and the full,
 * first, second and average scores, with "-" for any missing score. The three score cells take
 * their text colors from the color strings that the activity stored on the item. Header and footer
 * rows come from CommonHeaderRvAdapter.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck

/**
 * 能力检核二次检测适配器
 */
class AbilitySecheckAdapter(context: Context) : CommonHeaderRvAdapter<AbilityFirstCheck, AbilitySecheckAdapter.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_ability_scond_check, parent, false))
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityFirstCheck?) {
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle1)?.text = (position + 1).toString()
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle2)?.text = data?.title
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle3)?.text = data?.fullScore?.toString() ?: "-"
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle4)?.text = data?.firstScore?.toString() ?: "-"
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.text = data?.secondScore?.toString() ?: "-"
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle6)?.text = data?.avgScore?.toString() ?: "-"
        //判断填充颜色
        try {
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle4)?.setTextColor(Color.parseColor(data?.firstGradeColor))
        } catch (e: Exception) {
        }
        try {
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.setTextColor(Color.parseColor(data?.secondGradeColor))
        } catch (e: Exception) {
        }
        try {
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle6)?.setTextColor(Color.parseColor(data?.gradeColor))
        } catch (e: Exception) {
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
