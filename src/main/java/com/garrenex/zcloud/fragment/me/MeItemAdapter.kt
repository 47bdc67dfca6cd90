/*
 * Binds each MeEntrance to a row showing its name, an icon and a tag badge, and sends row clicks
 * to one registered callback. The entry's skipValue picks the badge. One code gets a fixed label
 * with its own background, two codes share a NEW badge, and one code gets an upgrade badge. Every
 * other code gets an empty badge. Badge drawables and strings are created the first time they are
 * needed and then reused across rows by this adapter instance.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.menu.MeEntrance

/**
 * @描述 滑动功能集合
 */
class MeItemAdapter(val context: Context): CommonRvAdapter<MeEntrance, MeItemAdapter.ViewHolder>(context) {

    /**
     * Set through setOnItemListener and read only when a row is clicked, so a listener registered
     * after binding still gets clicks; while it is null, clicks are only tracked.
     */
    private var mCallback: ItemCallback? = null

    /**
     * Shared text used to empty the badge wherever a row shows no tag.
     */
    private val mEmptyString = ""
    /**
     * Filled in on the first upgrade-badge bind and reused for later rows.
     */
    private var mVersionString: String? = null
    private var mNewString: String? = null

    //中间有图片，故缓存起来不用每次都去获取了
    private var mAboutDrawable: Drawable? = null
    /**
     * Loaded once and shared by both NEW-badge codes, so the reference check in setNewImageFlag
     * can skip setting a background that is already in place.
     */
    private var mFeedbackDrawable: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_me_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every branch writes both the badge text and background because a recycled holder keeps
     * whatever the previously bound entry left on tagView.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: MeEntrance) {
        holder.itemName.text = data.moduleName

        // A nonzero local resource id takes priority over the URL; with id 0 the icon is loaded
        // from moduleUrl.
        if (data.moduleResId != 0) {
            ImageLoaderUtil.loadImage(context, data.moduleResId, holder.logoView)
        } else {
            ImageLoaderUtil.loadImage(context, data.moduleUrl, holder.logoView)
        }

        if (data.skipValue == "XFRW") {
            holder.tagView.text = "去完成"
            holder.tagView.setBackgroundResource(R.drawable.sp_me_xfrw_bg)
        } else if (data.skipValue == "WTFK") {
            setNewImageFlag(data, holder.tagView)
        } else if (data.skipValue == "XSXZ") {
            setNewImageFlag(data, holder.tagView)
        } else if (data.skipValue == "GYZY") {
            // Example: a GYZY entry with isShowTag true shows the cached version drawable with the
            // upgrade label; with false its badge is emptied like any untagged row.
            if (data.isShowTag) {
                if (mAboutDrawable == null) mAboutDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_me_version_new, null)
                if(holder.tagView.background != mAboutDrawable) holder.tagView.background = mAboutDrawable
                if(mVersionString == null) mVersionString = "升级"
                holder.tagView.text = mVersionString
            } else {
                if(holder.tagView.background != null) holder.tagView.background = null
                holder.tagView.text = mEmptyString
            }
        } else {
            if(holder.tagView.background != null) holder.tagView.background = null
            holder.tagView.text = mEmptyString
        }

        // A new listener is set on each bind and captures this entry and holder, so a recycled row
        // never reports the entry it showed before.
        holder.itemView.setOnClickListener{
            if(data.skipValue == "WTFK" || data.skipValue == "XSXZ") {
                // Clearing isShowTag on the entry keeps the badge hidden when the row is bound
                // again, while the view itself is emptied at once.
                if (data.isShowTag) data.isShowTag = false
                if(holder.tagView.background != null) holder.tagView.background = null
                holder.tagView.text = mEmptyString
            }

            mCallback?.onItemClick(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Shows the shared NEW drawable and label when isShowTag is true, otherwise empties the badge.
     */
    private fun setNewImageFlag(data: MeEntrance, tagView: TextView) {
        if (data.isShowTag) {
            if (mFeedbackDrawable == null) mFeedbackDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.icon_me_new, null)
            if(tagView.background != mFeedbackDrawable) tagView.background = mFeedbackDrawable
            if(mNewString == null) mNewString = "NEW"
            tagView.text = mNewString
        } else {
            if(tagView.background != null) tagView.background = null
            tagView.text = mEmptyString
        }
    }

    /**
     * Finds the three row views once when the holder is created, so binding never repeats the
     * lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val logoView: ImageView = itemView.findViewById(R.id.iv_item_logo)
        val tagView: TextView        = itemView.findViewById(R.id.tv_me_tag)
        val itemName: TextView      = itemView.findViewById(R.id.tv_item_name)
    }

    fun setOnItemListener(listener: ItemCallback) {
        mCallback = listener
    }

    interface ItemCallback {
        fun onItemClick(data: MeEntrance)
    }

}
