/*
 * Binds the rows of an item-by-item check list. Each AbilityFirstCheck row shows a number, a title
 * and a full score, plus either a start button or its first score, grade and checker name. Whether
 * firstScore is null picks the row's layout, and each branch undoes the other's visibility and
 * listeners, because holders are recycled. Clicks leave through AbilityFirstCheckCallback with the
 * bound position, to start a check, view the prior check or pick the checker. Score and grade
 * colors come from the row's gradeColor, filtered by getGradeColor.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import kotlin.text.startsWith

class AbilityDsCheckAdapter(context: Context): CommonHeaderRvAdapter<AbilityFirstCheck, AbilityDsCheckAdapter.ViewHolder>(context) {

    private val mDefaultColor = Color.parseColor("#BCBCBC")
    private var mStatus: String?=null
    private var mIsCheck: String?=null
    private var mCallback: AbilityFirstCheckCallback?=null

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = inflater!!.inflate(R.layout.item_rv_ability_ds_check, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityFirstCheck?) {
        val itemView = holder?.itemView
        // The first column is a 1-based row number derived from position, not a field of the data.
        itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle1)?.text = (position+1).toString()
        itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle2)?.text = data?.title
        itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle3)?.text = data?.fullScore?.toString() ?:"-"
        // A null firstScore marks an unscored item: only the start button shows, and the score
        // columns are INVISIBLE, so they still take up their space in the row.
        if(data?.firstScore == null){
            itemView?.findViewById<TextView>(R.id.tv_dscheck_start)?.visibility=View.VISIBLE
            itemView?.findViewById<View>(R.id.v_dscheck_last_line1)?.visibility=View.INVISIBLE
            itemView?.findViewById<View>(R.id.v_dscheck_last_line2)?.visibility=View.INVISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle4)?.visibility=View.INVISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle5)?.visibility=View.INVISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle6)?.visibility=View.INVISIBLE
            // Clearing the row listener stops a recycled scored row from still opening the prior
            // check.
            itemView?.setOnClickListener(null)
            itemView?.findViewById<TextView>(R.id.tv_dscheck_start)?.setOnClickListener {
                mCallback?.startCheck(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle4)?.setTextColor(getGradeColor(data?.gradeColor))
            // The start listener is cleared and the button is GONE, so a recycled unscored row
            // leaves no start action behind.
            itemView?.findViewById<TextView>(R.id.tv_dscheck_start)?.setOnClickListener(null)
            itemView?.findViewById<TextView>(R.id.tv_dscheck_start)?.visibility=View.GONE
            itemView?.findViewById<View>(R.id.v_dscheck_last_line1)?.visibility=View.VISIBLE
            itemView?.findViewById<View>(R.id.v_dscheck_last_line2)?.visibility=View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle4)?.visibility=View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle5)?.visibility=View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle6)?.visibility=View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle4)?.text = data?.firstScore?.toString() ?:"-"
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle5)?.text = data?.firstGrade ?:"-"
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle6)?.text = data?.dsCheckUserName ?:"-"
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle5)?.setTextColor(getGradeColor(data?.gradeColor))
            // The checker-name view has its own listener, so a tap on it calls getCheckUser, while
            // taps elsewhere on the row call showPreCheck.
            itemView?.setOnClickListener {
                mCallback?.showPreCheck(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            itemView?.findViewById<TextView>(R.id.tv_dscheck_stitle6)?.setOnClickListener {
                mCallback?.getCheckUser(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }


    /**
     * Returns the gray default for a null, empty, non-"#" or unparsable string. A parsed color
     * whose green exceeds both red and blue by more than 20 is swapped for red #E60026: "#33CC66"
     * has r=51, g=204 and b=102, so it becomes red, while "#FF9900" is kept because g=153 is below
     * r=255.
     */
    private fun getGradeColor(gradeColor: String?): Int{
        var color = mDefaultColor
        // isNullOrEmpty also lets the compiler treat gradeColor as non-null on the next line.
        if(gradeColor.isNullOrEmpty())return mDefaultColor
        if(!gradeColor.startsWith("#"))return mDefaultColor
        try{
            color = Color.parseColor(gradeColor)
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            if(g > r+20 && g > b+20){
                color = Color.parseColor("#E60026")
            }
        }catch (e: Exception){
            color = mDefaultColor
        }
        return color
    }

    fun setCheckFinish(status: String?){
        mStatus = status
    }

    fun setIsCheck(isCheck: String?){
        mIsCheck = isCheck
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        init {
            // Assigning flags replaces all paint flags, anti-aliasing included, so the next line
            // turns it back on; this runs once per holder, so binds need not repeat it.
            itemView.findViewById<TextView>(R.id.tv_dscheck_stitle5).paint.flags = Paint.UNDERLINE_TEXT_FLAG
            itemView.findViewById<TextView>(R.id.tv_dscheck_stitle5).paint.isAntiAlias = true
        }
    }

    /**
     * Each method receives the position the row was bound with, captured in the click lambda at
     * bind time.
     */
    interface AbilityFirstCheckCallback{
        fun startCheck(position: Int)
        fun showPreCheck(position: Int)
        fun getCheckUser(position: Int)
    }

    fun setStartCheckListener(listener: AbilityFirstCheckCallback){
        mCallback = listener
    }
}
