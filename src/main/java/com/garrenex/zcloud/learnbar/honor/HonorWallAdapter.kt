/*
 * Binds each HonorInfo to a card whose avatar, name and area sit on the left or right side
 * depending on position, in one of two styles chosen by type. The honor style shows a second text
 * line, one icon and a bold label before the note, while the declaration style hides that line and
 * uses another icon and label. ViewHolder looks up the views once per inflated item. bindHolder
 * sets the visibility of both avatar groups and of tvJie in each branch, so a recycled holder
 * keeps nothing from an earlier row.
 */
package com.garrenex.zcloud.learnbar.honor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.MultiLineImgView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.HonorInfo
import com.garrenex.zcloud.bean.study.LessonInfo

class HonorWallAdapter(val context: Context): CommonRvAdapter<HonorInfo, HonorWallAdapter.ViewHolder>(context) {

    private var mCallback: CourseChooseCallback? = null
    // "1" shows the honor style, anything else the declaration style
    var type = "2"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_honor_person, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data : HonorInfo) {
        // Even positions use the left side and odd positions the right, so 0 and 2 go left and 1
        // goes right. The other side's group is hidden because holders are reused across
        // positions.
        if(position%2 ==0){
            ImageLoaderUtil.loadLittleAvatar(context, data.headUrl,holder.civAvatarLeft)
            holder.gpAvatarLeft.visibility = View.VISIBLE
            holder.gpAvatarRight.visibility = View.GONE
            holder.tvNameLeft.text = data.userName
            holder.tvAreaLeft.text = data.sqName
        }else{
            ImageLoaderUtil.loadLittleAvatar(context, data.headUrl,holder.civAvatarRight)
            holder.gpAvatarRight.visibility = View.VISIBLE
            holder.gpAvatarLeft.visibility = View.GONE
            holder.tvNameRight.text = data.userName
            holder.tvAreaRight.text = data.sqName
        }

        if(type=="1"){
            // js and qs share one line, separated by eight spaces. The view is made visible here
            // because a recycled holder may have had it hidden by the declaration style.
            holder.tvJie.text = data.js+"        "+data.qs
            holder.tvJie.visibility = View.VISIBLE
            holder.ivHonor.setImageResource(R.mipmap.icon_honor)
            val ssb = SpannableString("寄语："+data.note)
            // This span constructor takes its size in pixels, so the 13sp size is converted first.
            val span = TextAppearanceSpan(null, Typeface.BOLD, DisplayUtil.sp2px(context, 13f).toInt(), ColorStateList.valueOf(Color.parseColor("#181818")), null)
            // End index 3 equals the length of the literal label before data.note, so only the
            // label is styled and the note keeps the view's own appearance. Changing the label
            // text means changing this index too.
            ssb.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvHonorTitle.setContentText(ssb)
        }else{
            holder.tvJie.visibility = View.GONE
            holder.ivHonor.setImageResource(R.mipmap.icon_honor_yan)
            val ssb = SpannableString("带训宣言："+data.note)
            val span = TextAppearanceSpan(null, Typeface.BOLD, DisplayUtil.sp2px(context, 13f).toInt(), ColorStateList.valueOf(Color.parseColor("#181818")), null)
            // This label is five characters long, hence end index 5.
            ssb.setSpan(span, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.tvHonorTitle.setContentText(ssb)
        }
        // The summary and post are set outside the type branch, so both styles show them.
        holder.tvContent.setContentText(data.synops)
        holder.tvDeptTitle.text = data.posts

    }

    fun setCourseChooseListener(listener: CourseChooseCallback) {
        // Replaces any listener set earlier.
        mCallback = listener
    }

    /**
     * Every view is found once per inflated item, so binding a recycled holder needs no further
     * lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val civAvatarLeft: CircleImageView = itemView.findViewById(R.id.civ_avatar_left)
        val civAvatarRight: CircleImageView = itemView.findViewById(R.id.civ_avatar_right)
        val gpAvatarLeft: Group = itemView.findViewById(R.id.gp_avatar_left)
        val gpAvatarRight: Group = itemView.findViewById(R.id.gp_avatar_right)
        val tvJie: TextView =         itemView.findViewById(R.id.tv_jie)
        val ivHonor: ImageView =         itemView.findViewById(R.id.iv_honor)
        val tvNameLeft: TextView =         itemView.findViewById(R.id.tv_name_left)
        val tvAreaLeft: TextView =         itemView.findViewById(R.id.tv_area_left)
        val tvNameRight: TextView =         itemView.findViewById(R.id.tv_name_right)
        val tvAreaRight: TextView =         itemView.findViewById(R.id.tv_area_right)
        val tvDeptTitle: TextView = itemView.findViewById(R.id.tv_dept_title)
        val tvHonorTitle: MultiLineImgView = itemView.findViewById(R.id.tv_honor_title)
        val tvContent: MultiLineImgView = itemView.findViewById(R.id.tv_content)
    }

    /**
     * The listener type passed to setCourseChooseListener, receiving a LessonInfo.
     */
    interface CourseChooseCallback {
        fun courseChoose(data: LessonInfo)
    }
}
