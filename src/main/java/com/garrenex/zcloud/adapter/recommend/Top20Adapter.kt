/*
 * Binds a ranked list of courses, each row showing a cover, title, synopsis, learner count with a
 * hot icon, an optional corner tag and a rank marker. Items reach bindHolder through the
 * CommonRvAdapter base, which also supplies the inflater used by onCreateViewHolder. A tap opens
 * OtherPhoneActivity when the adapter was built with mShowDefData; otherwise it goes to the
 * special-course screen or the course check flow, depending on cpType.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.CourItemRvHomeTop20Binding
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity

class Top20Adapter(context: Context, private val mShowDefData: Boolean) : CommonRvAdapter<Course, Top20Adapter.ViewHolder>(context) {

    /**
     * These icons are shared by all rows and sized once in init, because setCompoundDrawables
     * draws each drawable at its existing bounds.
     */
    private val mBlackHot: Drawable? = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot)
    private val mReadHot: Drawable? = ResourceUtil.getDrawable(context.resources, R.drawable.icon_recom_top20_hot)

    init {
        mBlackHot?.setBounds(0, 0, mBlackHot.minimumWidth, mBlackHot.minimumHeight)
        mReadHot?.setBounds(0, 0, mReadHot.minimumWidth, mReadHot.minimumHeight)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        val context = holder.itemView.context
        // Uses the animated cover when one is present and the static cover otherwise.
        GlideUtil.loadImageWithPlaceHolderCacheAll(context, data.gifCover ?: data.cover, holder.binding.ivTop20Cover)
        holder.binding.tvTop20Title.text = data.title
        holder.binding.tvTop20SubTitle.text = data.synopsis
        holder.binding.tvTop20Hot.text = "已有${NumberUtil.formatNumber(data.tr)}人学习"
        // Only counts strictly above 10000 get the red icon, so tr = 10000 still shows black.
        if (data.tr > 10000) {
            holder.binding.tvTop20Hot.setCompoundDrawables(mReadHot, null, null, null)
        } else {
            holder.binding.tvTop20Hot.setCompoundDrawables(mBlackHot, null, null, null)
        }
        holder.binding.root.setOnClickListener {
            // mShowDefData overrides the course: every row then opens OtherPhoneActivity instead
            // of a course screen.
            if (mShowDefData) {
                context.startActivity(Intent(context, OtherPhoneActivity::class.java))
            } else {
                // A cpType of "2" opens the special-course detail screen; any other value,
                // including null, goes through CheckCourseUtil.
                if (data.cpType == "2") {
                    SpCourseDetailActivity.startThisActivity(context, data.id)
                } else {
                    CheckCourseUtil().startCheckCourse(context, data.id)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val courseIcon = data.courseIcon
        // INVISIBLE rather than GONE keeps the tag's space in the layout. Visibility is set in
        // both branches because holders are reused across rows.
        if (courseIcon.isNullOrEmpty()) {
            holder.binding.ivRightTag.visibility = View.INVISIBLE
        } else {
            holder.binding.ivRightTag.visibility = View.VISIBLE
            GlideUtil.loadImage(context, courseIcon, holder.binding.ivRightTag)
        }

        // The first three positions show a medal image instead of a number. Later rows show the
        // 1-based rank, so position 3 shows "4". Both views have their visibility reset on each
        // bind because holders are recycled.
        when (position) {
            0 -> {
                holder.binding.tvTop20Num.visibility = View.GONE
                holder.binding.ivTop20Tag.visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context, R.drawable.icon_top20_top1,  holder.binding.ivTop20Tag)
            }
            1 -> {
                holder.binding.tvTop20Num.visibility = View.GONE
                holder.binding.ivTop20Tag.visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context, R.drawable.icon_top20_top2,  holder.binding.ivTop20Tag)
            }
            2 -> {
                holder.binding.tvTop20Num.visibility = View.GONE
                holder.binding.ivTop20Tag.visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context, R.drawable.icon_top20_top3,  holder.binding.ivTop20Tag)
            }
            else -> {
                holder.binding.tvTop20Num.visibility = View.VISIBLE
                holder.binding.ivTop20Tag.visibility = View.GONE
                holder.binding.tvTop20Num.text = "${position + 1}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CourItemRvHomeTop20Binding.inflate(mInflater, parent, false))
    }

    inner class ViewHolder(val binding: CourItemRvHomeTop20Binding) : RecyclerView.ViewHolder(binding.root)

}
