/*
 * Shows a recommended-teacher card in a multi-type list. The outer binder sets the card title and
 * passes the bean's lecturer list to a horizontal RecyclerView inside the view holder. Each outer
 * holder creates one ImageAdapter and one CardScaleHelper and keeps them for later binds, so
 * binding another bean replaces the adapter's data instead of building a new list. The inner
 * adapter sizes each lecturer card from the screen width, loads the portrait with Glide, and opens
 * the teacher detail screen when the card is tapped.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mm.gallery.CardAdapterHelper
import com.mm.gallery.CardScaleHelper
import com.mm.http.CoreEnv
import com.garrenex.core.os.onClick
import com.garrenex.core.os.toMaxValue
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.RecomTeacherBean
import com.garrenex.zcloud.view.Views

import me.drakeet.multitype.ItemViewBinder

class TeacherBinder : ItemViewBinder<RecomTeacherBean, TeacherBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: RecomTeacherBean) {
        holder.mTitle.text = item.cTitle
        // Runs on every bind, recycled holders included, so the nested list is always refilled
        // from the current bean.
        holder.init(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_recom_teacher, parent, false))
    }

    class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        val recycleView = itemView.findViewById(R.id.recycleView) as RecyclerView
        var mCardScaleHelper: CardScaleHelper = CardScaleHelper()
        var adapter = ImageAdapter()

        /**
         * The horizontal layout manager is set before the helper attaches, and the adapter is
         * connected last.
         */
        init {
            recycleView.layoutManager = LinearLayoutManager(recycleView.context, RecyclerView.HORIZONTAL, false)
            mCardScaleHelper = CardScaleHelper();
            mCardScaleHelper.attachToRecyclerView(recycleView);
            recycleView.adapter = adapter
        }

        /**
         * The data is bound before the helper is asked to move, so the position refers to items
         * already loaded. With more than three lecturers the current card becomes index 1. With
         * three or fewer, or null data, the helper's position is not changed.
         */
        fun init(item: RecomTeacherBean) {
            adapter.bindData(item.datas)
            item.datas?.apply {
                if (size > 3) {
                    mCardScaleHelper.setCurrentItemPos(1)
                }
            }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mImageView: ImageView
        var teacherName: TextView
        var teacherLab: TextView
        var desc: TextView
        var views: TextView
        var contentLayout: RelativeLayout

        init {
            mImageView = itemView.findViewById<ImageView>(R.id.imageView)
            teacherName = itemView.findViewById<TextView>(R.id.teacherName)
            teacherLab = itemView.findViewById<TextView>(R.id.teacherLab)
            desc = itemView.findViewById<TextView>(R.id.desc)
            views = itemView.findViewById<TextView>(R.id.views)
            contentLayout = itemView.findViewById<RelativeLayout>(R.id.contentLayout)
        }

    }

    class ImageAdapter : RecyclerView.Adapter<ImageViewHolder>() {
        /**
         * Read once per adapter from the application context, not from the parent view.
         */
        var screenWidth = Views.screenWidth(CoreEnv.mAppContext)
        var mList: MutableList<Lecturer> = ArrayList()
        private val mCardAdapterHelper = CardAdapterHelper()

        /**
         * Copies the entries rather than keeping the caller's list, and null leaves the adapter
         * empty. notifyDataSetChanged then redraws every row.
         */
        fun bindData(datas: List<Lecturer>?) {
            mList.clear()
            datas?.let { mList.addAll(it) }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_teacher_item, parent, false)
            mCardAdapterHelper.onCreateViewHolder(parent, v)
            val vh = ImageViewHolder(v)
            var layoutParams = vh.contentLayout.layoutParams;
            // The card content is the screen width minus 98dp. For example, on a 1080px screen
            // where 98dp converts to 294px, it is 786px wide.
            layoutParams.width = screenWidth - Views.dp2px(parent.context, 98)
            vh.contentLayout.layoutParams = layoutParams
            return vh
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            mCardAdapterHelper.onBindViewHolder(holder.itemView, position, itemCount)
            val lecturer = mList[position]
            Glide.with(holder.itemView.context)
                    .load(lecturer.lecturerHead)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.def_image)
                    .error(R.drawable.def_image)
                    .into(holder.mImageView);

            holder.teacherName.text = lecturer.lecturerName
            holder.desc.text = lecturer.note
            holder.teacherLab.text = lecturer.region
            // A null count becomes 0. INVISIBLE hides a zero or negative count but keeps its
            // space, so the card layout does not shift.
            var followCount = lecturer.followCount?.toInt() ?: 0;
            if (followCount > 0) {
                holder.views.text = "${followCount.toString().toMaxValue()}关注"
                holder.views.visibility = View.VISIBLE
            } else {
                holder.views.visibility = View.INVISIBLE
            }

            // The listener is replaced on each bind and captures this position's lecturer, so a
            // recycled card opens the correct teacher.
            holder.contentLayout.onClick {
                TeacherDetailActivity.start(holder.contentLayout.context, lecturer.id)
            }

        }
    }

}
