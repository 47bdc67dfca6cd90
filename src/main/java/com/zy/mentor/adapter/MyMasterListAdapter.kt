/*
 * Binds MasterList rows with an avatar, name, employee number and a status tag whose text color,
 * background and label come from the status code. Codes 2, 4 and 5 share the gray drawable and one
 * text color. All other codes share the men_ms_pren_failure background and a second color, with
 * labels set only for 0, 1, 3 and 6. Rows have no click handling.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.mentor.R
import com.zy.mentor.bean.MasterList

class MyMasterListAdapter(val context: Context) : CommonRvAdapter<MasterList, MyMasterListAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: MasterList) {
        holder.apply {
            ImageLoaderUtil.loadImage(context, data.masterHead, itemView.findViewById<CircleImageView>(R.id.civ_my_master))
            itemView.findViewById<TextView>(R.id.tv_my_master_name).text = data.userName
            itemView.findViewById<TextView>(R.id.tv_my_master_num).text = "工号(${data.empNum})"
            //0 申请中 1 学习中 2 拒绝 3 已出师 4 已解除 5 出师失败 6 考核中
            when (data.status) {
                "2", "4", "5" -> {
                    // Both branches set the color and background again, so a recycled tag never
                    // keeps another row's style.
                    itemView.findViewById<TextView>(R.id.tv_my_master_status).setTextColor(Color.parseColor("#757575"))
                    itemView.findViewById<TextView>(R.id.tv_my_master_status).setBackgroundResource(R.drawable.men_pren_status_tag_gray)
                    if (data.status == "2") itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "拒绝"
                    if (data.status == "4") itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "已解除"
                    if (data.status == "5") itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "出师失败"
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.tv_my_master_status).setTextColor(Color.parseColor("#30B871"))
                    itemView.findViewById<TextView>(R.id.tv_my_master_status).setBackgroundResource(R.drawable.men_ms_pren_failure)
                    // Any status not listed here, null included, gets this branch's styling but
                    // leaves the label text as it was before.
                    when (data.status) {
                        "0" -> {
                            itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "申请中"
                        }
                        "1" -> {
                            itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "学习中"
                        }
                        "3" -> {
                            itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "已出师"
                        }
                        "6" -> {
                            itemView.findViewById<TextView>(R.id.tv_my_master_status).text = "考核中"
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates men_item_rv_my_master, which holds the civ_my_master and tv_my_master_* views that
     * bindHolder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.men_item_rv_my_master, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
