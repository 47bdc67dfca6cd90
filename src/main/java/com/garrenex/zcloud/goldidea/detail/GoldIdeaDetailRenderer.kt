/*
 * Fills the detail page from one GoldIdeaDetailBean and wires its click actions. It writes the
 * author header, up to three medal icons, the detail view and the fragments. It then seeds the
 * activity's share count, praise count and praise flag, which other handlers and callbacks later
 * read and change. A praise tap sets the flag before calling the presenter, so later taps are
 * ignored.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * GoldIdeaDetailActivity 组件：详情渲染。
 * 负责页面当前场景的局部显示构建。
 */
class GoldIdeaDetailRenderer(private val detailBean: GoldIdeaDetailBean, private val activity: GoldIdeaDetailActivity) : (ActivityGoldIdeaDetailBinding) -> Unit {
    override fun invoke(binding: ActivityGoldIdeaDetailBinding) {
        //顶部
        binding.tvName.text = detailBean.userName ?: ""
        // With no head URL no load is started, so the avatar keeps whatever it showed before.
        if (!detailBean.headUrl.isNullOrEmpty()) {
            GlideUtil.loadImage(
                activity,
                detailBean.headUrl,
                binding.ivAvatar
            )
        }

        //头像
        binding.ivAvatar.setOnClickListener {
            PersonHomePageActivity.nav(
                activity,
                detailBean.userId.toString()
            )
        }
        //勋章图标
        if (!detailBean.medalBriefUrl1.isNullOrEmpty()) {
            // Each medal slot is shown only when its URL is non-empty and is hidden otherwise, so
            // slot two can show while slot one is gone; all three slots open the same medal
            // detail.
            GlideUtil.loadImage(
                activity,
                detailBean.medalBriefUrl1,
                binding.ivMedalFirst
            )
            binding.ivMedalFirst.visible()
            binding.ivMedalFirst.setOnClickListener { activity.toMedalDetail() }
        } else {
            binding.ivMedalFirst.gone()
        }
        if (!detailBean.medalBriefUrl2.isNullOrEmpty()) {
            GlideUtil.loadImage(
                activity,
                detailBean.medalBriefUrl2,
                binding.ivMedalSecond
            )
            binding.ivMedalSecond.visible()
            binding.ivMedalSecond.setOnClickListener { activity.toMedalDetail() }
        } else {
            binding.ivMedalSecond.gone()
        }
        if (!detailBean.medalBriefUrl3.isNullOrEmpty()) {
            GlideUtil.loadImage(
                activity,
                detailBean.medalBriefUrl3,
                binding.ivMedalThird
            )
            binding.ivMedalThird.visible()
            binding.ivMedalThird.setOnClickListener { activity.toMedalDetail() }
        } else {
            binding.ivMedalThird.gone()
        }
        //详情
        binding.viewDetail.setGoldIdeaDetail(detailBean, true)
        //详情页
        activity.createFragments(detailBean)
        //分享数
        activity.mShareCount = detailBean.shareCount
        // The label is set from the activity field rather than the bean, so the two start out
        // equal.
        binding.tvShareCount.text = activity.mShareCount.toString()
        //底部 鲜花数
        activity.mAdmireCount = detailBean.praiseCount
        // Only isPraise == 1 counts as praised; 0 or any other value shows the plain flower.
        activity.mIsAdmire = detailBean.isPraise == 1
        binding.tvFlowerCount.text = detailBean.praiseCount.toString()
        binding.ivFlower.setImageResource(
            if (activity.mIsAdmire)
                R.drawable.icon_gold_idea_detail_flower_red
            else
                R.drawable.icon_gold_idea_detail_flower
        )
        // The count text and the icon share this guard. The flag turns true before the presenter
        // call, so repeat taps send one request, and nothing here takes a praise back.
        binding.tvFlowerCount.setOnClickListener {
            if (!activity.mIsAdmire) {
                activity.mIsAdmire = true
                activity.presenter?.admireGoldIdea(
                    activity.mIsAdmire,
                    activity.mOfferId
                )
            }
        }
        binding.ivFlower.setOnClickListener {
            if (!activity.mIsAdmire) {
                activity.mIsAdmire = true
                activity.presenter?.admireGoldIdea(
                    activity.mIsAdmire,
                    activity.mOfferId
                )
            }
        }
    }

}
