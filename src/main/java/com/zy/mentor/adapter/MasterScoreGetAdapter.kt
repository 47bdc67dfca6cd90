/*
 * Renders preset scores as a single-choice grid, with the selection stored in each
 * MasterScoreBean's select flag. A tap either clears the selected preset or moves the selection to
 * the tapped one, then redraws the grid and reports the result through the two callbacks. setPage
 * only changes the highlight colour, which bindHolder reads on each bind.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zy.mentor.R
import com.zy.mentor.bean.MasterScoreBean

/**
 * The preset scores of a grading dialog, single choice. A tap on a preset first tells the host
 * (onScoreClick, which clears a typed score), then selects it and reports its score; a tap on the
 * selected preset clears the choice and reports null.
 */
class MasterScoreGetAdapter(context: Context) : CommonRvAdapter<MasterScoreBean, MasterScoreGetAdapter.ViewHolder>(context) {

    private var mCallback: ScoreGetCallback? = null
    /**
     * This is a var because setPage may swap it. Rows already drawn keep the old colour until they
     * are bound again.
     */
    private var mSelectColor = Color.parseColor("#E60026")
    private val mNormalColor = Color.parseColor("#292929")

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnScoreGetListener(listener: ScoreGetCallback) {
        mCallback = listener
    }

    /**
     * "work" is the class work page, whose selected preset takes the class pages' blue.
     */
    fun setPage(page: String) {
        // Any page value other than "work" falls back to the default red.
        mSelectColor = if (page == "work") Color.parseColor("#0094D4") else Color.parseColor("#E60026")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_score_get, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MasterScoreBean) {
        val tvScore = holder.itemView.findViewById<TextView>(R.id.tv_score_get)
        tvScore.text = "${data.score}分"
        tvScore.isSelected = data.isSelect
        tvScore.setTextColor(if (data.isSelect) mSelectColor else mNormalColor)
        tvScore.setOnClickListener {
            if (data.isSelect) {
                // Deselecting also redraws the whole grid, and since no preset is selected
                // afterwards the host gets null.
                data.isSelect = false
                notifyDataSetChanged()
                mCallback?.afterSelectScore(null)
            } else {
                mCallback?.onScoreClick()
                // Clearing every bean before marking the tapped one keeps at most one preset
                // selected. For example, tapping 90 while 80 is selected leaves only 90 marked,
                // and notifyDataSetChanged redraws both rows.
                for (bean in getDatas()) {
                    bean.isSelect = false
                }
                data.isSelect = true
                notifyDataSetChanged()
                mCallback?.afterSelectScore(data.score)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface ScoreGetCallback {
        /**
         * A preset was tapped, before it is selected.
         */
        fun onScoreClick()

        /**
         * The selected preset's score, or null when none is selected.
         */
        fun afterSelectScore(score: String?)
    }
}
