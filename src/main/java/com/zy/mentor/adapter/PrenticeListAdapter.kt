/*
 * Shows one PrePrentice per row with avatar, name, post, two progress fractions and a
 * learning-status label, and opens the learn-card commit screen on tap. bindHolder only delegates
 * to the holder's dealWithPrentice, which fills the row through synthetic view properties and
 * calls the adapter's setLearnStatus for the label text and fill colour. The four colours are
 * parsed once per adapter instance and shared by all rows.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.zy.mentor.R
import com.zy.mentor.bean.PrePrentice
import com.zy.mentor.prentice.learcard.commit.LearncardCommitActivity
import kotlinx.android.synthetic.main.men_item_rv_prentice.view.*

class PrenticeListAdapter(val context: Context):CommonRvAdapter<PrePrentice, PrenticeListAdapter.ViewHolder>(context) {

    private val mColorBlue = Color.parseColor("#7AAFFA")
    private val mColorGreen = Color.parseColor("#5BCF9C")
    private val mColorGray = Color.parseColor("#ADADAD")
    private val mColorBrown = Color.parseColor("#FF9B65")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_prentice,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PrePrentice) {
        holder.dealWithPrentice(data)
    }

    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        fun dealWithPrentice(data:PrePrentice){
            ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,itemView.iv_head)
            itemView.tv_pre_name.text = data.discipleUserName
            itemView.tv_ms_dept.text = data.postsName
            // A missing count shows as 0, so passed null with total 5 reads "0/5", and both null
            // reads "0/0".
            itemView.tv_ms_work.text = "${data.passAbilityCheckDetailPassedCount?:"0"}/${data.passAbilityCheckDetailTotal?:"0"}"
            itemView.tv_ms_week.text = "${data.teachingTaskCompleted?:"0"}/${data.teachingTaskTotal?:"0"}"
            setLearnStatus(itemView.tv_pre_status,data.status)
            // The listener is reset on every bind and uses the item captured here; status and
            // relationId are passed as they stand, including when they are null.
            itemView.setOnClickListener {
                var intent = Intent(context,LearncardCommitActivity::class.java).apply {
                    putExtra("discipleId",data.discipleUserId)
                    putExtra("status",data.status)
                    putExtra("relationId",data.relationId)
                }
                context.startActivity(intent)
            }
        }
    }

    // Only "6", "3" and "5" get their own label. Null and every other value fall to the default
    // branch, so each row always ends up with a label and a fill colour.
    private fun setLearnStatus(statusView: RoundBgTextView,status:String?){
        when(status){
            "6"->{//考核中
                statusView.text = "考核中"
                statusView.setFullStatus(mColorBlue)
            }
            "3"->{//出师成功
                statusView.text = "出师成功"
                statusView.setFullStatus(mColorBrown)
            }
            "5"->{//出师失败
                statusView.text = "出师失败"
                statusView.setFullStatus(mColorGray)
            }
            else->{//学习中
                statusView.text = "学习中"
                statusView.setFullStatus(mColorGreen)
            }
        }
    }
}
