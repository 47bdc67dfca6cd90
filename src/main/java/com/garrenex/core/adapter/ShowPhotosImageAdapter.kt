/*
 * Shows image paths or URLs as full-size WaterPhotoView items in a RecyclerView, optionally
 * stamped with a watermark built once from the current user. The constructor builds the watermark
 * text and copies the images into the inherited datas list before any holder is created.
 * onCreateViewHolder hands the watermark to each new view. bindHolder loads the image and passes
 * screen dimensions, swapped according to the flag set by setIsPortrait. The click and long-click
 * callbacks receive no position.
 */
package com.garrenex.core.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.WaterPhotoView

class ShowPhotosImageAdapter(private val context: Context, mImages: MutableList<String>?,
                             private val showWaterMark: Boolean, private val onClick: () -> Unit = {},
                             private val onLongClick: () -> Unit = {}) :
        CommonRvAdapter<String, ShowPhotosImageAdapter.ViewHolder>(context) {
    // Both sizes are read once at construction; bindHolder swaps them for landscape instead of
    // reading them again.
    private val mScreenWidth = DisplayUtil.getScreenWidth(context)
    private val mScreenHeight = DisplayUtil.getScreenHeight(context)
    // Stays null when watermarking is off or getUser returns null; otherwise it holds the user
    // name followed by an employee number or user id suffix.
    private var mWaterMark: StringBuilder? = null
    private var mIsPortrait: Boolean = true

    init {
        if (showWaterMark) {
            val user = UserContext.getUser()
            if (null != user) {
                mWaterMark = StringBuilder()
                // A null user name adds nothing, so the mark may hold only the number part.
                mWaterMark?.append(user.userName ?: "")
                // Falls back to the last 8 characters of the user id when there is no employee number
                if (user.empNum.isNullOrEmpty()) {
                    // Ids shorter than 8 characters add nothing; an id "1234567890" appends
                    // "34567890".
                    if (!user.userId.isNullOrEmpty() && user.userId.length >= 8) {
                        mWaterMark?.append(user.userId.substring(user.userId.length - 8))
                    }
                } else {
                    mWaterMark?.append(user.empNum)
                }
            }
        }
        mImages?.forEach {
            if (it != null) {
                // Null entries become empty strings, so each input position still has one item.
                datas.add(it)
            } else {
                datas.add("")
            }
        }
        notifyDataSetChanged()
    }

    // Rebinds every item so each view receives the swapped dimensions.
    fun setIsPortrait(isPortrait: Boolean) {
        mIsPortrait = isPortrait
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val photoView = WaterPhotoView(context)
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        if (showWaterMark) {
            photoView.setWaterMark(mWaterMark)
        }
        photoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(photoView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        ImageLoaderUtil.loadImage(context, data, holder.imageView)
        // Portrait passes (width, height) and landscape passes (height, width); for example, a
        // 1080 by 2340 screen gives 2340 by 1080 in landscape.
        holder.imageView.setOriginalInfo(if (mIsPortrait) {
            mScreenWidth
        } else {
            mScreenHeight
        }, if (mIsPortrait) {
            mScreenHeight
        } else {
            mScreenWidth
        })
        holder.imageView.setOnClickListener { onClick() }
        holder.imageView.setOnLongClickListener {
            onLongClick()
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }

    inner class ViewHolder(val imageView: WaterPhotoView) : RecyclerView.ViewHolder(imageView)

}
