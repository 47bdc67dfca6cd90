/*
 * Binds a list of month pages, where each item holds one month's date strings. Each holder owns a
 * seven-column grid backed by its own ScoreRecoredAdapter, which is created once and reused across
 * recycling. For each bind, the sign dates and the month label at the same position are pushed
 * into that inner adapter before its data is refreshed. The month list must therefore line up
 * index by index with the page list.
 */
package com.garrenex.zcloud.adapter.score

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R

class ScoreRecoredPagerAdapter(private val context: Context) :
    CommonRvAdapter<List<String>, ScoreRecoredPagerAdapter.ViewHolder>(context) {

    private var mSignDates: List<String>? = null
    private var mCurrentMoth: List<String>? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: List<String>) {
        // Set before refreshData so that the inner cells bind against the current sign dates and
        // month.
        holder.mAdapter?.setSignDates(mSignDates)
        mCurrentMoth?.let {
            // If there is no month at this position, the recycled inner adapter keeps the month
            // from its previous bind.
            if (it.isNotEmpty() && position in it.indices) {
                holder.mAdapter?.chooseMonth(it[position])
            }
        }
        holder.mAdapter?.refreshData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_score_pager, parent, false)
        return ViewHolder(view)
    }

    fun getContext(): Context{
        return context
    }

    /**
     * Notifies so that every page rebinds with the new sign dates; chooseMonth does not, so it
     * must precede a data refresh.
     */
    fun setSignDates(dates: List<String>?) {
        this.mSignDates = dates
        notifyDataSetChanged()
    }

    fun chooseMonth(month: List<String>?) {
        this.mCurrentMoth = month
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var mAdapter: ScoreRecoredAdapter? = null

        init {
            //初始化recycleView
            val manager = GridLayoutManager(this@ScoreRecoredPagerAdapter.getContext(), 7)
            manager.isAutoMeasureEnabled = true
            itemView.findViewById<RecyclerView>(R.id.rv_calender).layoutManager = manager
            mAdapter = ScoreRecoredAdapter(this@ScoreRecoredPagerAdapter.getContext())
            itemView.findViewById<RecyclerView>(R.id.rv_calender).adapter = mAdapter
        }
    }


}
