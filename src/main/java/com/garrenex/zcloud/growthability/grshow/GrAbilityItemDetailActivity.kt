/*
 * Shows one score item's details, read from the "data" parcelable and "status" extras, and hands
 * the item back on confirm. With status "2" the score and comment fields are read-only and the
 * score shows in red as "N 分". Other statuses keep the fields editable with a bold bare number.
 * For any status other than "0", the comment section is hidden when there is no comment. When the
 * item is present, its title, index fraction, grade image, step name, full score, exam and
 * criteria texts and photo strip are filled in. Confirming posts the item on the "ablity_change"
 * LiveEventBus channel and closes the screen.
 */
package com.garrenex.zcloud.growthability.grshow

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityPhotoAdapter
import com.garrenex.zcloud.util.ZyUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import kotlinx.android.synthetic.main.activity_gr_ability_item_detail.*

class GrAbilityItemDetailActivity : BaseMvpActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_ability_item_detail)
        // Either extra may be absent; mData is then null, and the apply block below is skipped,
        // leaving the layout defaults.
        val mData = intent.getParcelableExtra<AbilitySetScoreInfo>("data")
        val mStatus = intent.getStringExtra("status")
        val spanText = "点评一下吧(选填)"

        val ss = SpannableString(spanText)
        val colorSpan =
            ForegroundColorSpan(Color.parseColor("#757575"))
        // Index 5 is just past the five leading characters, so only the trailing "(选填)" is grayed.
        ss.setSpan(colorSpan, 5, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        edt_ab_comment.hint = ss

        edt_ab_comment.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(100))
        mrl_ab_detail.fitsSystemWindows = true

        // equals on a nullable String gives false for null, so a missing status takes the editable
        // branch.
        if (mStatus.equals("2")) {
            edt_set_score.isFocusableInTouchMode = false
            edt_set_score.isEnabled = false
            edt_ab_comment.isFocusableInTouchMode = false
            edt_ab_comment.isEnabled = false
            tbv_ab_item_detail.setTitleName("详情")
            if (!mData?.comment.isNullOrEmpty()) {
                edt_ab_comment.text = mData?.comment
            }
            edt_set_score.setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            )
            edt_set_score.setTextColor(Color.parseColor("#FF505F"))
            edt_set_score.text = "${mData?.score ?: 0} 分"
        } else {
            if (!mData?.comment.isNullOrEmpty()) {
                edt_ab_comment.text = mData?.comment
            }
            // A null score leaves this field with no text, while the read-only branch shows 0
            // instead.
            edt_set_score.text = mData?.score?.toString()
            edt_set_score.setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.BOLD
                )
            )
        }
        // Status "0" skips this block, so the comment views keep their layout visibility even when
        // there is no comment.
        if (mStatus != "0") {
            if (!mData?.comment.isNullOrEmpty()) {
                tv_ab_comment_tip.visible()
                edt_ab_comment.visible()
            } else {
                tv_ab_comment_tip.gone()
                edt_ab_comment.gone()
            }
        }
        mData?.apply {
            // Indices are zero-based: bigIndex 2, littleIndex 0 and littleSize 4 display "3.title"
            // and "1/4".
            tv_ab_detail_title.text = "${bigIndex + 1}.$title"
            val indexSpanText = "${littleIndex + 1}/$littleSize"
            val indexSpan = SpannableString(indexSpanText)
            val indexSize = DisplayUtil.sp2px(this@GrAbilityItemDetailActivity, 18f)
            val indexColorSpan = TextAppearanceSpan(
                null,
                Typeface.BOLD,
                indexSize.toInt(),
                ColorStateList.valueOf(Color.parseColor("#2B354A")),
                null
            )
            // Only the current index digits are styled, for example the "1" in "1/4", which
            // becomes bold, 18sp and dark.
            indexSpan.setSpan(
                indexColorSpan,
                0,
                (littleIndex + 1).toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_ability_index.text = indexSpan
            ImageLoaderUtil.loadImage(
                this@GrAbilityItemDetailActivity,
                gradeUrl, iv_ab_status
            )
            tv_set_score_small.text = stepName
            tv_ab_score_all.text = "满分${fullScore}分"
            if (!examView.isNullOrEmpty()) {
                gp_detail_score_content.visibility = View.VISIBLE
                tv_set_score_content.text = examView
            } else {
                gp_detail_score_content.visibility = View.GONE
            }
            if (!scoreCriteria.isNullOrEmpty()) {
                gp_detail_score_instruct.visibility = View.VISIBLE
                tv_set_score_instruct.text = scoreCriteria
            } else {
                gp_detail_score_instruct.visibility = View.GONE
            }

            rv_ab_photo.layoutManager = LinearLayoutManager(this@GrAbilityItemDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            // An empty photo list hides both the label and the strip instead of showing an empty
            // row.
            val list = ZyUtil.getPhotoList(picUrl)
            if (list.size == 0) {
                tv_ab_photo_tip.gone()
                rv_ab_photo.gone()
            } else {
                tv_ab_photo_tip.visible()
                rv_ab_photo.visible()
                mGrAbilityPhotoAdapter.setData(list)
                mGrAbilityPhotoAdapter.setEdit(false)
                rv_ab_photo.adapter = mGrAbilityPhotoAdapter
            }
        }


        // The item posted is the object received in the intent, and finish runs right after
        // posting.
        tv_set_score_confirm.setOnClickListener {
            LiveEventBus.get().with("ablity_change").post(mData)
            finish()
        }

    }

    // Lazy, so the adapter is created only when the item actually has photos to show.
    private val mGrAbilityPhotoAdapter by lazy {
        GrAbilityPhotoAdapter(this).apply {
            setEdit(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverts the fitsSystemWindows flag that onCreate set on the root layout.
        mrl_ab_detail?.fitsSystemWindows = false
    }
}
