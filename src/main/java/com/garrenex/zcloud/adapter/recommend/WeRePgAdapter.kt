/*
 * Shows a horizontal pager in which each WeeklyRecom becomes one page. A page is either a muted
 * WeeklyVideoView or an image loaded with Glide, and a tap either opens ShortVideoActivity or goes
 * to the registered WeekItemCallback. refreshData replaces the list and notifies the pager.
 * instantiateItem then inflates each page, adds it to the container and returns the view itself as
 * the page key. destroyItem releases the page's player before removing the view, so a page that
 * scrolls away does not keep a player.
 */
package com.garrenex.zcloud.adapter.recommend

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shortvideo.ShortVideoActivity
import com.garrenex.zcloud.bean.recommend.WeeklyRecom
import com.garrenex.zcloud.holder.recommend.WeeklyVideoView

class WeRePgAdapter : PagerAdapter() {
    /**
     * Owned by the adapter: refreshData copies the caller's entries in, so the caller's list
     * object is never kept.
     */
    private val mDatas : MutableList<WeeklyRecom> = mutableListOf()
    private var mCurrentView: View? = null//not use
    private var mCallback: WeekItemCallback? = null

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(data: List<WeeklyRecom>?){
        // A null argument leaves the list empty, so the pager shows zero pages.
        mDatas.clear()
        data?.apply {
            mDatas.addAll(this)
        }
        notifyDataSetChanged()
    }

    /**
     * 判断当前view与缓存是否相同，这里直接判断的是否相等，也就是地址是否相同
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated page view as the key, so an identity check is
        // enough to match a page to its key.
        return view === obj
    }

    /**
     * 缓存条目总数
     */
    override fun getCount(): Int {
        return mDatas.size
    }

    /**
     * 该方法用于初始化一个条目布局，布局id在container下，position条目位置，返回值为该条目布局容器
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With no data, this hands off to the base class instead of indexing the empty list.
        if (mDatas.isEmpty()){
            return super.instantiateItem(container, position)
        }
        val context = container.context
        val data = mDatas[position]
        //将布局加载进来
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_rv_home_weekly, container, false)
        // The video view is tagged with the page index before the branch, so pages of both kinds
        // carry it.
        view.findViewById<WeeklyVideoView>(R.id.wv_video_view).tag = position
        // Only showType "2" with a non-null video takes the video branch; showType "2" with a null
        // video falls back to the image branch.
        if (data.showType != null && data.showType == "2" && data.video != null){
            view.findViewById<ShapeableImageView>(R.id.iv_home_weekly).visibility = View.GONE
            view.findViewById<WeeklyVideoView>(R.id.wv_video_view).visibility = View.VISIBLE
            view.findViewById<WeeklyVideoView>(R.id.wv_video_view).setMute(true)
            view.findViewById<WeeklyVideoView>(R.id.wv_video_view).setUIByTag(1)
            view.findViewById<WeeklyVideoView>(R.id.wv_video_view).setData(data)
            // Playback is paused first, so the video stops before another screen opens or the
            // callback runs.
            view.setOnClickListener {
                //暂停播放
                view.findViewById<WeeklyVideoView>(R.id.wv_video_view).pausePlay()
                // videoType "1" opens ShortVideoActivity with the item's title and never reaches
                // the callback.
                if (data.videoType != null && data.videoType == "1"){
                    ShortVideoActivity.startActivity(context,data.title,null,"1")
                }
                else{
                    // A missing type is set to "2" on the shared item itself, so later taps and
                    // other holders of the same object see "2".
                    if (data.type == null){
                        data.type = "2"
                    }
                    mCallback?.weekItemCallback(data)
                }
            }
        }else{
            view.findViewById<ShapeableImageView>(R.id.iv_home_weekly).visibility = View.VISIBLE
            view.findViewById<WeeklyVideoView>(R.id.wv_video_view).visibility = View.GONE
            //给view内的控件比如textview设置数据
            val gifUrl = data.gifUrl
            // gifUrl takes priority over image, and the same placeholder drawable is used while
            // loading and on error.
            Glide.with(context)
                    .load(if (gifUrl != null) gifUrl else data.image)
                    .centerCrop()
                    .placeholder(R.drawable.common_place_holder_course)
                    .error(R.drawable.common_place_holder_course)
                    .into(view.findViewById<ShapeableImageView>(R.id.iv_home_weekly))
            // Image pages pass the item to the callback unchanged; unlike video pages, they leave
            // type as it is.
            view.setOnClickListener {
                mCallback?.weekItemCallback(data)
            }
        }
        //设置一个tag，方便后面查找
        view.tag = position
        //别忘了添加到容器中！
        container.addView(view)
        return view
    }

    /**
     * 该方法用于销毁条目，其中object参数是想要销毁的条目，需要强转为View后从container中移除；
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // This looks up the video view inside the page being removed.
        val video = (obj as View?)?.findViewById<WeeklyVideoView>(R.id.wv_video_view)
        // The player is released before the view leaves the container, while the view can still be
        // found inside the page.
        video?.releasePlayer()
        container.removeView(obj as View?)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Records whichever page the pager reports as primary on each call.
        mCurrentView = obj as View?
    }

    /**
     * Holds one listener, and a later call replaces it; until this is called, taps only pause
     * video or open ShortVideoActivity.
     */
    fun setWeekItemListener(listener: WeekItemCallback){
        this.mCallback = listener
    }


    interface WeekItemCallback{
        fun weekItemCallback(data: WeeklyRecom)
    }

}
