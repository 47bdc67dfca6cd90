/*
 * Fills the gold idea detail screen from one GoldIdeaDetailBean. It sets up the author header, up
 * to three medal badges, the detail view, the child fragments, and the share and flower counts. It
 * also writes the activity's share count, admire count and admire state, which the share and
 * admire callbacks later read or change. The click listeners set here lead to the person page, the
 * medal detail and the presenter's admire request.
 */
package com.garrenex.zcloud.goldidea.detail

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class GoldIdeaDetailActivityShowGoldIdeaDetailBinder(
    private val detailBean: GoldIdeaDetailBean,
    private val activity: GoldIdeaDetailActivity
) : (ActivityGoldIdeaDetailBinding) -> Unit {

    override fun invoke(viewScope: ActivityGoldIdeaDetailBinding) {
        // A null name shows as blank; a null or empty avatar URL skips loading and leaves whatever
        // image the view already holds.
        viewScope.tvName.text = detailBean.userName ?: ""
        if (!detailBean.headUrl.isNullOrEmpty()) {
            GlideUtil.loadImage(activity, detailBean.headUrl, viewScope.ivAvatar)
        }
        // The avatar opens the author's home page by userId, and the tap is reported to the
        // analytics helper after navigation.
        viewScope.ivAvatar.setOnClickListener {
            PersonHomePageActivity.nav(activity, detailBean.userId.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Each medal slot is shown only when its URL is non-empty, otherwise gone, so slots can be
        // hidden independently.
        if (!detailBean.medalBriefUrl1.isNullOrEmpty()) {
            // All three medal slots lead to the same medal detail screen, whatever the slot.
            GlideUtil.loadImage(activity, detailBean.medalBriefUrl1, viewScope.ivMedalFirst)
            viewScope.ivMedalFirst.visible()
            viewScope.ivMedalFirst.setOnClickListener {
                activity.toMedalDetail()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            viewScope.ivMedalFirst.gone()
        }
        if (!detailBean.medalBriefUrl2.isNullOrEmpty()) {
            GlideUtil.loadImage(activity, detailBean.medalBriefUrl2, viewScope.ivMedalSecond)
            viewScope.ivMedalSecond.visible()
            viewScope.ivMedalSecond.setOnClickListener {
                activity.toMedalDetail()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            viewScope.ivMedalSecond.gone()
        }
        if (!detailBean.medalBriefUrl3.isNullOrEmpty()) {
            GlideUtil.loadImage(activity, detailBean.medalBriefUrl3, viewScope.ivMedalThird)
            viewScope.ivMedalThird.visible()
            viewScope.ivMedalThird.setOnClickListener {
                activity.toMedalDetail()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            viewScope.ivMedalThird.gone()
        }

        viewScope.viewDetail.setGoldIdeaDetail(detailBean, true)
        activity.createFragments(detailBean)

        // Activity fields are seeded from the bean so later share and admire callbacks adjust
        // these counts rather than the server values.
        activity.mShareCount = detailBean.shareCount
        // The text shows the count at bind time. The share callback only asks the presenter to
        // update and never changes mShareCount.
        viewScope.tvShareCount.text = activity.mShareCount.toString()
        activity.mAdmireCount = detailBean.praiseCount
        // isPraise counts as admired only when it is exactly 1.
        activity.mIsAdmire = detailBean.isPraise ==1
        // The flower text shows praiseCount at bind time. Later admire results change mAdmireCount
        // but do not touch this text.
        viewScope.tvFlowerCount.text = detailBean.praiseCount.toString()
        viewScope.ivFlower.setImageResource(
                if (activity.mIsAdmire) R.drawable.icon_gold_idea_detail_flower_red
                else R.drawable.icon_gold_idea_detail_flower
        )
        // Admiring is one-way here: mIsAdmire is set before the request, so further taps on either
        // view send nothing, even if the request fails.
        viewScope.tvFlowerCount.setOnClickListener {
            // The request always passes true, because mIsAdmire was just set, so these views never
            // send an un-admire.
            if (!activity.mIsAdmire) {
                activity.mIsAdmire = true
                activity.presenter?.admireGoldIdea(activity.mIsAdmire, activity.mOfferId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Repeats the count handler, so tapping either the icon or the number sends the same
        // single admire.
        viewScope.ivFlower.setOnClickListener {
            if (!activity.mIsAdmire) {
                activity.mIsAdmire = true
                activity.presenter?.admireGoldIdea(activity.mIsAdmire, activity.mOfferId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
