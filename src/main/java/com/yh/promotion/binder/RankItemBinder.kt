/*
 * Shows each Ranking as a leaderboard row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row, and onBindViewHolder passes the item to ViewHolder.bind. bind fills in the
 * name, department and score line, and sets up the follow icon. The icon stores the row's Ranking
 * in its tag and uses onClickListener, so one listener can serve every row.
 */
package com.yh.promotion.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.yh.promotion.bean.Ranking
import kotlinx.android.synthetic.main.layout_gkrank_item.view.*
import me.drakeet.multitype.ItemViewBinder

class RankItemBinder : ItemViewBinder<Ranking, RankItemBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Ranking) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_gkrank_item, parent, false)
        //这个view就是创建好了的一个ItemView
        return ViewHolder(view)
        //这里的ViewHolder继承自RecyclerView.ViewHolder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind reads this each time it runs, so it must be set before binding for a row's icon to
         * respond.
         */
        var onClickListener: View.OnClickListener? = null
        fun bind(data: Ranking) {
            val context = itemView.context
            // Only rows with isOneself exactly "1" hide the follow icon.
            itemView.followIv.visibility = if (data.isOneself == "1") View.GONE else View.VISIBLE
            itemView.followIv.setImageResource(
                if (data.isFollow == "0") R.mipmap.img_followed else R.mipmap.img_follow
            )
            itemView.userNameTV.text = data.userName // 用户名称
            itemView.userDept.text = data.dept // 用户部门
            itemView.passedCaseNum.text =   //成绩
                context.getString(R.string.passed_case_num, data.passCount, data.avgScore)
            // The tag holds the bound Ranking, so the shared listener can get it from the clicked
            // view.
            itemView.followIv.tag = data
            itemView.followIv.setOnClickListener(onClickListener)
        }
    }
}
