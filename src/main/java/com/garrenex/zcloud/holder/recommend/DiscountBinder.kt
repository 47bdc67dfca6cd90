/*
 * Shows a discount section with a title, a "view all" link and a nested vertical list whose
 * adapter is fed the item's discount entries on each bind. After each bind, the countdown timers
 * the nested adapter reports are copied into one SparseArray owned by the binder. That array is
 * shared by every holder this binder creates, so cancelAllTimeDown can stop them all from one
 * call. It only reaches timers gathered by binds made before it runs.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Intent
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.util.putAll
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.limit.LimitCourseActivity
import com.garrenex.zcloud.adapter.recommend.LimmitCountAdapter
import com.garrenex.zcloud.bean.DiscountBean

import me.drakeet.multitype.ItemViewBinder

class DiscountBinder: ItemViewBinder<DiscountBean, DiscountBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_recom_limmit, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DiscountBean) {
        // A null title falls back to the built-in default text before being shortened.
        holder.itemView.findViewById<TextView>(R.id.tv_course_limmit).text = formatTitle(item.title ?: "限时特惠")
        //设置数据
        val adapter = holder.mAdapter
        adapter?.apply {
            //设置数据
            refreshData(item.discount)
            // When the adapter reports no timers, the copy step is skipped.
            val allCount = getAllCountDownTime()
            if(allCount.size() != 0) {
                // Entries go in by key, so a key already present replaces the timer stored under
                // it rather than adding a second one.
                mCountSparse.putAll(allCount)
            }
        }
    }

    //收集到的倒计时，需要全部取消
    private val mCountSparse = SparseArray<CountDownTimer>()
    /**
     * Walks the array by index and cancels each stored timer; entries stay in the array
     * afterwards.
     */
    fun cancelAllTimeDown(){
        with(mCountSparse) {
            for (index in 0 until this.size()) {
                this.keyAt(index)
                this.valueAt(index).cancel()
            }
        }
    }

    /**
     * Titles longer than 12 characters are cut to their first 12 and get "..." appended, so a
     * 15-character title becomes 12 characters plus "..."; a title of exactly 12 is returned as
     * is.
     */
    private fun formatTitle(title: String): String {
        if(title.length > 12){
            return title.substring(0, 12) + "..."
        }
        return title
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var mAdapter: LimmitCountAdapter? = null

        init {
            val mContext = itemView.context
            // One adapter per holder, reused across binds; each bind only swaps its data through
            // refreshData.
            mAdapter = LimmitCountAdapter(mContext)
            val rvLimmit = itemView.findViewById<RecyclerView>(R.id.rv_recom_limmit)
            rvLimmit.setLayoutManager(LinearLayoutManager(mContext))
            rvLimmit.adapter = mAdapter
            rvLimmit.isFocusableInTouchMode = false

            // The link opens the limited-course screen using the item view's context.
            itemView.findViewById<TextView>(R.id.tv_course_limmit_all).setOnClickListener {
                mContext.startActivity(Intent(mContext, LimitCourseActivity::class.java))
            }
        }
    }
}
