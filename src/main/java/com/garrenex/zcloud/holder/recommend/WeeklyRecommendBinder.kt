/*
 * Binds one list row with a title, a "view all" link that opens WeeklyRecomActivity, and a
 * ViewPager of recommendations filled by WeRePgAdapter. Page clicks pass from the adapter to the
 * ViewHolder and then to the listener set through setWeeklyListener. The binder object holds the
 * callback, the latest bound list, the row view and the playing video, so every holder it creates
 * shares them and each later holder overwrites them. Video pages auto-play when a page is selected
 * and once, five seconds after a holder is built.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.weeklyRecom.WeeklyRecomActivity
import com.garrenex.zcloud.adapter.recommend.WeRePgAdapter
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.bean.recommend.WeeklyRecommendBean
import com.garrenex.zcloud.util.DisplayUtil

import me.drakeet.multitype.ItemViewBinder

class WeeklyRecommendBinder: ItemViewBinder<WeeklyRecommendBean, WeeklyRecommendBinder.ViewHolder>() {

    private  var mCallback: WeeklyCallback? = null
    /**
     * Replaced on every bind and read by setPlayVideoPosition, so its indexes are taken as pager
     * page positions.
     */
    private var weeklyList: List<WeeklyRecom>? = ArrayList()

    //点击回调
    interface WeeklyCallback {
        fun weeklyCallback(data: WeeklyRecom)
    }

    private var viewWeekly: View ?= null
    /**
     * Written only by setPlayVideoPosition; null when the chosen page is not a video or its view
     * could not be found.
     */
    private var currentVideoView: WeeklyVideoView ?= null  //正在播放的视频view

    fun getVideoView() = currentVideoView

    fun getWeeklyView() = viewWeekly

    fun setWeeklyListener(listener: WeeklyCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), WeRePgAdapter.WeekItemCallback {

        var mAdapter: WeRePgAdapter? = null
        override fun weekItemCallback(data: WeeklyRecom) {
            mCallback?.weeklyCallback(data)
        }

        init {
            viewWeekly = itemView
            val mContext = itemView.context
            mAdapter = WeRePgAdapter().apply { setWeekItemListener(this@ViewHolder) }
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).adapter = mAdapter
            // Six offscreen pages stay attached on each side, so setPlayVideoPosition can still
            // find nearby video pages to pause.
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).offscreenPageLimit = 6
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).setPageMargin(DisplayUtil.dip2px(mContext, 10F))

            //查看全部Button
            itemView.findViewById<TextView>(R.id.tv_top_teacher_all).setOnClickListener {
                mContext.startActivity(Intent(mContext, WeeklyRecomActivity::class.java))
            }
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    setPlayVideoPosition(itemView.findViewById(R.id.rcf_weekly_recom), position)
                }
            })

            //页面显示五秒之后启动播放功能
            Handler().postDelayed({
                val vp = itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom)
                setPlayVideoPosition(vp, vp.currentItem)
            }, 5000L)
        }

    }

    //设置自动播放的Position
    fun setPlayVideoPosition(vp: ViewPager, p: Int) {
        currentVideoView = null
        //只有视频类型(showType为2)需要处理自动播放
        weeklyList?.let {
            for ((index, item) in it.withIndex()) {
                if (item.showType == "2") {
                    if (index == p) {
                        val view = vp.findViewWithTag<ConstraintLayout?>(index)
                        if (view != null) {
                            val videoView = view.findViewById<View>(R.id.wv_video_view) as WeeklyVideoView
                            currentVideoView = videoView
                            videoView.startAutoPlay()
                        }
                    } else {
                        val view = vp.findViewWithTag<ConstraintLayout>(index)
                        if (view != null) {
                            (view.findViewById<View>(R.id.wv_video_view) as WeeklyVideoView).let {
                                it.pausePlay()
                            }
                        }
                    }
                }

            }

        }

    }

    override fun onBindViewHolder(holder: ViewHolder, item: WeeklyRecommendBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_top_teacher_title).text = formatTitle(item.title ?: "观世界")
        // The adapter and weeklyList get the same list here, so item indexes line up with page
        // positions.
        holder.mAdapter?.refreshData(item.datas)
        weeklyList = item.datas
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_recom_weekly, parent, false)
        return ViewHolder(root)
    }

    /**
     * Titles longer than 12 characters are cut: a 15-character title becomes its first 12
     * characters plus "...".
     */
    private fun formatTitle(title: String): String {
        var showTitle = title
        if (showTitle.length > 12) {
            showTitle = showTitle.substring(0, 12)
            showTitle += "..."
        }

        return showTitle
    }
}
