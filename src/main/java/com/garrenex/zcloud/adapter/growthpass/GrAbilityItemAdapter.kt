/*
 * Lists GrAbilityDetail entries for choosing an ability. bindHolder sets each row's ability title
 * and business title, and passes a row click to the AbilityListCallback registered through
 * setAbilityListener. The four icon drawables get their bounds once in init. The two private
 * helpers set a left drawable and switch text colors on the given TextViews.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrAbilityDetail

/**
 * @Description: 成长闯关选择能力二级界面Item适配器
 */
class GrAbilityItemAdapter(val context: Context) :
    CommonRvAdapter<GrAbilityDetail, GrAbilityItemAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Null until setAbilityListener is called, so clicks before that only record the tracking
     * event.
     */
    private var mCallback: AbilityListCallback? = null
    private val mUniteBlack = context.resources.getDrawable(R.drawable.icon_te_publish_man)
    private val mUniteWhite = context.resources.getDrawable(R.drawable.icon_te_publish_man_white)
    private val mTimeBlack = context.resources.getDrawable(R.drawable.icon_te_publish_time)
    private val mTimeWhite = context.resources.getDrawable(R.drawable.icon_te_publish_time_white)

    /**
     * setCompoundDrawables draws a drawable at its current bounds, so each icon is sized here to
     * its minimum width and height before any use.
     */
    init {
        mUniteBlack.setBounds(0,0,mUniteBlack.minimumWidth,mUniteBlack.minimumHeight)
        mUniteWhite.setBounds(0,0,mUniteWhite.minimumWidth,mUniteWhite.minimumHeight)
        mTimeBlack.setBounds(0,0,mTimeBlack.minimumWidth,mTimeBlack.minimumHeight)
        mTimeWhite.setBounds(0,0,mTimeWhite.minimumWidth,mTimeWhite.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_gr_rv_ability_list2, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrAbilityDetail) {
        holder.itemView.findViewById<TextView>(R.id.tv_ab_list_title).text = data.abilityTitle

        holder.itemView.findViewById<TextView>(R.id.tv_ability_business_name).text = data.businessTitle

        // The listener captures this row's data, so a recycled row reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener {
            mCallback?.chooseThisAbility(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Replaces all four compound drawables, which clears the top, right and bottom ones.
     */
    private fun setDrawableLeft(textView: TextView, drawable: Drawable) {
        textView.setCompoundDrawables(drawable,null,null,null)
    }

    /**
     * Selected views get the color int -1, with all ARGB bits set, and the others get
     * unSelectColor. Any number of views may be passed, including none.
     */
    private fun setTextColor(selected: Boolean, unSelectColor: Int, vararg textView: TextView){
        textView.forEach { item ->
            item.setTextColor(if (selected) -1 else unSelectColor)
        }
    }

    /**
     * The callback receives the whole item of the clicked row.
     */
    interface AbilityListCallback{
        fun chooseThisAbility(item: GrAbilityDetail)
    }

    fun setAbilityListener(listener: AbilityListCallback) {
        mCallback = listener
    }

}
