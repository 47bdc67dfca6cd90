/*
 * Displays a selectable circle as a cover image and a name, and hands the tapped Circle to an
 * OnCircleClick set on the ViewHolder. onBindViewHolder passes all work to ViewHolder.bindData,
 * which loads the cover with Glide and sets a fresh click listener for each item. Clicks use the
 * same 500 ms lastClickTime throttle as the other binders.
 */
package com.garrenex.zcloud.holder.dynamic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle
import me.drakeet.multitype.ItemViewBinder

class ChoiceCircleBinder : ItemViewBinder<Circle, ChoiceCircleBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, circle: Circle) {
        holder.bindData(holder.itemView.context, circle)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_choice_circle, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var circleImageIV: ImageView = itemView.findViewById<ImageView>(R.id.circleImageIV)
        var circleNameTV: TextView = itemView.findViewById<TextView>(R.id.circleNameTV)

        var onClick:OnCircleClick?=null

        fun bindData(context: Context, circle: Circle) {
            // RESOURCE keeps only the decoded image in Glide's disk cache, and def_image is shown
            // both while loading and when the load fails.
            Glide.with(context)
                .load(circle.circleCover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.def_image)
                .error(R.drawable.def_image)
                .into(circleImageIV)
            circleNameTV.setText(circle.circleName)

            // The listener is set on every bind so that a recycled holder reports its current
            // circle. lastClickTime is updated even when onClick is null, so such a tap still
            // blocks other taps for 500 ms.
            itemView.setOnClickListener {
                if(System.currentTimeMillis() - lastClickTime > 500) {
                    onClick?.onClick(circle)
                    lastClickTime = System.currentTimeMillis()
                }

            }
        }
    }

    interface OnCircleClick {
        fun onClick(circle: Circle)
    }
}
