/*
 * Binds the abilities under one job as cards whose look follows each item's isSelected flag. When
 * selected, the background and star views take the selected state, text turns white, and the label
 * icons swap to white versions. Tapping a card only reports the item through the registered
 * callback. Nothing here writes isSelected, so the receiver must change the flag and rebind for
 * the card to change. Icons, the gray color and the two date formats are built once per adapter
 * and shared by every row.
 */
package com.garrenex.zcloud.abilitycheck.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.view.ability.AbilityListBgView
import com.garrenex.zcloud.view.ability.AbilityStartView
import java.text.SimpleDateFormat

/**
 * 能力列表
 */
class AbilityListAdapter2 constructor(val context: Context) : CommonRvAdapter<AbilityDetail, AbilityListAdapter2.ViewHolder>(context) {

    /**
     * These are declared non-null, so init sets their bounds without safe calls. Bounds are needed
     * because setCompoundDrawables draws at a drawable's bounds, not its intrinsic size.
     */
    private val mUniteBlack: Drawable = context.resources.getDrawable(R.drawable.icon_te_publish_man)
    private val mUniteWhite: Drawable = context.resources.getDrawable(R.drawable.icon_te_publish_man_white)
    private val mTimeBlack: Drawable = context.resources.getDrawable(R.drawable.icon_te_publish_time)
    private val mTimeWhite: Drawable = context.resources.getDrawable(R.drawable.icon_te_publish_time_white)
    private val mGrayColor: Int = Color.parseColor("#757575")
    private val mRegionFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val mTargetFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private var mCallback: AbilityListCallback? = null

    init {
        mUniteBlack.setBounds(0, 0, mUniteBlack.minimumWidth, mUniteBlack.minimumHeight)
        mUniteWhite.setBounds(0, 0, mUniteWhite.minimumWidth, mUniteWhite.minimumHeight)
        mTimeBlack.setBounds(0, 0, mTimeBlack.minimumWidth, mTimeBlack.minimumHeight)
        mTimeWhite.setBounds(0, 0, mTimeWhite.minimumWidth, mTimeWhite.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = mInflater.inflate(R.layout.item_rv_ability_list2, parent, false)
        return ViewHolder(mView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityDetail) {
        holder.itemView.findViewById<TextView>(R.id.tv_ab_list_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_ab_list_unit).text = data.sponsorUnit
        // createTime and both formats are handed to DateUtil.formatDate, which decides how the
        // string is read and rewritten.
        holder.itemView.findViewById<TextView>(R.id.tv_ab_list_time).text = DateUtil.formatDate(data.createTime, mRegionFormat, mTargetFormat)
        //change layout
        holder.itemView.findViewById<AbilityListBgView>(R.id.albv_ab_list_bg).isSelected = data.isSelected
        // The background and the star view are driven by the same flag, so they stay in step.
        holder.itemView.findViewById<AbilityStartView>(R.id.asv_ab_list).setSelect(data.isSelected)
        //change color
        val isSelected: Boolean = data.isSelected
        // The unit and time labels are gray when unselected, while the values are black; both
        // become white when selected. Example: isSelected false gives labels in #757575 and title,
        // unit and time in black.
        val unSelectColor = mGrayColor
        setTextColor(isSelected, unSelectColor, holder.itemView.findViewById(R.id.tv_ab_title_unit),
            holder.itemView.findViewById(R.id.tv_ab_title_time))
        setTextColor(isSelected, Color.BLACK, holder.itemView.findViewById(R.id.tv_ab_list_title),
            holder.itemView.findViewById(R.id.tv_ab_list_unit), holder.itemView.findViewById(R.id.tv_ab_list_time))
        //change drawable
        if (data.isSelected) {
            setDrawableLeft(holder.itemView.findViewById(R.id.tv_ab_title_unit), mUniteWhite)
            setDrawableLeft(holder.itemView.findViewById(R.id.tv_ab_title_time), mTimeWhite)
        } else {
            setDrawableLeft(holder.itemView.findViewById(R.id.tv_ab_title_unit), mUniteBlack)
            setDrawableLeft(holder.itemView.findViewById(R.id.tv_ab_title_time), mTimeBlack)
        }
        //click
        holder.itemView.findViewById<AbilityListBgView>(R.id.albv_ab_list_bg).setOnClickListener { view ->
            mCallback?.chooseThisAbility(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Holds no cached views; bindHolder looks up each child by id on every bind.
     */
    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Replaces all four compound drawables, so any top, right or bottom icon on the view is
     * cleared.
     */
    private fun setDrawableLeft(textView: TextView, drawable: Drawable) {
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Applies one color to every TextView passed; an empty vararg does nothing.
     */
    private fun setTextColor(selected: Boolean, unSelectColor: Int, vararg textView: TextView) {
        val color = if (selected) Color.WHITE else unSelectColor
        textView.forEach { it.setTextColor(color) }
    }

    /**
     * AbilityListAdapter1's ViewHolder registers itself here. While this is unset, card taps only
     * reach the tracking call.
     */
    fun setAbilityListener(listener: AbilityListCallback) {
        this.mCallback = listener
    }

    interface AbilityListCallback {
        //赋值给外面的UI
        fun chooseThisAbility(item: AbilityDetail)
    }
}
