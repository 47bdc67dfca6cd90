/*
 * Binds one user who liked a post into a row. The avatar, the name with VIP and lecturer flags,
 * and the signature come from DynamicLike, and followStatus picks how the follow button looks.
 * Follow taps go to the holder's mAttentionListener, which the owner sets through
 * setAttentionClickLintener. Avatar taps open that user's home page.
 */
package com.garrenex.zcloud.holder.dynamic

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.databinding.ItemDynamicLikeBinding

import me.drakeet.multitype.ItemViewBinder

/**
 * 动态点赞的人：头像、名字、签名和关注按钮，行的显示与 DynamicLikeAdapter 相同
 */
class DynamicLikeBinder : ItemViewBinder<DynamicLike, DynamicLikeBinder.ViewHolder>() {

    /**
     * Parsed once per binder and shared by all rows for the followed fill and the unfollowed
     * outline and text.
     */
    private val mGreenColor = Color.parseColor("#30B872")

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemDynamicLikeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DynamicLike) {
        val binding = holder.binding
        val context = holder.itemView.context
        ImageLoaderUtil.loadLittleAvatar(context, item.headUrl, binding.civDynamicLikeAvatar)
        binding.nwfvDynamicLike.setNameValue(item.userName)
        binding.nwfvDynamicLike.setNameFlag(item.isVip, item.isLecturer)
        binding.tvDynamicLikeDept.text = item.userSign
        when (item.followStatus) {
            1 -> {//已关注
                binding.rtvDynamicLikeFocus.setFullStatus(mGreenColor)
                binding.rtvDynamicLikeFocus.setTextColor(Color.WHITE)
                binding.rtvDynamicLikeFocus.text = "已关注"
            }
            2 -> {//未关注
                binding.rtvDynamicLikeFocus.setStrikeStatus(mGreenColor)
                binding.rtvDynamicLikeFocus.setTextColor(mGreenColor)
                binding.rtvDynamicLikeFocus.text = "+ 关注"
            }
            else -> {
                // Any other status, such as 3, gets a button with no fill colour and no text.
                binding.rtvDynamicLikeFocus.setFullStatus(0)
                binding.rtvDynamicLikeFocus.text = null
            }
        }
        // Listeners are set again on every bind so that they capture the current item. Taps on
        // status 3 are ignored, and with no listener set a tap does nothing.
        binding.rtvDynamicLikeFocus.setOnClickListener {
            if (item.followStatus != 3) holder.mAttentionListener?.attentionClicked(item)
        }
        binding.civDynamicLikeAvatar.setOnClickListener {
            PersonHomePageActivity.nav(context, item.userId)
        }
    }

    class ViewHolder(val binding: ItemDynamicLikeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the owner registers a listener, so follow taps are dropped until then.
         */
        var mAttentionListener: onAttentionClickLintener? = null

        fun setAttentionClickLintener(listener: onAttentionClickLintener) {
            mAttentionListener = listener
        }
    }

    interface onAttentionClickLintener {
        fun attentionClicked(data: DynamicLike)
    }
}
