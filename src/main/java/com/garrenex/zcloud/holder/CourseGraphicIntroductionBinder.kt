/*
 * Binds a GraphicIntroduction into a course introduction row made of a large image and a synopsis
 * text. Glide downloads the image URL to a file, and SubsamplingScaleImageView then decodes it
 * from the file URI instead of taking an in-memory bitmap. The synopsis view collapses when its
 * text is empty. The holder resolves both views once when it is built and reuses them across
 * binds.
 */
package com.garrenex.zcloud.holder

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.GraphicIntroduction
import me.drakeet.multitype.ItemViewBinder
import java.io.File

class CourseGraphicIntroductionBinder : ItemViewBinder<GraphicIntroduction, CourseGraphicIntroductionBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: GraphicIntroduction) {
        // The image view is made visible and loaded only for a non-empty URL; for a null or empty
        // one, this bind leaves the view as it was.
        if (!TextUtils.isEmpty(item.graphicIntroduction)) {
            holder.courseGraphicIntroductionIV.visibility = View.VISIBLE
            Glide.with(holder.itemView.context)
                .load(item.graphicIntroduction)
                .downloadOnly(object : ViewTarget<SubsamplingScaleImageView, File>(holder.courseGraphicIntroductionIV) {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // Zoom is turned off before the image is set, so gestures cannot rescale
                        // it.
                        holder.courseGraphicIntroductionIV.isZoomEnabled = false
                        holder.courseGraphicIntroductionIV.setImage(ImageSource.uri(Uri.fromFile(resource)))
                    }
                })
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the synopsis. The text
        // is still assigned afterwards, which clears any value left from an earlier bind.
        holder.courseSynopsisTV.visibility = if (TextUtils.isEmpty(item.synopsis)) View.GONE else View.VISIBLE
        holder.courseSynopsisTV.text = item.synopsis
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.layout_course_graphic_introduction, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var courseGraphicIntroductionIV: SubsamplingScaleImageView
        lateinit var courseSynopsisTV: TextView

        init {
            courseGraphicIntroductionIV = itemView.findViewById(R.id.courseGraphicIntroductionIV)
            courseSynopsisTV = itemView.findViewById(R.id.courseSynopsisTV)
        }
    }
}
