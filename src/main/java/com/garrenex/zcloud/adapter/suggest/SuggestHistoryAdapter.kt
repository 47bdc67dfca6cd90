/*
 * Lists feedback history entries with avatar, title, date and content, and a "new" flag on entries
 * whose isRead is "2". Tapping a row opens SuggestDetailActivity with the entry's id and type
 * name. If the entry was unread, the tap also sets isRead to "1" and redraws the list so the flag
 * goes away. One Intent and one flag drawable are created lazily and then shared across all rows.
 */
package com.garrenex.zcloud.adapter.suggest

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.suggest.detail.SuggestDetailActivity
import com.zy.feedback.bean.FeedBackHis

/**
 * 意见反馈 历史
 */
class SuggestHistoryAdapter(val context: Context) : CommonRvAdapter<FeedBackHis, SuggestHistoryAdapter.ViewHolder>(context) {

    /**
     * Created on the first tap and reused for later taps; its "id" and "title" extras are
     * overwritten each time.
     */
    private var mIntent: Intent? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: FeedBackHis) {
        //头像
        Glide.with(context).load(data.headUrl).placeholder(R.mipmap.icon_def_avatar_anymation)
                .error(R.mipmap.icon_def_avatar_anymation).into(holder.avatar)
        //标题
        holder.title.text = "我的${data.typeName ?: ""}"
        //日期
        holder.date.text = DateUtil.formatOnlyDate(data.createTime)
        //内容
        holder.content.text = data.content
        // Only "2" shows the flag; any other value hides it. Each property is written only when it
        // differs from the current state.
        if (data.isRead == "2") {
            if (holder.flag.visibility == View.INVISIBLE) {
                holder.flag.visibility = View.VISIBLE
            }
            // Loaded when the first unread row is bound and then shared by every flag.
            if (mNewDrawable == null) {
                mNewDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_me_new, null)
            }
            // Compares by reference against the cached drawable, so the background is set once per
            // recycled view.
            if (holder.flag.background != mNewDrawable) {
                holder.flag.background = mNewDrawable
            }
        } else {
            if (holder.flag.visibility == View.VISIBLE) {
                holder.flag.visibility = View.INVISIBLE
            }
            if (holder.flag.background != null) {
                holder.flag.background = null
            }
        }
        // The order is: fill the shared Intent, start the activity, mark the entry read, then
        // redraw.
        holder.itemView.setOnClickListener {
            if (mIntent == null) {
                mIntent = Intent(context, SuggestDetailActivity::class.java)
            }
            mIntent?.putExtra("id", data.id)
            mIntent?.putExtra("title", data.typeName)
            context.startActivity(mIntent)
            if (data.isRead == "2") {
                //已读
                data.isRead = "1"
            }
            // Rebinds every row so this entry's flag is hidden on return.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_suggest_history, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.civ_sug_his)
        val title: TextView = itemView.findViewById(R.id.tv_sug_his_title)
        val date: TextView = itemView.findViewById(R.id.tv_sug_his_date)
        val content: TextView = itemView.findViewById(R.id.tv_sug_his_content)
        /**
         * The flag is a TextView whose background carries the "new" icon.
         */
        val flag: TextView = itemView.findViewById(R.id.iv_sug_his_new)
    }

    /**
     * Null until an unread row is bound.
     */
    private var mNewDrawable: Drawable? = null
}
