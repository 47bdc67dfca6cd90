/*
 * Turns each AbilityUsers record into one list row showing title, person, avatar, check time,
 * status, score and grade image, and decides what a tap on the row opens. Rows split on isDs: "2"
 * marks a growth check, and any other value, null included, takes the other path. Within each path
 * an empty or null compositeScore means the check is still in progress. A tap opens
 * GrAbilityCheckActivity for growth rows. For other rows it opens AbilitySecheckActivity only once
 * a score exists, and shows a toast otherwise.
 */
package com.garrenex.zcloud.growthability.record

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.databinding.ItemGrRvAbilityRecordBinding
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 功能：成长力测评列表历史record的adapter
 */
class GrAbilityRecordAdapter(val context:Context) : CommonRvAdapter<AbilityUsers, GrAbilityRecordAdapter.ViewHolder>(
    context
) {

    //前景span

    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#e60026"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGrRvAbilityRecordBinding.inflate(mInflater,parent,false)
        return ViewHolder(binding)
    }


    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityUsers) {
        with(holder){
            binding.tvRecordContent.text = data.title ?: ""
            // The employee number is appended in parentheses only when present, so name "A" with
            // empNum "123" shows "A(123)", and with a null empNum shows just "A".
            binding.tvRecordPerson.text = "${data.abilityUserName?:""}${if (data.empNum.isNullOrEmpty()) "" else "(${data.empNum})"}"
            if(data.headUrl.isNullOrEmpty()){
                // A missing avatar URL is passed as an empty string rather than null, leaving
                // ImageLoaderUtil to show its placeholder.
                ImageLoaderUtil.loadLittleAvatar(context,"",binding.userHead)
            }else{
                ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,binding.userHead)
            }

            //isDs == "2" 为成长力检核
            val isGr = data.isDs != null && data.isDs == "2"


            // Every branch below writes the time, status, score, detail visibility and status
            // image, because held views are reused for other records and would otherwise keep
            // stale values.
            if (isGr) {
                // An unfinished growth check still shows the detail view, since tapping it opens
                // the check screen regardless of score.
                if (data.compositeScore.isNullOrEmpty()){
                    binding.tvRecordTime.text = data.checkTime ?: "-"
                    binding.tvRecordStatus.text = "检核进行中"
                    //先设置一个字符串
                    binding.tvRecordScore.text = "尚未完成所有检核"
                    binding.tvRecordDetail.setVisibility(View.VISIBLE)
                    ImageLoaderUtil.loadImage(context,"",binding.ivRecordStatus)
                    //隐藏状态图
                    binding.ivRecordStatus.gone()
                }else{
                    binding.tvRecordTime.text = data.checkTime ?: "-"
                    binding.tvRecordDetail.setVisibility(View.VISIBLE)
                    binding.tvRecordStatus.text = ""
                    // For compositeScore "85" and compositeFullScore 100 this reads "85分(满分100分)".
                    // A null full score shows as 0.
                    binding.tvRecordScore.text = "${data.compositeScore ?: "0"}分(满分${data.compositeFullScore ?: 0}分)"
                    ImageLoaderUtil.loadImage(context,data.gradeUrl,binding.ivRecordStatus)
                    binding.ivRecordStatus.visible()
                }
            }else{
                binding.tvRecordTime.text = data.checkTime ?: "-"
                // An unfinished non-growth check is waiting on a second checker. INVISIBLE hides
                // the detail view but keeps its layout space, unlike gone() on the image.
                if(data.compositeScore.isNullOrEmpty()){
                    binding.tvRecordScore.text = "待第二次检核"
                    binding.tvRecordStatus.text = "检核进行中"
                    binding.tvRecordDetail.setVisibility(View.INVISIBLE)
                    ImageLoaderUtil.loadImage(context,0,binding.ivRecordStatus)
                    binding.ivRecordStatus.gone()
                }else {
                    binding.tvRecordStatus.text = ""
                    binding.tvRecordScore.text = "${data.compositeScore ?: "0"}分(满分${data.compositeFullScore ?: 0}分)"
                    binding.tvRecordDetail.setVisibility(View.VISIBLE)
                    ImageLoaderUtil.loadImage(context,data.gradeUrl,binding.ivRecordStatus)
                    binding.ivRecordStatus.visible()
                }
            }

            // The listener is set again on each bind, so it captures this position's data and isGr
            // instead of those of an earlier record.
            binding.root.setOnClickListener {
                if(isGr){
                    GrAbilityCheckActivity.startThisActivity(context,data.abilityId,data.abilityUserId,data.abilityUserName,data.empNum)
                }else{
                    // This uses the same score test as the row display, so a row labelled "检核进行中"
                    // gives the toast instead of opening the result screen.
                    if (data.compositeScore.isNullOrEmpty()){
                        ToastUtil.showCustomToast("待第二位检核官检核完成才可查看结果！")
                    }else{
                        AbilitySecheckActivity.startThisActivity(context,data.abilityId,data.abilityUserId,data.abilityUserName,data.empNum)
                    }
                }
            }

        }

    }

    /**
     * Inner so that it could reach adapter members; it only exposes the inflated row binding.
     */
    inner class ViewHolder(val binding: ItemGrRvAbilityRecordBinding) : RecyclerView.ViewHolder(binding.root)


}
