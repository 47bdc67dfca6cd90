/*
 * Binds each Course to a discount row from item_rv_course_new. The row shows the cover through
 * Glide, the title, synopsis and play count, and the cost price in grey with a line through it.
 * The sale price is shown with its integer and fraction parts in different sizes. A sale price
 * that is null, two characters or shorter, "0.00", or without a decimal point shows "免费" instead.
 * A tap passes the course id to CheckCourseUtil.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.toMaxValue
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

class CourseDiscountAdapter(val context: Context): CommonRvAdapter<Course, CourseDiscountAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(mInflater.inflate(R.layout.item_rv_course_new,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // RESOURCE keeps only the decoded, transformed image in the disk cache. def_image shows
        // while loading and after a failed load, and centerCrop fills the ImageView.
        Glide.with(context)
                .load(data.cover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.def_image)
                .centerCrop()
                .error(R.drawable.def_image)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_course))

        holder.itemView.findViewById<TextView>(R.id.tv_course_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_course_desc).text = data.synopsis
        holder.itemView.findViewById<TextView>(R.id.tv_course_followCount).text = "播放量   ${data.tr.toString().toMaxValue()}  "
        // costPrice gets a "云币" suffix and is then greyed and struck through so it reads as the
        // original price.
        holder.itemView.findViewById<TextView>(R.id.tv_course_upgrade).text = "${data.costPrice}云币"
        holder.itemView.findViewById<TextView>(R.id.tv_course_upgrade).setTextColor(Color.parseColor("#ADADAD"))
        // Assigning flags sets the paint's flag set to strike-through, so the text is drawn with a
        // line through it.
        holder.itemView.findViewById<TextView>(R.id.tv_course_upgrade).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        //计算会员费用
        if (data.salePrice!=null) {
            // A value must be longer than two characters and must not be "0.00" to count as a
            // price; "5" or "0.00" falls through to "免费".
            if (data.salePrice!!.length > 2 && data.salePrice != "0.00") {
                if (data.salePrice!!.contains(".")) {
                    // For "12.50", indexOf(".") is 2, so "12" is drawn at 13 and ".50" at 9. The
                    // true flag makes both sizes dip-based.
                    val num = SpannableString(data.salePrice)
                    num.setSpan(AbsoluteSizeSpan(13, true), 0, data.salePrice!!.indexOf("."), //字体尺寸
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    num.setSpan(AbsoluteSizeSpan(9, true), data.salePrice!!.indexOf("."), data.salePrice!!.length, //字体尺寸
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.itemView.findViewById<TextView>(R.id.tv_course_sale_price).text = num
                } else {
                    // A value with no decimal point, such as "100", is also shown as free.
                    holder.itemView.findViewById<TextView>(R.id.tv_course_sale_price).text = "免费"
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_course_sale_price).text = "免费"
            }
        }else{
            // Every branch sets the sale-price text, so a recycled row never keeps an earlier
            // course's price.
            holder.itemView.findViewById<TextView>(R.id.tv_course_sale_price).text = "免费"
        }


        //点击事件
        holder.itemView.setOnClickListener {
            CheckCourseUtil().startCheckCourse(context,data.id)
        }
    }


    /**
     * Caches no views; each view is found by id on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
