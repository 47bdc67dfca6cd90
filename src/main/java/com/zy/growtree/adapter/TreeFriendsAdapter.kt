/*
 * Binds the user's friend list into rows showing avatar, name, growth value, proof count and rank.
 * Rows split on isOpenTree: only friends with value 1 get a growth value, a description and a
 * rank, while the rest get a gray label and cleared fields. Every branch either sets or clears
 * each view it touches, because RecyclerView reuses holders and a rank image or number from an
 * earlier row would otherwise stay visible. A row tap reports the friend id and the two flags,
 * turned into booleans, to the listener set through setLookHomeListener.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeFriends
import kotlinx.android.synthetic.main.tree_item_rv_friends.view.*

/**
 * 我的好友列表
 */
class TreeFriendsAdapter(val context: Context) : CommonRvAdapter<TreeFriends, TreeFriendsAdapter.ViewHolder>(context) {
    private val mOpenedColor: Int = Color.parseColor("#2A2A2A")
    private val mNotOpenColor: Int = Color.parseColor("#999999")
    // Null until setLookHomeListener is called, and taps on rows do nothing until then.
    private var mCallback: lookFriendHomeCallback? = null
    private val mResource: Resources  = context.resources

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeFriends) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.civ_friend_avatar)
        // Only the value 1 marks the current user, whose name gets the "(我自己)" suffix.
        if (data.isOurSelf == 1)
            holder.itemView.tv_friend_name.text = "${data.userName} (我自己)"
        else
            holder.itemView.tv_friend_name.text = data.userName
        if (data.isOpenTree == 1) { //开通了成长树
            // The growth value is shown with a gram suffix, so 350 becomes "350g".
            holder.itemView.tv_friend_power.text = "${data.growthValue}g"
            holder.itemView.tv_friend_power.setTextColor(mOpenedColor)
            holder.itemView.tv_friend_desc.text = "已获得${data.proofNum}个成长树凭证"

            // Ranks 1 to 3 show an image and clear the number text. Any other rank, including 0 or
            // a negative value, shows the number with no image, so 7 is shown as "7".
            when(data.rank){
                1 -> {
                    holder.itemView.iv_friend_num.setImageResource(R.mipmap.tree_rank1)
                    holder.itemView.tv_friend_num.text = null
                }
                2 -> {
                    holder.itemView.iv_friend_num.setImageResource(R.mipmap.tree_rank2)
                    holder.itemView.tv_friend_num.text = null
                }
                3 -> {
                    holder.itemView.iv_friend_num.setImageResource(R.mipmap.tree_rank3)
                    holder.itemView.tv_friend_num.text = null
                }
                else -> {
                    holder.itemView.iv_friend_num.setImageDrawable(null)
                    holder.itemView.tv_friend_num.text = data.rank.toString()
                }
            }

        } else {
            // A friend without the tree gets a gray label, and all rank and description views are
            // cleared so that a reused holder shows no stale values.
            holder.itemView.tv_friend_power.text = "未开通"
            holder.itemView.tv_friend_power.setTextColor(mNotOpenColor)
            holder.itemView.tv_friend_desc.text = null
            holder.itemView.iv_friend_num.setImageDrawable(null)
            holder.itemView.tv_friend_num.text = null
        }
        holder.itemView.setOnClickListener {
            mCallback?.lookHome(data.friendId, data.isOurSelf == 1, data.isOpenTree == 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.tree_item_rv_friends, parent, false)
        return ViewHolder(itemView)
    }

    fun setLookHomeListener(listener: lookFriendHomeCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface lookFriendHomeCallback {
        fun lookHome(friendId: String, isMyself: Boolean, isOpenTree: Boolean)
    }
}
