package com.garrenex.zcloud.adapter.growth

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo

/**
 * <pre>
 *     desc   : 成长页面课程信息适配器
</pre> *
 */
class GrowthCourseAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each item is one row of courses, laid out by one theme holder.
     */
    private val mDatas: MutableList<List<GrowthCourseInfo>> = ArrayList()
    /**
     * The theme number picks one of five layouts; values of 5 and up wrap around to the range
     * 0..4.
     */
    private var mBackGroundElement: Int? = 0
    private val mInflater: LayoutInflater
    private val TYPE_THEM_1 = 10001
    private val TYPE_THEM_2 = 10002
    private val TYPE_THEM_3 = 10003
    private val TYPE_THEM_4 = 10004
    private val TYPE_THEM_5 = 10005
    private var mIntrudeType = 1

    fun refreshData(data: List<List<GrowthCourseInfo>>?) {
        mDatas.clear()
        if (data != null) {
            mDatas.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Every row gets the same type, since the theme is adapter-wide and the position is unused.
     */
    override fun getItemViewType(position: Int): Int {
        //超过5次后取余
        val i = (mBackGroundElement ?: 0) / 5
        if (i >= 1) {
            mBackGroundElement = (mBackGroundElement ?: 0) - i * 5
        }
        when (mBackGroundElement) {
            null, 0 -> return TYPE_THEM_1
            1 -> return TYPE_THEM_2
            2 -> return TYPE_THEM_3
            3 -> return TYPE_THEM_4
        }
        return TYPE_THEM_5
    }

    /**
     * The holder is picked from the current theme, not from viewType. This relies on
     * getItemViewType having wrapped the theme first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mBackGroundElement) {
            null, 0 -> return GrowthCourseViewHolder1(mInflater.inflate(R.layout.item_rv_growth_course1, parent, false))
            1 -> return GrowthCourseViewHolder2(mInflater.inflate(R.layout.item_rv_growth_course2, parent, false))
            2 -> return GrowthCourseViewHolder3(mInflater.inflate(R.layout.item_rv_growth_course3, parent, false))
            3 -> return GrowthCourseViewHolder4(mInflater.inflate(R.layout.item_rv_growth_course4, parent, false))
        }
        return GrowthCourseViewHolder5(mInflater.inflate(R.layout.item_rv_growth_course5, parent, false))
    }

    /**
     * Unknown holder types are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GrowthCourseViewHolder1) {
            holder.initGrowthItem(mDatas[position], mIntrudeType)
            return
        } else if (holder is GrowthCourseViewHolder2) {
            holder.initGrowthItem(mDatas[position], mIntrudeType)
            return
        } else if (holder is GrowthCourseViewHolder3) {
            holder.initGrowthItem(mDatas[position], mIntrudeType)
            return
        } else if (holder is GrowthCourseViewHolder4) {
            holder.initGrowthItem(mDatas[position], mIntrudeType)
            return
        } else if (holder is GrowthCourseViewHolder5) {
            holder.initGrowthItem(mDatas[position], mIntrudeType)
            return
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun getDatas(): List<List<GrowthCourseInfo>> {
        return mDatas
    }

    /**
     * 设置皮肤
     */
    fun setGrowCourseElement(element: Int, intrudeType: Int) {
        mBackGroundElement = element
        mIntrudeType = intrudeType
    }

    init {
        mInflater = LayoutInflater.from(context)
    }
}
