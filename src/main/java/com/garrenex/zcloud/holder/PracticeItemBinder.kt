/*
 * Shows a list of Practice entries as RecyclerView rows. onCreateViewHolder inflates
 * layout_practice_item, bindHolder passes each Practice to ViewHolder.bind, and bind fills the
 * title, exercise count, praise total, user name, round avatar and department labels. Title and
 * exercise text pass through UnicodeUtil.unicodeToString before display. Tapping a row opens
 * TestDetailActivity for that practice's textId, throttled through the imported lastClickTime.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.exercise.TestDetailActivity
import com.garrenex.zcloud.bean.Practice
import kotlinx.android.synthetic.main.layout_practice_item.view.*

class PracticeItemBinder(val context: Context) : CommonRvAdapter<Practice, PracticeItemBinder.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // mInflater comes from CommonRvAdapter; attachToRoot is false because RecyclerView
            // adds the row to parent itself.
            val view = mInflater.inflate(R.layout.layout_practice_item, parent, false)
            return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Practice) {
            // Both branches set visibility because holders are reused; without setting VISIBLE, a
            // row bound after a hidden title would keep its title hidden.
            if(item.title.isNullOrEmpty()){
                itemView.pTitle.visibility = View.GONE
            }else{
                itemView.pTitle.visibility = View.VISIBLE
                itemView.pTitle.text = UnicodeUtil.unicodeToString(item.title)
            }
            itemView.pCount.text = UnicodeUtil.unicodeToString(item.exercise)
            itemView.goodNum.text = item.praiseTotal
            itemView.userName.text = item.userName
            // The avatar is cropped to a circle and the decoded result is cached on disk;
            // img_def_head shows while loading and when the load fails.
            Glide.with(itemView.context)
                .load(item.headUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.img_def_head)
                .error(R.mipmap.img_def_head)
                .into(itemView.userHeard)
            // Department is split on "/" so each segment becomes its own label; a null or empty
            // dept hides the labels so none from a previous row stay visible.
            val dept = item.dept
            if (dept != null && !TextUtils.isEmpty(dept)) {
                val split = dept.split("/")
                itemView.labTextView.visibility = View.VISIBLE
                itemView.labTextView.setLabs(split)
            } else {
                itemView.labTextView.visibility = View.GONE
            }

            // Each bind sets a new listener in place of the old one, so a recycled row navigates
            // to its current item. lastClickTime changes only when navigation happens, so rejected
            // taps do not extend the wait.
            itemView.setOnClickListener {
                // ignore repeated clicks within 500 ms
                if (System.currentTimeMillis() - lastClickTime  > 500 ) {
                    TestDetailActivity.nav(itemView.context,item.textId,"练习详情")
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }

    // Forwards the row's Practice to the holder, which fills every view of the row.
    override fun bindHolder(holder: ViewHolder, position: Int, data: Practice) {
        holder.bind(data)
    }


}
