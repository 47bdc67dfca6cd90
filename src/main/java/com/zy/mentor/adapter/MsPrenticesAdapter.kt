/*
 * Binds Prentice rows for the master side, and the constructor's mark picks one layout and
 * destination for the whole adapter. When mark is TYPE_PRENTICE_LIST or TYPE_APPLY_OUT, a row
 * shows sex, age and a colored learning-status badge, and a tap opens LearncardCommitActivity with
 * discipleId, status and relationId. For any other mark, the row hides sex and age, calls
 * setFullStatus(0) on the badge and opens PrenRelationApplyActivity with the whole record and the
 * mark. Avatar, name with employee number, department and both time fields are filled in either
 * mode.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.RoundBgTextView
import com.zy.mentor.R
import com.zy.mentor.bean.Prentice
import com.zy.mentor.master.answer.PrenticesListActivity
import com.zy.mentor.prentice.learcard.commit.LearncardCommitActivity
import com.zy.mentor.prentice.relationsus.PrenRelationApplyActivity
import com.zy.mentor.util.IdentyInfoUtil

/**
 * 作用：师傅端徒弟列表
 */
class MsPrenticesAdapter(val context: Context, val mark: String) : CommonRvAdapter<Prentice, MsPrenticesAdapter.ViewHolder>(context) {
    /**
     * setLearnStatus picks these badge colors from the status code.
     */
    private val mColorBlue = Color.parseColor("#7AAFFA")
    private val mColorGreen = Color.parseColor("#5BCF9C")
    private val mColorGray = Color.parseColor("#ADADAD")
    private val mColorBrown = Color.parseColor("#FF9B65")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val parentView = mInflater.inflate(R.layout.men_item_rv_prentice_list, parent, false)
        return ViewHolder(parentView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Prentice) {
        holder.apply {
            ImageLoaderUtil.loadLittleAvatar(context, data.disHeadUrl, itemView.findViewById<CircleImageView>(R.id.civ_pren))
            itemView.findViewById<TextView>(R.id.tv_pren_name).text = "${data.disUserName}(${data.disEmpNum})"
            // mark is a val fixed at construction, so every row takes the same branch; the views
            // hidden in the else branch therefore never need to be made visible again on
            // rebinding.
            if (mark == PrenticesListActivity.TYPE_PRENTICE_LIST || mark == PrenticesListActivity.TYPE_APPLY_OUT) {
                itemView.findViewById<TextView>(R.id.tv_pren_sex).text = "性别:${IdentyInfoUtil.getSex(data.gender)}"
                itemView.findViewById<TextView>(R.id.tv_pren_age).text = "年龄:${IdentyInfoUtil.getAge(data.age)}"
                itemView.findViewById<RoundBgTextView>(R.id.rgv_status).apply {
                    setLearnStatus(this, data.status)
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_pren_sex).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_pren_age).visibility = View.GONE
                itemView.findViewById<RoundBgTextView>(R.id.rgv_status).setFullStatus(0)
            }
            // A null department falls back to 暂无信息; passTime and endTime are shown as received,
            // and null gives empty text.
            itemView.findViewById<TextView>(R.id.tv_pren_dept).text = data.disAllDeptName
                    ?: "暂无信息"
            itemView.findViewById<TextView>(R.id.tv_time_start).text = data.passTime
            itemView.findViewById<TextView>(R.id.tv_time_end).text = data.endTime
            itemView.setOnClickListener {
                // This repeats the mark test used for the layout, so a row's click target always
                // matches the layout it shows.
                if (mark == PrenticesListActivity.TYPE_PRENTICE_LIST || mark == PrenticesListActivity.TYPE_APPLY_OUT)
                    context.startActivity(Intent(context, LearncardCommitActivity::class.java).apply {
                        putExtra("discipleId", data.discipleId)
                        putExtra("status", data.status)
                        putExtra("relationId",data.relationId)
                    })
                else context.startActivity(Intent(context, PrenRelationApplyActivity::class.java).apply {
                    putExtra("data", data)
                    putExtra("mark", mark)
                })
            }
        }
    }

    //设置学习状态
    private fun setLearnStatus(statusView: RoundBgTextView, status: String?) {
        // Codes 3, 5 and 6 each get their own label and color; every other value, null included,
        // shows as 学习中 in mColorGreen.
        when (status) {
            "3" -> {
                statusView.text = "出师成功"
                statusView.setFullStatus(mColorBrown)
            }
            "5" -> {
                statusView.text = "出师失败"
                statusView.setFullStatus(mColorGray)
            }
            "6" -> {
                statusView.text = "考核期"
                statusView.setFullStatus(mColorBlue)
            }
            else -> {
                statusView.text = "学习中"
                statusView.setFullStatus(mColorGreen)
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
