/*
 * Shows a RecyclerView where each row is one page, a list of GrPassCourseList, and all rows are
 * drawn by one of five view holder classes. The class is chosen by a shared theme number rather
 * than by position. Callers set the theme with setGrowCourseElement and the types and medal flags
 * with setCourseType, then call refreshData, the only method that notifies. getItemViewType and
 * onCreateViewHolder both read and depend on the same mutable theme field.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPassCourseList
import com.garrenex.zcloud.bean.growthpass.GrowthCourseTypeList

class GrowthLevelAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Theme number; it is replaced by setGrowCourseElement and reduced in place by
     * getItemViewType, and a null value falls through to the fifth layout.
     */
    private var mBackGroundElement: Int? = 1
    private var mMedalFlag: Boolean? = false
    private var mGetMedalFlag: Boolean? = false
    private var mIntrudeType: Int = 1

    private val mDatas = mutableListOf<List<GrPassCourseList>>()
    private val mCourseType = mutableListOf<GrowthCourseTypeList>()

    private val mInflater = LayoutInflater.from(context)


    private val TYPE_THEM_1 = 10001
    private val TYPE_THEM_2 = 10002
    private val TYPE_THEM_3 = 10003
    private val TYPE_THEM_4 = 10004
    private val TYPE_THEM_5 = 10005

    /**
     * Does not notify, so the new types and flags appear only on rows bound after the next
     * refreshData or rebind.
     */
    fun setCourseType(types: List<GrowthCourseTypeList>?, medalFlag: Boolean?, getMedalFlag: Boolean?) {
        mMedalFlag = medalFlag
        mGetMedalFlag = getMedalFlag
        mCourseType.clear()
        types?.let {
            mCourseType.addAll(it)
        }
    }


    /**
     * 刷新数据
     */
    fun refreshData(data: List<List<GrPassCourseList>>?) {
        mDatas.clear()
        data?.let {
            mDatas.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so a later refreshData changes what the caller holds.
     */
    fun getDatas(): List<List<GrPassCourseList>> {
        return mDatas
    }


    //根据主题元素返回ITEM类型
    override fun getItemViewType(position: Int): Int {
        // Reduces the theme mod 5 and writes it back: 7 gives 2 and TYPE_THEM_2, while 5 or 10
        // give 0, which like null or negatives gives TYPE_THEM_5. Every position gets the same
        // type.
        mBackGroundElement?.run {
            val num = this / 5
            if (num >= 1) {
                mBackGroundElement = this - num * 5
            }
        }

        when (mBackGroundElement) {
            1 -> return TYPE_THEM_1
            2 -> return TYPE_THEM_2
            3 -> return TYPE_THEM_3
            4 -> return TYPE_THEM_4
            else -> return TYPE_THEM_5
        }

    }

    /**
     * Ignores viewType and reads the theme field already reduced by getItemViewType, so a theme of
     * 5 (now 0) gets the fifth holder, matching TYPE_THEM_5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mBackGroundElement) {
            1 -> {
                return GrowthLevelViewHolder1(mInflater.inflate(R.layout.item_rv_growth_level1, parent, false))
            }
            2 -> {
                return GrowthLevelViewHolder2(mInflater.inflate(R.layout.item_rv_growth_level2, parent, false))
            }
            3 -> {
                return GrowthLevelViewHolder3(mInflater.inflate(R.layout.item_rv_growth_level3, parent, false))
            }
            4 -> {
                return GrowthLevelViewHolder4(mInflater.inflate(R.layout.item_rv_growth_level4, parent, false))
            }
            else -> {
                return GrowthLevelViewHolder5(mInflater.inflate(R.layout.item_rv_growth_level5, parent, false))
            }
        }
    }

    /**
     * Position and list size are passed as curPage and totalPage so the holder can tell the first
     * and last pages apart.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GrowthLevelViewHolder1 -> {
                holder.initGrowthItem(mDatas[position], mCourseType, mIntrudeType, position, mDatas.size, mMedalFlag, mGetMedalFlag)
            }
            is GrowthLevelViewHolder2 -> {
                holder.initGrowthItem(mDatas[position], mCourseType, mIntrudeType, position, mDatas.size, mMedalFlag, mGetMedalFlag)
            }
            is GrowthLevelViewHolder3 -> {
                holder.initGrowthItem(mDatas[position], mCourseType, mIntrudeType, position, mDatas.size, mMedalFlag, mGetMedalFlag)
            }
            is GrowthLevelViewHolder4 -> {
                holder.initGrowthItem(mDatas[position], mCourseType, mIntrudeType, position, mDatas.size, mMedalFlag, mGetMedalFlag)
            }
            is GrowthLevelViewHolder5 -> {
                holder.initGrowthItem(mDatas[position], mCourseType, mIntrudeType, position, mDatas.size, mMedalFlag, mGetMedalFlag)
            }
        }
    }

    override fun getItemCount() = mDatas.size

    /**
     * Does not notify, so the new theme and intrude type take effect only when rows are next
     * created or bound.
     */
    fun setGrowCourseElement(element: Int, intrudeType: Int) {
        mIntrudeType = intrudeType
        mBackGroundElement = element
    }

}
