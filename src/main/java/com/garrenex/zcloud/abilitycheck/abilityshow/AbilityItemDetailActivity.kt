/*
 * Shows one scoring item, passed as an AbilitySetScoreInfo under "data", and takes a whole-number
 * score and an optional comment. On confirm it writes both into that object, posts it on the
 * "ablity_change" LiveEventBus channel and closes. When the "status" extra is "2", the score field
 * is locked and the edit group is hidden. Layout views are reached through Kotlin synthetic
 * properties, so they are usable only after setContentView.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import kotlinx.android.synthetic.main.activity_ability_item_detail.*

class AbilityItemDetailActivity :BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_item_detail)
        val detailData = intent.getParcelableExtra<AbilitySetScoreInfo>("data")
        val status = intent.getStringExtra("status")
        val ss2 =  SpannableString("点评一下吧(选填)")//定义hint的值
        // Greys only the text from index 5 to the end, which is the part of the hint after its
        // first five characters.
        ss2.setSpan(ForegroundColorSpan(Color.parseColor("#757575")), 5,ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edt_ab_comment.hint = ss2

        edt_ab_comment.filters= arrayOf(EmojiFilter(),InputFilter.LengthFilter(100))

        mrl_ab_detail.setFitsSystemWindows(true)
        if(status == "2"){
            edt_set_score.isFocusableInTouchMode =false
            edt_set_score.isEnabled = false
            gp_detail_edit.visibility =View.GONE
            tbv_ab_item_detail.setTitleName("详情")
        }
        // Whatever the status, a non-empty stored comment makes the comment group visible and puts
        // the comment in tv_comment.
        if(status=="0" ){
            if(!detailData?.comment.isNullOrEmpty()){
                gp_detail_comment.visibility=View.VISIBLE
                tv_comment.setText(detailData?.comment)
            }
        } else{
            if(!detailData?.comment.isNullOrEmpty()){
                gp_detail_comment.visibility=View.VISIBLE
                tv_comment.text=detailData?.comment
            }
        }

        if(detailData!=null){
            tv_ab_detail_title.text = "${detailData.bigIndex + 1}.${detailData.title}"
            // Indexes are zero-based, so a littleIndex of 2 with a littleSize of 5 displays 3/5.
            tv_ability_index.text = "${detailData?.littleIndex?.plus(1)}/${detailData.littleSize}"
            edt_set_score.setText( detailData.score?.toString())
            tv_set_score_small.text = detailData.stepName
            tv_set_score_content.text = detailData.examView
            tv_set_score_instruct.text = detailData.scoreCriteria
            tv_ab_score_all.text = "本小项满分：${detailData.fullScore}分"
            edt_ab_comment.setText(detailData.comment)
        }

        tv_set_score_confirm.setOnClickListener {
            val scoreTemp = edt_set_score.text.toString()
            if(scoreTemp.isNotEmpty()){
                try {
                    val tempScore = scoreTemp.toInt()
                    // A missing full score counts as 0. With a full score of 10, an entry of 10
                    // passes and 11 shows the over-limit toast. Non-numeric text, or a value
                    // outside Int range, makes toInt throw and ends in the catch. An empty field
                    // does nothing.
                    if(tempScore <= (detailData?.fullScore ?: 0)){
                        detailData?.score = tempScore
                        detailData?.comment=edt_ab_comment.text.toString().trim()
                        LiveEventBus.get().with("ablity_change").post(
                                detailData
                        )
                        finish()
                    }else{
                        ToastUtil.showCustomToast("打分不能超过满分")
                    }
                } catch (e:Exception){
                    ToastUtil.showCustomToast("请输入正确的分值")
                }
            }
        }
    }
    override  fun onDestroy() {
        super.onDestroy()
        mrl_ab_detail?.setFitsSystemWindows(false)
    }
}
