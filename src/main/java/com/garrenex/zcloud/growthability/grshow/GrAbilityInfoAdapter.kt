/*
 * Shows a list of ability items, each row with a numbered title, a score/full-score fraction, an
 * optional detail arrow and a nested five-column grid of score cells. Each row's ViewHolder builds
 * its own GrAbilityScoreAdapter from the status and checkTime given to this adapter. bindHolder
 * then refreshes that grid with the item's checkView list. The arrow appears only after
 * setIsDs("2") and only for items that have a firstScore. Tapping it sends the row position to the
 * callback registered through setAbilityInfoListener.
 */
package com.garrenex.zcloud.growthability.grshow

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import kotlinx.android.synthetic.main.item_rv_gr_ability_info.view.*

/**
 * 描述： 成员能力评估 能力细项列表
 */
class GrAbilityInfoAdapter(val context: Context, val status: String?,  val checkTime: Int) :
    CommonRvAdapter<AbilityFirstCheck, GrAbilityInfoAdapter.ViewHolder>(context) {

    // Defaults to "1", so arrows stay hidden until setIsDs passes "2". The value is read in
    // bindHolder, so a change shows only on rows bound afterwards.
    private var mIsDs: String? = "1"

    fun setIsDs(isDs: String?) {
        mIsDs = isDs
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_gr_ability_info, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityFirstCheck) {
        holder.itemView.tv_ab_ab_score_title.text = "${position + 1}.${data.title}"
        // Missing values print as 0; for example, score 8 and fullScore 10 give "8/10".
        val spanText = "${data.score ?: 0}/${data.fullScore ?: 0}"
        val ss = SpannableString(spanText)
        val colorSpan =
            ForegroundColorSpan(Color.parseColor("#2B354A"))
        // The span covers only the score digits: for "8/10" it runs from 0 to 1, leaving "/10" in
        // the view's default color.
        ss.setSpan(colorSpan, 0, (data.score ?: 0).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.itemView.tv_ab_ab_score_current.text = ss
        if (mIsDs == "2" && data.firstScore != null) {
            holder.itemView.iv_ab_ab_more.visibility = View.VISIBLE
            holder.itemView.iv_ab_ab_more.setOnClickListener {
                // The position is captured at bind time, and the safe call means taps do nothing
                // until a listener has been set.
                mCallback?.showAbilityInfo(position)
            }
        } else {
            // Rows are recycled, so the arrow must be hidden explicitly here or an earlier item's
            // visible arrow would remain.
            holder.itemView.iv_ab_ab_more.visibility = View.GONE
        }
        holder.mAdapter?.refreshData(data.checkView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mAdapter: GrAbilityScoreAdapter? = null

        /**
         * Runs once per holder, so a recycled row keeps the same score adapter and only its data
         * is replaced.
         */
        init {
            itemView.rv_ab_ab_score.layoutManager = GridLayoutManager(context, 5)
            itemView.rv_ab_ab_score.isFocusableInTouchMode = false
            mAdapter = GrAbilityScoreAdapter(context, status,checkTime)
            itemView.rv_ab_ab_score.adapter = mAdapter
        }

    }

    private var mCallback: AbilityInfoCallback? = null

    fun setAbilityInfoListener(listener: AbilityInfoCallback) {
        mCallback = listener
    }

    public interface AbilityInfoCallback {
        fun showAbilityInfo(position: Int)
    }
}
