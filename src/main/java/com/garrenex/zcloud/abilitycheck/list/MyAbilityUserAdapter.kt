/*
 * Lists the checkers of one multi-checker record, one row each, and is created and filled by
 * MyAbilityAdapter for rows whose isDs is "2". Each row shows a 1-based label and the checker's
 * name with the employee number in parentheses.
 */
package com.garrenex.zcloud.abilitycheck.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.CheckUser

class MyAbilityUserAdapter(val context: Context) :
    CommonRvAdapter<CheckUser, MyAbilityUserAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = getMInflater().inflate(R.layout.item_rv_ability_check_user, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CheckUser) {
        // The label counts from 1: position 0 gives "检核官1：".
        holder.itemView.findViewById<TextView>(R.id.tv_ab_dsmen_title).text =
            "检核官" + (position + 1) + "："
        // Example: name "B" with number "7" gives "B(7)".
        holder.itemView.findViewById<TextView>(R.id.tv_ab_dsmen).text =
            data.checkUserName + "(" + data.checkEmpNum + ")"
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
