/*
 * Binds each admiring user to a row of a loading-aware adapter, which is configured with the retry
 * action, a white background and an empty-state text and icon. onBind loads the avatar, sets the
 * name and flags, and styles the follow button from followStatus. Button taps go to the one
 * registered Callback, and avatar taps open the user's home page.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.base.adapter.BaseLoadingAdapter
import com.garrenex.zcloud.base.adapter.LoadingAdapterConfig
import com.garrenex.zcloud.bean.goldidea.AdmireUserBean
import com.garrenex.zcloud.databinding.ItemGoldIdeaDetailAdmireBinding

class GoldIdeaDetailAdmireAdapter(context: Context, onRetryAction: () -> Unit):
    BaseLoadingAdapter<AdmireUserBean, GoldIdeaDetailAdmireAdapter.Holder>(context,
        LoadingAdapterConfig(onRetryAction, backgroundColor = R.color.white,
            emptyText = "送人玫瑰，手有余香", emptyIconResId = R.drawable.icon_bee_with_rose)) {

    /**
     * The host implements this to handle follow-button taps, and receives the tapped row's bean.
     */
    interface Callback {
        fun onLikeCallback(admireUserBean: AdmireUserBean)
    }

    class Holder(val binding: ItemGoldIdeaDetailAdmireBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Each color is parsed on first use and then reused for every row.
     */
    private val mGreenColor by lazy { Color.parseColor("#31B871") }
    private val mGreyColor by lazy { Color.parseColor("#F2F2F2") }
    private val mGreyTextColor by lazy { Color.parseColor("#757575") }

    /**
     * Only one callback is kept, and a later setCallback replaces it; while it is null, button
     * taps are dropped.
     */
    private var mCallback: Callback? = null

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(ItemGoldIdeaDetailAdmireBinding.inflate(layoutInflater, parent, false))
    }

    fun setCallback(callback: Callback) {
        this.mCallback = callback
    }

    override fun onBind(holder: Holder, data: AdmireUserBean, realPosition: Int) {
        holder.binding.apply {
            // A null or empty URL falls back to the bundled default head image instead of calling
            // Glide.
            if (data.headUrl.isNullOrEmpty()) {
                ivAvatar.setImageResource(R.mipmap.img_def_head)
            } else {
                GlideUtil.loadImage(root.context, data.headUrl, ivAvatar)
            }
            tvName.setNameValue(data.userName)
            tvName.setNameFlag(data.isVip.toString(), data.isLecturer.toString())
            // Status 1 gets grey styling and 2 gets green with white text. Any other value clears
            // the text and passes 0 to setFullStatus, but leaves the text color from the recycled
            // view's previous bind.
            when (data.followStatus) {
                1 -> {
                    rtvLikeFocus.text = "已关注"
                    rtvLikeFocus.setFullStatus(mGreyColor)
                    rtvLikeFocus.setTextColor(mGreyTextColor)
                }
                2 -> {
                    rtvLikeFocus.text = "+ 关注"
                    rtvLikeFocus.setFullStatus(mGreenColor)
                    rtvLikeFocus.setTextColor(Color.WHITE)
                }
                else -> {
                    rtvLikeFocus.text = null
                    rtvLikeFocus.setFullStatus(0)
                }
            }
            // Listeners are set again on every bind, so a recycled row acts on its current bean.
            // Taps are ignored only for status 3.
            rtvLikeFocus.setOnClickListener {
                if (data.followStatus != 3) {
                    mCallback?.onLikeCallback(data)
                }
            }
            ivAvatar.setOnClickListener {
                PersonHomePageActivity.nav(root.context, data.userId)
            }
        }
    }
}
