/*
 * Binds the study-challenge entry row. Its label shows the item's title, and tapping the image
 * opens the challenge home screen with the context given to the binder. The holder is a nested
 * class rather than an inner one, so it holds no reference to the binder. It is built through its
 * companion factory, which inflates the binding without attaching it to the parent.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.bean.studypk.HomeStudyPKBean
import com.garrenex.zcloud.databinding.ItemRvHomeStudyPkBinding
import com.garrenex.zcloud.studypk.home.PKHomeActivity
import me.drakeet.multitype.ItemViewBinder

class StudyPKChallengeBinder(private val context: Context)  :ItemViewBinder<HomeStudyPKBean,StudyPKChallengeBinder.ViewHolder>(){

    override fun onBindViewHolder(holder: ViewHolder, item: HomeStudyPKBean) {
        holder.binding.tvLabel.text = item.title
        // The click uses no data from the item; it is set again on each bind, which replaces the
        // listener on a recycled holder.
        holder.binding.ivStudyPk.setOnClickListener {
            PKHomeActivity.startThisActivity(context)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
       return ViewHolder.create(inflater,parent)
    }

    class ViewHolder(val binding: ItemRvHomeStudyPkBinding) : RecyclerView.ViewHolder(binding.root){
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = ItemRvHomeStudyPkBinding.inflate(inflater,parent,false)
                return ViewHolder(binding)
            }
        }
    }
}
