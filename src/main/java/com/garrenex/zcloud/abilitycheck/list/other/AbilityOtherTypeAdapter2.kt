/*
 * Shows one row per job, with its post name and a nested vertical list of that job's abilities
 * drawn by AbilityOtherTypeAdapter3. Each row's holder is the inner adapter's listener and passes
 * a tapped ability on to this adapter's AbilityListCallback.
 */
package com.garrenex.zcloud.abilitycheck.list.other

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.bean.ability.AbilityListJob

class AbilityOtherTypeAdapter2(val context:Context):CommonRvAdapter<AbilityListJob, AbilityOtherTypeAdapter2.ViewHolder>(context) {

    private var mCallback: AbilityListCallback?=null

    /**
     * Being an inner class, the holder reads mCallback when a click happens, so a listener set
     * after the holders are created still gets the clicks.
     */
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView), AbilityOtherTypeAdapter3.AbilityListCallback{

        val subtitle:TextView = itemView.findViewById(R.id.tv_other_title)
        private val content:RecyclerView = itemView.findViewById(R.id.rv_other_content)
        /**
         * Each holder builds its own inner adapter once, and bindHolder gives it new data when the
         * holder is reused for another job.
         */
        var mAdapter: AbilityOtherTypeAdapter3? = AbilityOtherTypeAdapter3(context).also {
            it.setAbilityListener(this)
        }

        init {
            content.layoutManager = LinearLayoutManager(context)
            // Stops the nested list from taking focus in touch mode.
            content.isFocusableInTouchMode = false
            content.adapter = mAdapter
        }

        override fun chooseItemAbility(item: AbilityDetail) {
            mCallback?.chooseThisAbility(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_ability_other_content, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityListJob) {
        holder.subtitle.text = data.postName
        // Replaces the inner list with this job's abilities, so a recycled row never shows an
        // earlier job's items.
        holder.mAdapter?.refreshData(data.abilityInfoRespVoList)
    }

    fun setAbilityListCallback(listener: AbilityListCallback){
        this.mCallback = listener
    }

    interface AbilityListCallback{
        fun chooseThisAbility(item: AbilityDetail)
    }
}
