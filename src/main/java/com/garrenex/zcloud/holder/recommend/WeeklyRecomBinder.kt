/*
 * Binds a list item that shows a paged carousel of weekly recommendations, a shortened title and a
 * link to the full weekly screen. Each holder sets up its own pager adapter and forwards item
 * clicks to the callback from setWeeklyListener. The binder keeps the most recently bound item
 * list, shared by all its holders. It uses that list, together with page views tagged by index, to
 * play video on the selected page and pause the others. Playback also starts once, five seconds
 * after a holder is created.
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
import java.util.ArrayList

class WeeklyRecomBinder : ItemViewBinder<WeeklyRecommendBean,WeeklyRecomBinder.ViewHolder>(){

    /**
     * Holds the items from the latest bind; setPlayVideoPosition matches its indices to page tags.
     */
    private var weeklyList : List<WeeklyRecom>? = ArrayList()
    //当前播放视频的视图
    private var currentVideoView: WeeklyVideoView? = null
    /**
     * Item view of the most recently created holder, returned by getWeeklyView.
     */
    private var viewWeekly : View? = null
    private var mCallback : WeeklyCallback? = null

    override fun onBindViewHolder(holder: ViewHolder, item: WeeklyRecommendBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_top_teacher_title).text = formatTitle(item.title ?: "小蜜推荐")
        holder.mAdapter?.refreshData(item.datas)
        // Saved so later page selections check the showType of these same items.
        weeklyList = item.datas
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_recom_weekly,parent,false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), WeRePgAdapter.WeekItemCallback{

        var mAdapter : WeRePgAdapter?= null

        init {
            viewWeekly = itemView
            val context = itemView.context
            mAdapter = WeRePgAdapter()
            mAdapter?.setWeekItemListener(this)
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).adapter = mAdapter
            // Keeping up to six pages on each side alive lets findViewWithTag reach their video
            // views.
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).offscreenPageLimit = 6
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).pageMargin = DisplayUtil.dip2px(context,10f)
            itemView.findViewById<TextView>(R.id.tv_top_teacher_all).setOnClickListener {
                context.startActivity(Intent(context,WeeklyRecomActivity::class.java))
            }
            itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    //ignore
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    //ignore
                }
                override fun onPageSelected(position: Int) {
                    setPlayVideoPosition(itemView.findViewById(R.id.rcf_weekly_recom),position)
                }
            })

            // 延迟5秒后自动播放当前页的视频
            Handler().postDelayed({
                // currentItem is read when the delay ends, so the page shown at that moment plays,
                // not the page shown at creation.
                itemView.findViewById<ViewPager>(R.id.rcf_weekly_recom).let { setPlayVideoPosition(it, it.currentItem) }
            },5000)
        }

        override fun weekItemCallback(data: WeeklyRecom) {
            mCallback?.weeklyCallback(data)
        }

    }

    /**
     * 截取标题，超过12个字符时加省略号
     */
    private fun formatTitle(strContent : String) : String{
        // Example: a 15-character title keeps characters 0 to 11 and gains three dots; a title of
        // exactly 12 characters is left as it is.
        return if(strContent.length > 12) "${strContent.substring(0,12)}..." else strContent
    }

    /**
     * 播放指定页的视频，暂停其他页的视频
     */
    fun setPlayVideoPosition(vp : ViewPager, p : Int){
        // Reset first, so getVideoView returns null when the selected page is not a video item or
        // its view is not found.
        currentVideoView = null
        weeklyList?.forEachIndexed { index, weeklyBean ->
            if(weeklyBean?.showType == "2"){
                if(index == p){
                    //播放
                    vp.findViewWithTag<ConstraintLayout>(index)?.apply {
                        currentVideoView = findViewById<View>(R.id.wv_video_view) as WeeklyVideoView
                        currentVideoView?.startAutoPlay()
                    }
                }else{
                    vp.findViewWithTag<ConstraintLayout>(index)?.apply {
                        (findViewById<View>(R.id.wv_video_view) as WeeklyVideoView).pausePlay()
                    }

                }
            }
        }
    }

    /**
     * 获取当前播放视频的视图
     */
    fun getVideoView() = currentVideoView

    fun getWeeklyView() = viewWeekly

    /**
     * 条目点击回调
     */
    interface WeeklyCallback{
        fun weeklyCallback(data : WeeklyRecom)
    }

    /**
     * 设置点击监听
     */
    fun setWeeklyListener(listener : WeeklyCallback){
        mCallback = listener
    }

}
