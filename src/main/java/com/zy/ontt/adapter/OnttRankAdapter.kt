/*
 * Binds each OnttRank into a rank row: avatar, name, profit and a rank marker, where ranks "1",
 * "2" and "3" get their own image and any other rank is shown as text. Tapping a row that has both
 * a userId and a classNum opens OnttCampActivity for that user and class, with one Intent shared
 * by all rows.
 */
package com.zy.ontt.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.ontt.R
import com.zy.ontt.bean.OnttRank
import com.zy.ontt.ui.campinfo.OnttCampActivity

/**
 * desc: 训练营排名来源
 */

class OnttRankAdapter(val context: Context) : CommonRvAdapter<OnttRank, OnttRankAdapter.ViewHolder>(context) {

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.ontt_item_rv_rank, parent, false)
        return ViewHolder(itemView)
    }
    /**
     * Created on the first valid click and then reused, so each click must set every extra again
     * to overwrite the previous row's values.
     */
    private var mIntent: Intent? = null

    /**
     * The holder keeps no view references, so bindHolder calls findViewById on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun bindHolder(holder: ViewHolder, position: Int, data: OnttRank) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_rank_head))
        holder.itemView.findViewById<TextView>(R.id.tv_rank_name).text = data.userName

        //根据排名设置样式
        when {
            // Rank is compared as a string. The number text is cleared in each medal case because
            // a recycled row may still show an earlier row's rank.
            data.rank.equals("1") -> {
                ImageLoaderUtil.loadImage(context, R.mipmap.ontt_rank1, holder.itemView.findViewById<ImageView>(R.id.iv_rank_num))
                holder.itemView.findViewById<TextView>(R.id.tv_rank_num).text = null
            }
            data.rank.equals("2") -> {
                ImageLoaderUtil.loadImage(context, R.mipmap.ontt_rank2, holder.itemView.findViewById<ImageView>(R.id.iv_rank_num))
                holder.itemView.findViewById<TextView>(R.id.tv_rank_num).text = null
            }
            data.rank.equals("3") -> {
                ImageLoaderUtil.loadImage(context, R.mipmap.ontt_rank3, holder.itemView.findViewById<ImageView>(R.id.iv_rank_num))
                holder.itemView.findViewById<TextView>(R.id.tv_rank_num).text = null
            }
            else -> {
                // Any rank other than "1" to "3" reaches this branch, and its value is shown as
                // text.
                ImageLoaderUtil.loadImage(context, 0, holder.itemView.findViewById<ImageView>(R.id.iv_rank_num))
                holder.itemView.findViewById<TextView>(R.id.tv_rank_num).text = data.rank
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_rank_y).text = data.profit
        holder.itemView.setOnClickListener {
            // Without both ids the activity is not started and only a toast is shown.
            if (TextUtils.isEmpty(data.userId) || TextUtils.isEmpty(data.classNum)) {
                ToastUtil.showToast("暂无每日明细")
                return@setOnClickListener
            }
            if (mIntent == null) {
                mIntent = Intent(context, OnttCampActivity::class.java)
            }
            // Opens the camp screen with showrank false, for the tapped row's user and class.
            mIntent?.putExtra("showrank", false)
            mIntent?.putExtra("userId", data.userId)
            mIntent?.putExtra("classNum", data.classNum)
            context.startActivity(mIntent)
        }
    }
}
