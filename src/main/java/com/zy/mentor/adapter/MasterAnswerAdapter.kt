/*
 * Shows Prentice requests as rows with the applicant's avatar, name, employee number in
 * parentheses, department, a bolded application date and a status badge. Tapping a row opens
 * PrenticeBriefActivity with the whole Prentice as an extra. Rows are inflated from
 * men_item_rv_answer_item, and bindHolder looks up each view by id on every bind. The date text
 * comes from formatTime, which reformats createTime with the two formatter fields and styles only
 * the date part.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.mentor.R
import com.zy.mentor.bean.Prentice
import com.zy.mentor.prentice.brief.PrenticeBriefActivity

import java.text.SimpleDateFormat

class MasterAnswerAdapter(val context: Context) : CommonRvAdapter<Prentice, MasterAnswerAdapter.ViewHolder>(context) {

    /**
     * Created on the first tap and then shared by every row. Each tap overwrites its "data" extra
     * before starting the activity, so the extra always holds the row that was last tapped.
     */
    private var mIntent: Intent? = null

    private val mReginFormate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mAfterFormate = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.men_item_rv_answer_item, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Prentice) {
        ImageLoaderUtil.loadLittleAvatar(
            context, data.disHeadUrl, holder.itemView.findViewById<CircleImageView>(
                R.id.userHead
            )
        )
        holder.itemView.findViewById<TextView>(R.id.userName).setText(data.disUserName)
        // When disEmpNum is null or empty, the text is cleared so a recycled row does not show
        // another applicant's number.
        if (!TextUtils.isEmpty(data.disEmpNum)) {
            holder.itemView.findViewById<TextView>(R.id.userEmpNum).setText("(${data.disEmpNum})")
        } else {
            holder.itemView.findViewById<TextView>(R.id.userEmpNum).setText(null)
        }
        holder.itemView.findViewById<TextView>(R.id.userDept).setText(
            data.disAllDeptName?: "暂无信息"
        )
        holder.itemView.findViewById<TextView>(R.id.askTime).setText(formatTime(data.createTime))
        // Statuses "0", "2" and "7" select a badge drawable. Every other value, including null,
        // passes resource id 0.
        when (data.status) {
            "0" -> ImageLoaderUtil.loadImage(
                context, R.drawable.men_pre_asking, holder.itemView.findViewById(
                    R.id.status
                )
            )
            "2" -> ImageLoaderUtil.loadImage(
                context, R.drawable.men_pre_refused, holder.itemView.findViewById(
                    R.id.status
                )
            )
            "7" -> ImageLoaderUtil.loadImage(
                context, R.drawable.men_pre_comeback, holder.itemView.findViewById(
                    R.id.status
                )
            )
            else -> ImageLoaderUtil.loadImage(
                context, 0, holder.itemView.findViewById(
                    R.id.status
                )
            )
        }
        holder.itemView.setOnClickListener {
            if (mIntent == null) mIntent = Intent(context, PrenticeBriefActivity::class.java)
            mIntent?.putExtra("data" ,data)
            context.startActivity(mIntent)
        }
    }

    /**
     * Builds the prefix plus the formatted date and bolds only the date. The prefix is 5
     * characters long, so for a 10-character yyyy-MM-dd date the span covers indices 5 to 15. With
     * SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span start would also be bold, but text
     * appended at the end would not.
     */
    private fun formatTime(time: String?): CharSequence {
        val dateTime = DateUtil.formatDate(time, mReginFormate, mAfterFormate)
        val result = "申请时间:$dateTime"
        val spannable = SpannableString(result)
        val start = "申请时间:".length
        val end = spannable.length
        val flag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        return spannable
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
