/*
 * Shows the ability types as a single-select list: the selected row gets a visible indicator line,
 * the filled background, the highlight colour and bold text. Tapping a row moves the selection to
 * it, redraws every row and passes the tapped type to the registered TypeCallback. Selection is
 * held in each item's isSelected flag, so the adapter's data decides which row looks selected.
 */
package com.garrenex.zcloud.abilitycheck.list.other

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityTypes

class AbilityOtherTypeAdapter1(context: Context):CommonRvAdapter<AbilityTypes, AbilityOtherTypeAdapter1.ViewHolder>(context) {

    /**
     * Each drawable below is one instance shared by every row, and the checks in bindHolder
     * compare against that same instance.
     */
    private val mTextSelectColor = Color.parseColor("#E60026")
    private val mTextUnSelectColor = Color.parseColor("#181818")
    private val mBgDrawable = ColorDrawable(Color.parseColor("#F9F9F9"))
    private val mTransparentDrawable = ColorDrawable(Color.parseColor("#00000000"))

    private var mCallback: TypeCallback?=null

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val line:View = itemView.findViewById(R.id.v_course_title_idr)
        val typeName:TextView = itemView.findViewById(R.id.tv_course_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_course_learn_title, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Every property is set in both branches because a recycled holder may still show the look of
     * a row it displayed before.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityTypes) {
        holder.typeName.text = data.zoneName
        if(data.isSelected){
            if(holder.line.visibility == View.INVISIBLE){
                holder.line.visibility = View.VISIBLE
            }
            if(holder.itemView.background != mBgDrawable){
                holder.itemView.background = mBgDrawable
            }
            holder.typeName.setTextColor(mTextSelectColor)
            holder.typeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            if(holder.line.visibility == View.VISIBLE){
                holder.line.visibility = View.INVISIBLE
            }
            if(holder.itemView.background != mTransparentDrawable){
                holder.itemView.background = mTransparentDrawable
            }
            holder.typeName.setTextColor(mTextUnSelectColor)
            holder.typeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Clearing every flag before setting the tapped one keeps at most one selection. For
        // example, with three types and the second selected, tapping the third leaves only the
        // third selected. notifyDataSetChanged then rebinds all rows, and the callback runs after
        // the data has changed.
        holder.itemView.setOnClickListener {
            for (types in datas) {
                if(types.isSelected) {
                    types.isSelected = false
                }
            }
            data.isSelected = true
            notifyDataSetChanged()
            mCallback?.chooseThisType(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTypeListener(listener: TypeCallback){
        this.mCallback = listener
    }

    interface TypeCallback{
        fun chooseThisType(data:AbilityTypes)
    }
}
