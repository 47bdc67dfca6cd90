/*
 * Header row for the points bill: it inflates its own layout into this LinearLayout, shows the
 * formatted points total and routes three clicks. The credit and task entries start their
 * activities straight from this view's context. The shop entry is handed to the ScoreBillCallback
 * set through setScoreBillListener, because opening the shop depends on permission and URL data
 * that the host fetches.
 */
package com.garrenex.zcloud.score.obtain.bill

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.credit.CreditActivity
import com.garrenex.zcloud.score.obtain.change.ScoreChangeActivity
import kotlinx.android.synthetic.main.widget_score_bill_header.view.*

class ScoreBillHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // Null until setScoreBillListener is called; a shop tap before then does nothing.
    private var mCallback: ScoreBillCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_score_bill_header, this)
        rgv_bill_credit.setOnClickListener(this)
        tv_score_task.setOnClickListener(this)
        tv_score_shop.setOnClickListener(this)
    }
    /**
     * 积分数量
     */
    fun setScoreCount(scoreCount: Int?) {
        // A null total is shown as 0 after NumberUtil formats it.
        tv_bill_score.text = NumberUtil.formatNumber(scoreCount ?: 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rgv_bill_credit -> {
                CreditActivity.startThisActivity(context)
            }
            R.id.tv_score_task -> {
                context.startActivity(Intent(context, ScoreChangeActivity::class.java))
            }
            R.id.tv_score_shop -> {
                mCallback?.goShopping()
            }
        }
    }

    fun setScoreBillListener(listener: ScoreBillCallback) {
        mCallback = listener
    }

    interface ScoreBillCallback {
        fun goShopping()
    }
}
