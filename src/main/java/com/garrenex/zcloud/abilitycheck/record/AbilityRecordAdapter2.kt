/*
 * Binds each AbilityUsers row and picks its click target. The title colours the post name. The
 * score area has four states: isDs equal to "2" or not, and compositeScore present or empty. The
 * click handler repeats the same split. It shows a toast while no score exists, and otherwise
 * opens the growth-check screen or the original check screen with the row's ids.
 */
package com.garrenex.zcloud.abilitycheck.record

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import kotlinx.android.synthetic.main.item_rv_ability_record2.view.*

class AbilityRecordAdapter2(val context: Context) : CommonRvAdapter<AbilityUsers, AbilityRecordAdapter2.ViewHolder>(context) {

    // One span instance is reused for the title of every bound row.
    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#31B871"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(mInflater.inflate(R.layout.item_rv_ability_record2, parent, false))

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityUsers) {
        val postName = data?.postName ?: ""
        val abTitle = data?.title ?: ""

        // For postName "A" and title "B" the text is "A B" and the span covers index 0 to 1,
        // colouring only the post name; an empty postName gives a zero-length span.
        val text = SpannableString("$postName $abTitle")
        text.setSpan(mForegroundSpan, 0, postName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        holder.itemView.tv_record_title.text = text
        holder.itemView.tv_record_men.text = "${data?.abilityUserName ?: ""}(${data?.empNum ?: ""})"

        //=2：评价结果将进行二次认定，需要各位检核官全部检核完成才可以查看得分情况
        if (data?.isDs != null && data?.isDs.equals("2")) {
            // Until every inspector has finished there is no score, so the row shows "-" for the
            // time, a pending message and the in-progress icon. The detail link stays visible.
            if (data?.compositeScore.isNullOrEmpty()) {
                holder.itemView.tv_record_time.text = "-"
                holder.itemView.tv_record_score.text = "尚未完成所有检核"
                holder.itemView.tv_record_detail.visibility = View.VISIBLE
                ImageLoaderUtil.loadImage(context, R.mipmap.icon_check_ing, holder.itemView.iv_record_status)
            } else {
                holder.itemView.tv_record_time.text = data?.checkTime ?: "-"
                holder.itemView.tv_record_detail.visibility = View.VISIBLE
                holder.itemView.tv_record_score?.text = "${data?.compositeScore
                        ?: "0"}分(满分${data?.compositeFullScore ?: "0"}分)"
                //获取能力结果等级图片
                ImageLoaderUtil.loadImage(context, data?.gradeUrl, holder.itemView.iv_record_status)
            }
        } else {
            // This branch covers every other isDs value, null included, and always shows checkTime
            // when present.
            holder.itemView.tv_record_time.text = data?.checkTime ?: "-"
            if (data?.compositeScore.isNullOrEmpty()) {
                holder?.itemView?.tv_record_score?.text = "待第二次检核"
                // INVISIBLE rather than GONE keeps the row layout the same width as scored rows.
                holder?.itemView?.tv_record_detail?.visibility = View.INVISIBLE
                ImageLoaderUtil.loadImage(context, 0, holder.itemView.iv_record_status)//默认没有图标
            } else {
                holder?.itemView?.tv_record_score?.text = "${data?.compositeScore ?: "0"}分(满分${data?.compositeFullScore
                        ?: "0"}分)"
                holder.itemView.tv_record_detail.visibility = View.VISIBLE
                //获取能力结果等级图片
                ImageLoaderUtil.loadImage(context, data?.gradeUrl, holder.itemView.iv_record_status)
            }
        }

        // The listener is replaced on every bind, so it always reads the current row's data rather
        // than the data of a recycled item.
        holder.itemView.setOnClickListener({
            // The click branches mirror the display branches, so an empty score never opens a
            // detail screen.
            if (data?.isDs != null && data?.isDs.equals("2")) {
                if (data?.compositeScore.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("尚未完成所有检核！")
                } else {
                    //成长能力检核
                    GrAbilityCheckActivity.startThisActivity(context, data?.abilityId, data?.abilityUserId, data?.abilityUserName, data?.empNum)
                }
            } else {
                if (data?.compositeScore.isNullOrEmpty()) {
                    ToastUtil.showCustomToast("待第二位检核官检核完成才可查看结果！")
                } else {
                    //原能力检核
                    AbilitySecheckActivity.startThisActivity(context, data?.abilityId, data?.abilityUserId, data?.abilityUserName, data?.empNum)
                }
            }
        })
    }

    // The holder keeps no fields; views are reached through synthetic properties on itemView.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
