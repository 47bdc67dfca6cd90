/*
 * Shows medals from GrowthMedalInfo items. bindHolder loads each image with Glide, grays the image
 * and fades the title when the medal is not obtained, and opens GrMedalDetailActivity on click.
 * showOrHideNotGetMedal toggles between the full list and its first three items. It holds the
 * cut-off items in mNotGetMedal so the next call can append them back.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.widget.RoundProgressView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthMedalInfo
import com.garrenex.zcloud.growthpass.medal.GrMedalDetailActivity

import java.io.Serializable

import jp.wasabeef.glide.transformations.GrayscaleTransformation

/**
 * @Description: 勋章列表adapter
 */
class GMedalItemAdapter(val context: Context) :
    CommonRvAdapter<GrowthMedalInfo, GMedalItemAdapter.ViewHolder>(context) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds the items cut off by the last hide; it is filled only when more than three items were
     * present.
     */
    private val mNotGetMedal = mutableListOf<GrowthMedalInfo>()     //暂未获得的勋章
    /**
     * True means the next showOrHideNotGetMedal call hides items; the flag flips on every call.
     */
    private var mIsShowNotGetMedal = true       //是否显示暂未获得的勋章

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_medal_item, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthMedalInfo) {
        //设置勋章样式
        val options = Glide.with(context).load(data.medalUrl)
            .error(R.mipmap.m_place_holder)
            .placeholder(R.mipmap.m_place_holder)

        // Only an isGet equal to "0" counts as obtained. Null or any other value takes the
        // grayscale branch with the faded text color.
        if (data.isGet != "0"){     //未获得，显示灰色
            options.transform(GrayscaleTransformation())
                .into(holder.itemView.findViewById(R.id.iv_m_item))
            holder.itemView.findViewById<TextView>(R.id.tv_m_level).setTextColor(
                ContextCompat.getColor(context,R.color.color_50181818))
        }else{
            options.into(holder.itemView.findViewById(R.id.iv_m_item))
            holder.itemView.findViewById<TextView>(R.id.tv_m_level).setTextColor(
                ContextCompat.getColor(context,R.color.color_181818))
        }
        //设置勋章名称
        holder.itemView.findViewById<TextView>(R.id.tv_m_level).text = data.businessName

        // The progress view is hidden for every medal.
        holder.itemView.findViewById<RoundProgressView>(R.id.rpv_m_progress).visibility = View.GONE

        //点击勋章查看详情
        holder.itemView.setOnClickListener {
            // The whole GrowthMedalInfo goes to the detail screen as a Serializable extra under
            // the key "medalDetail".
            context.startActivity(Intent(context, GrMedalDetailActivity::class.java).putExtra("medalDetail",data as Serializable))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * 隐藏显示暂未获得的勋章
     */
    fun showOrHideNotGetMedal() {
        // Hiding keeps positions 0 to 2 and moves the rest by position, without checking isGet.
        // With 7 items, the list is refreshed to 3 and 4 are held, and the next call appends those
        // 4 via loadMoreData. With 3 or fewer items nothing changes, yet the flag still flips.
        if (mIsShowNotGetMedal) {   //隐藏
            mNotGetMedal.clear()
            if (datas.size > 3){
                val temp = mutableListOf<GrowthMedalInfo>()
                for (i in 0..2) {
                    temp.add(datas[i])
                }
                mNotGetMedal.addAll(datas.subList(3,datas.size))
                refreshData(temp)
            }
        } else{     //显示
            if (mNotGetMedal.isNotEmpty()){
                loadMoreData(mNotGetMedal)
            }
        }

        mIsShowNotGetMedal = !mIsShowNotGetMedal

    }
}
