/*
 * Shows a course detail page as one list. Position 0 is a header built from the first SpCourse,
 * the last position is a footer, and each row between renders one SpCourse's courseList through a
 * nested SpCourseDetailAdapter2. refresh supplies the items and appends the footer sentinel.
 * setIsBuy stores purchase flags that each category row pushes into its nested adapter when bound.
 * Each ViewHolder builds its nested RecyclerViews once, so binding only pushes data into them.
 */
package com.garrenex.zcloud.adapter.exercise.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.SpCourse

/**
 * Description： 课程详情页
 */
class SpCourseDetailAdapter(val context: Context) : RecyclerView.Adapter<SpCourseDetailAdapter.ViewHolder>() {
    /**
     * Holds the input items followed by one blank SpCourse used as the footer sentinel, so the
     * list is either empty or has at least two entries.
     */
    private val mData: MutableList<SpCourse> = mutableListOf()
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * These are the view type ids returned by getItemViewType; onCreateViewHolder treats any value
     * other than TYPE_BRIEF and TYPE_FOOTER as a category row.
     */
    private val TYPE_BRIEF = 10001
    private val TYPE_VATEGROY = 10002
    private val TYPE_FOOTER = 10003
    private var mIsBuyAll: String? = null
    private var mPackageId: String? = null
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    init {
        // Bounds are set to the minimum size because setCompoundDrawables draws only within a
        // drawable's bounds.
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }

        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
    }

    /**
     * Replaces all items. A null or empty list leaves zero rows and no footer; three courses
     * become four entries: header, two categories and footer.
     */
    fun refresh(data: List<SpCourse>?) {
        mData.clear()
        if (data != null && data.isNotEmpty()) {
            mData.addAll(data)
            mData.add(SpCourse())
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is checked first, so with exactly two entries position 0 is the header and
        // position 1 the footer, with no category rows between.
        return when (position) {
            0 -> {
                TYPE_BRIEF
            }

            mData.size - 1 -> {
                TYPE_FOOTER
            }

            else -> {
                TYPE_VATEGROY
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_BRIEF) {
            return ViewHolder(mInflater.inflate(R.layout.widget_course_sp_header, parent, false))
        } else if (viewType == TYPE_FOOTER) {
            return ViewHolder(mInflater.inflate(R.layout.item_rv_spec_footer, parent, false))
        } else {
            return ViewHolder(mInflater.inflate(R.layout.widget_course_sp_category, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val data = mData[position]
        if (type == TYPE_BRIEF) {
            if (data.profile.isNullOrEmpty()) {
                if (holder.descView?.visibility == View.VISIBLE)
                    holder.descView?.visibility = View.GONE
            } else {
                holder.descView?.text = data.profile
            }
            holder.title?.text = data.title
            if (data.courseCompletePerson == 0) {
                holder.completeView?.visibility = View.GONE
            } else {
                holder.completeView?.visibility = View.VISIBLE
                holder.completeView?.text = "${NumberUtil.formatNumber(data.courseCompletePerson)}人完成学习"
            }
            holder.trView?.text = NumberUtil.formatNumber(data.tr)
            if (data.tr >= 10000){
                holder.trView?.setCompoundDrawables(mReadHot, null, null, null)
            }else{
                holder.trView?.setCompoundDrawables(mBlackHot, null, null, null)
            }
            // recommend is a comma-separated list handed to the header adapter, for example "a,b"
            // becomes ["a", "b"]; when it is empty the header image list is hidden.
            if (!TextUtils.isEmpty(data.recommend)) {
                holder.mHeaderAdapter?.refreshData(data.recommend?.split(","))
                holder.headerImages?.visibility = View.VISIBLE
            } else {
                if (holder.headerImages?.visibility == View.VISIBLE)
                    holder.headerImages?.visibility = View.GONE
            }
        } else if (type == TYPE_FOOTER) {
            ImageLoaderUtil.loadImage(context, R.mipmap.icon_common_no_more_footer, holder.sologan)
        } else {
            // The purchase flags are pushed before the data on every bind, so values given to
            // setIsBuy reach this nested adapter only when the row is next bound.
            holder.mCourseAdapter?.setBuyAll(mIsBuyAll, mPackageId)
            holder.mCourseAdapter?.refreshData(data.courseList)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * One holder class serves all three layouts, so every view is nullable. findViewById returns
     * null for ids absent from the inflated layout, so the nested RecyclerViews and their adapters
     * exist only in holders whose layout contains them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView? = itemView.findViewById(R.id.tv_sp_info_title)
        val trView: TextView? = itemView.findViewById(R.id.tv_sp_info_read)
        val completeView: TextView? = itemView.findViewById(R.id.tv_couse_detail_complete)
        val descView: TextView? = itemView.findViewById(R.id.tv_couse_detail_desc)
        val headerImages: RecyclerView? = itemView.findViewById(R.id.rv_course_detail)
        var mHeaderAdapter: SpCourseDetailHeaderAdapter? = null
        val sologan: ImageView? = itemView.findViewById(R.id.iv_spec_footer)

        private val courseContainer: RecyclerView? = itemView.findViewById(R.id.rv_sp_category)
        var mCourseAdapter: SpCourseDetailAdapter2? = null

        init {
            headerImages?.run {
                layoutManager = LinearLayoutManager(this@SpCourseDetailAdapter.context)
                // Turning off touch focus and nested scrolling keeps the inner list from taking
                // focus or scroll gestures of its own.
                isFocusableInTouchMode = false
                isNestedScrollingEnabled = false
                mHeaderAdapter = SpCourseDetailHeaderAdapter(this@SpCourseDetailAdapter.context)
                adapter = mHeaderAdapter
            }
            courseContainer?.run {
                layoutManager = LinearLayoutManager(this@SpCourseDetailAdapter.context)
                isFocusableInTouchMode = false
                isNestedScrollingEnabled = false
                addItemDecoration(RecycleViewDivider(this@SpCourseDetailAdapter.context, LinearLayoutManager.HORIZONTAL, R.drawable.sp_divider_course_sp2))
                mCourseAdapter = SpCourseDetailAdapter2(this@SpCourseDetailAdapter.context)
                adapter = mCourseAdapter
            }
        }
    }

    /**
     * Only stores the flags. Call it before refresh so that the first bind of each category row
     * passes them on.
     */
    fun setIsBuy(isBuy:String?,packageId:String?){
        this.mIsBuyAll = isBuy
        this.mPackageId = packageId
    }
}
