/*
 * Binds PKRankBean rows into ranking-table items for a RecyclerView. Each row shows the rank, user
 * name, avatar, a count-or-duration value and the score. The adapter's type field is read in
 * bindHolder every time a row binds. Changing type therefore affects only rows bound after the
 * change.
 */
package com.garrenex.zcloud.studypk.ranklist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.PKRankBean
import com.garrenex.zcloud.databinding.ItemPkRankingListTableBinding

class PKRankingListAdapter(context: Context) : CommonRvAdapter<PKRankBean,PKRankingListAdapter.ViewHolder>(context) {

    /**
     * Any value other than 1 or 2 sets no text on tvTime.
     */
    var type = 1 //1：显示次数；2：显示用时

    override fun bindHolder(holder: ViewHolder, position: Int, data: PKRankBean, ) {
        holder.bind(data,type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(mInflater, parent)
    }

    class ViewHolder(private val binding: ItemPkRankingListTableBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder{
                val binding = ItemPkRankingListTableBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(pkRankBean: PKRankBean,type: Int) {
            binding.tvRankSeq.text = pkRankBean.rank.toString()
            // A null user name shows as an empty string.
            binding.tvUserName.text = pkRankBean.userName ?: ""
            // Null and empty URLs both fall back to the default avatar. This check is what makes
            // the !! on the Glide call hold.
            if (pkRankBean.headUrl.isNullOrEmpty()){
                binding.ivAvatar.setImageResource(R.mipmap.img_def_head)
            }else{
                GlideUtil.loadImage(binding.root.context,pkRankBean.headUrl!!,binding.ivAvatar)
            }
            when(type){
                1 -> binding.tvTime.text = "${pkRankBean.rankNum}次"
                2 -> {
                    // rankNum is split into whole minutes and leftover seconds. For example, 125
                    // gives 2 minutes and 5 seconds, shown as "2分5秒". A value of 45 gives 0
                    // minutes, so only "45秒" is shown.
                    val second = pkRankBean.rankNum
                        .rem(60)       //秒
                    val minute = pkRankBean.rankNum.div(60)  //分钟
                    binding.tvTime.text = if (minute > 0){
                        "${minute}分${second}秒"
                    }else{
                        "${second}秒"
                    }
                }
            }
            // The score text comes from NumberUtil.formatNumber rather than toString.
            binding.tvScore.text = NumberUtil.formatNumber(pkRankBean.examScore)
        }
    }

}
