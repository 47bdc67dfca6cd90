/*
 * Renders one row per exam item in the first ability check, with its number, title, full score and
 * score, then either a start-exam button or a grade link. Which of the two appears depends on two
 * flags that the host sets beforehand through setCheckFinish and setIsCheck, together with each
 * item's isCheckAll. Taps are sent to the host through AbilityFirstCheckCallback: the start button
 * calls startCheck and the whole row calls showPreCheck. The grade colour comes from the item's
 * hex string, and greenish values are swapped for a fixed replacement colour.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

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

/**
 * 能力评测第一次考试适配器
 */
class AbilityFirstCheckAdapter(context: Context) :
    CommonHeaderRvAdapter<AbilityFirstCheck, AbilityFirstCheckAdapter.ViewHolder>(context) {

    /**
     * 灰色默认颜色值
     */
    private val mDefaultColor = Color.parseColor("#BCBCBC")

    /**
     * 考试状态
     */
    private var mStatus: String? = null

    /**
     * 检测标志
     */
    private var mIsCheck: String? = null

    /**
     * 事件回调
     */
    private var mCallback: AbilityFirstCheckCallback? = null

    /**
     * Rows are not given a view type, so every row uses the same layout.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_ability_first_check, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityFirstCheck?) {
        // The displayed number is one-based, so position 0 shows "1".
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle1)?.text =
            (position + 1).toString()
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle2)?.text = data?.title
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle3)?.text =
            if (data?.fullScore != null) data.fullScore.toString() else "-"
        holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle4)?.text =
            if (data?.score != null) data.score.toString() else "-"
        //处理结果文案
        //0. 未考试（显示开始考试，有数据则显示成绩信息）
        //1. 考试中有进行中的考试（显示开始考试，显示考试成绩信息）
        //2. 全部考完（显示考试成绩信息）
        //是否显示考试成绩数据
        var isShowItemResult = true
        // Each branch sets the start button, the divider, the grade text and the click listeners
        // in both directions. A recycled row therefore never keeps the state of the item it showed
        // before.
        if (mStatus == "0") {
            //没有考试成绩，考过则显示考试成绩数据
            if (data?.isCheckAll == true) {
                // The item is already examined, so the grade is shown and the start button stays
                // hidden but still takes up its space (INVISIBLE, not GONE).
                isShowItemResult = false
                //隐藏开始考试
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)?.visibility =
                    View.INVISIBLE
                holder?.itemView?.findViewById<View>(R.id.v_fcheck_last_line)?.visibility =
                    View.VISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.text =
                    data.grade ?: "-"
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)
                    ?.setTextColor(getGradeColor(data.gradeColor))
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)
                    ?.setOnClickListener(null)
            } else {
                // The item is not yet examined. The start button reports this bound position, and
                // the grade text is cleared.
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)?.visibility =
                    View.VISIBLE
                holder?.itemView?.findViewById<View>(R.id.v_fcheck_last_line)?.visibility =
                    View.INVISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.text = null
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)
                    ?.setOnClickListener {
                        mCallback?.startCheck(position)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
            }
        } else if (mStatus == "2" || (mStatus == "1" && mIsCheck == "1")) {
            // The exam is finished, or it is in progress with the check flag "1". Every row then
            // shows its result, whatever its own isCheckAll value.
            isShowItemResult = false
            //已经有了考试成绩，直接显示考试结果
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle4)
                ?.setTextColor(getGradeColor(data?.gradeColor))
            //隐藏开始考试
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)?.visibility =
                View.INVISIBLE
            holder?.itemView?.findViewById<View>(R.id.v_fcheck_last_line)?.visibility =
                View.VISIBLE
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.text =
                data?.grade ?: "-"
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)
                ?.setTextColor(getGradeColor(data?.gradeColor))
            holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)?.setOnClickListener(null)
        } else {
            // This covers any other status, including null. It matches the "0" branch, except that
            // it also colours the score text.
            if (data?.isCheckAll == true) {
                isShowItemResult = false
                //分数文本颜色
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle4)
                    ?.setTextColor(getGradeColor(data.gradeColor))
                //隐藏开始考试
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)?.visibility =
                    View.INVISIBLE
                holder?.itemView?.findViewById<View>(R.id.v_fcheck_last_line)?.visibility =
                    View.VISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.text =
                    data.grade ?: "-"
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)
                    ?.setTextColor(getGradeColor(data.gradeColor))
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)
                    ?.setOnClickListener(null)
            } else {
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)?.visibility =
                    View.VISIBLE
                holder?.itemView?.findViewById<View>(R.id.v_fcheck_last_line)?.visibility =
                    View.INVISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_stitle5)?.text = null
                holder?.itemView?.findViewById<TextView>(R.id.tv_fcheck_start)
                    ?.setOnClickListener {
                        mCallback?.startCheck(position)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
            }
        }
        // The row click listener is set only when a result is shown and is cleared otherwise.
        if (!isShowItemResult) {
            // Only rows that hid the start button get a row tap that opens the earlier result.
            // Rows that still show the button get their row listener cleared.
            holder?.itemView?.setOnClickListener {
                mCallback?.showPreCheck(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            holder?.itemView?.setOnClickListener(null)
        }
    }

    /**
     * Returns mDefaultColor when the value is null, empty, lacks a leading "#", or fails to parse,
     * since parseColor throws on bad input. Names such as "red" are rejected because they lack the
     * "#".
     */
    private fun getGradeColor(gradeColor: String?): Int {
        if (gradeColor.isNullOrEmpty()) return mDefaultColor
        if (!gradeColor.startsWith("#")) return mDefaultColor
        return try {
            var color = Color.parseColor(gradeColor)
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            //偏绿的颜色替换为红色
            if (g > (r + 20) && (g > b + 20)) {
                color = Color.parseColor("#E60026")
            }
            color
        } catch (e: Exception) {
            mDefaultColor
        }
    }

    /**
     * 设置考试状态
     */
    fun setCheckFinish(status: String?) {
        // This only stores the value. Rows that are already bound keep their old state until they
        // are bound again.
        mStatus = status
    }

    /**
     * 设置检测标志
     */
    fun setIsCheck(isCheck: String?) {
        mIsCheck = isCheck
    }

    /**
     * 设置开始考试监听
     */
    fun setStartCheckListener(listener: AbilityFirstCheckCallback) {
        mCallback = listener
    }

    inner class ViewHolder : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView) {
            // Assigning the flags replaces every existing paint flag, including anti-aliasing.
            // That is why anti-aliasing is turned back on in the next statement.
            itemView.findViewById<TextView>(R.id.tv_fcheck_stitle5).paint.flags =
                Paint.UNDERLINE_TEXT_FLAG //对TextView设置不带图片的下划线
            itemView.findViewById<TextView>(R.id.tv_fcheck_stitle5).paint.isAntiAlias =
                true //去除锯齿
        }
    }

    interface AbilityFirstCheckCallback {
        fun startCheck(position: Int)
        fun showPreCheck(position: Int)
    }
}
