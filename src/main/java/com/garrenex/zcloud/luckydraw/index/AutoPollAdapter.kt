/*
 * Shows draw winners in a RecyclerView that scrolls without end once it holds more than ten
 * entries. refreshData replaces the whole list, and setStyle chooses the text colour. Each bound
 * row masks the user name and the employee number before showing them. The pager wraps positions
 * back onto the real list, so a small list of rows is reused over and over.
 */
package com.garrenex.zcloud.luckydraw.index

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.DrawUsersInfo

class AutoPollAdapter(val mContext: Context) : RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder>() {

    private val mData = mutableListOf<DrawUsersInfo>()
    /**
     * Only "2" (blue) and "3" (near-black) change the colour in onBindViewHolder; "1", null or any
     * other value keeps the red default.
     */
    private var mStyleType: String? = "1"

    /**
     * Returns the backing list itself, so edits made through it change what is bound without any
     * notify call.
     */
    fun getData(): MutableList<DrawUsersInfo> {
        return mData
    }

    /**
     * 设置样式
     */
    fun setStyle(styleType: String?) {
        this.mStyleType = styleType
    }

    /**
     * 刷新数据
     */
    fun refreshData(data: List<DrawUsersInfo>?) {
        mData.clear()
        data?.let {
            mData.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Above ten entries the count is reported as Integer.MAX_VALUE so the list never reaches
        // an end; onBindViewHolder maps each position back with modulo, e.g. 12 entries at
        // position 25 gives index 1.
        if (mData.size > 10) {
            return Integer.MAX_VALUE
        }
        return mData.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = if (mData.size > 10) {
            mData[position % mData.size]
        } else {
            mData[position]
        }

        var color = "#DC3316"
        when(mStyleType) {
            "2"->{
                color = "#1F61BE"
            }
            "3"->{
                color = "#181818"
            }
        }
        // A null title only clears the text, so the view keeps whatever visibility the recycled
        // holder already had.
        if (data.prizeTitle != null) {
            holder.tvPrizeName?.visibility = View.VISIBLE
            holder.tvPrizeName?.setTextColor(Color.parseColor(color))
            holder.tvPrizeName?.text = data.prizeTitle
        } else {
            holder.tvPrizeName?.text = ""
        }
        if (data.userName != null) {
            //显示脱敏后的用户名和工号
            holder.tvName?.visibility = View.VISIBLE
            holder.tvName?.setTextColor(Color.parseColor(color))
            //要是2位的
            var name = if (data.userName!!.length == 2) {
                "${data.userName!!.substring(0, 1)}*"
            } else {
                val first = data.userName!!.take(1)
                val end = data.userName!!.takeLast(1)
                "${first}*${end}"
            }
            // Keeps the first and last 3 characters of empNum, e.g. "1234567" becomes
            // "123***567".
            val firstId = data.empNum.orEmpty().take(3)
            // Short or missing numbers overlap or vanish: "12" gives "12***12" and null gives
            // "***".
            val endId = data.empNum.orEmpty().takeLast(3)
            val userId = "${firstId}***${endId}"
            holder.tvName?.text = "$name(${userId})"
        } else {
            holder.tvName?.text = ""
        }
        holder.tvTip?.setTextColor(Color.parseColor(color))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_draw_list, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * ViewHolder
     */
    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder and reused on every bind; a missing id leaves
         * the field null, and the safe calls then skip it.
         */
        var tvName: TextView? = itemView.findViewById(R.id.tv_luck_name)
        var tvTip: TextView? = itemView.findViewById(R.id.tv_content)
        var tvPrizeName: TextView? = itemView.findViewById(R.id.tv_prize_name)
    }
}
