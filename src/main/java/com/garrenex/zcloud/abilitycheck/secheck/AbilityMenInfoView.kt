/*
 * Shows one checker's result for an ability check: name with employee number, score, date,
 * signature image and grade, with the grade tinted by the color configured for it. showAbilityInfo
 * stores its arguments and fills the inflated layout; tapping the record link later opens
 * AbilityFirstCheckActivity with those stored values. A check time of 1 selects the first
 * checker's fields, while any other value, null included, selects the second checker's.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.firstcheck.AbilityFirstCheckActivity
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import kotlinx.android.synthetic.main.widget_ability_men_info.view.*

/**
 * 能力检核人信息View
 */
class AbilityMenInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        // The layout must be inflated into this view before the synthetic tv_men_info_look_record
        // can be looked up and given its click listener.
        LayoutInflater.from(context).inflate(R.layout.widget_ability_men_info, this)
        tv_men_info_look_record.setOnClickListener(this)
    }

    private var mData: AbilityCheckInfo? = null
    private var mCheckTime: Int? = null
    private var mUserId: String? = null
    private var mUserNme: String? = null
    private var mUserEmp: String? = null
    fun showAbilityInfo(info: AbilityCheckInfo?, checkTime: Int?, userId: String?, userName: String?, userEmp: String?, showDetail: Boolean) {
        // Stored before the null check on info, so a later click still passes these ids even when
        // info is null and nothing on screen was updated.
        mCheckTime = checkTime
        mData = info
        mUserEmp = userEmp
        mUserId = userId
        mUserNme = userName
        info?.let {
            if (showDetail) {
                tv_men_info_look_record.visibility = View.VISIBLE
            } else {
                tv_men_info_look_record.visibility = View.INVISIBLE
            }
            val nameID: String
            if (checkTime != 1) {
                // Missing parts become empty text, e.g. name "A" with a null employee number gives
                // "A ()".
                nameID = "${info.secondUserName ?: ""} (${info.secondEmpNum ?: ""})"
            } else {
                nameID = "${info.firstUserName ?: ""} (${info.firstEmpNum ?: ""})"
            }
            val score: String
            if (checkTime != 1) {
                // A missing score shows as 0, so the label reads "0分".
                score = "${info.secondOverallScore ?: 0}"
            } else {
                score = "${info.firstOverallScore ?: 0}"
            }
            val date: String?
            if (checkTime != 1) {
                date = info.secondCheckTime
            } else {
                date = info.firstCheckTime
            }
            val result: String?
            if (checkTime != 1) {
                result = info.secondGrade
            } else {
                result = info.firstGrade
            }

            var sign: String?
            if (checkTime != 1) {
                sign = info.secondSign
            } else {
                sign = info.firstSign
            }
            //赋值
            tv_men_info_name.text = if (checkTime != 1) "检核员2：" else "检核员1："
            tv_men_info_name1.text = nameID
            tv_men_info_score1.text = "${score}分"
            ImageLoaderUtil.loadImage(getContext(), sign, iv_men_info_sign)
            tv_men_info_date1.text = date
            //默认颜色
            var resultColo: Int? = 0xFF000000.toInt()
            info.abilityGrade?.let {
                for (bean in it) {
                    // Every entry is checked and the last matching grade with a parsable color
                    // wins; an unparsable color is swallowed and leaves the previous color in
                    // place.
                    if (result == bean.grade) {
                        try {
                            resultColo = Color.parseColor(bean.color)
                        } catch (e: Exception) {
                        }

                    }
                }
            }
            tv_men_info_result.text = result
            tv_men_info_result.setTextColor(resultColo!!)
        }
    }

    override fun onClick(v: View?) {
        // A missing check time falls back to 1, the first checker.
        AbilityFirstCheckActivity.startThisActivity(context, mData?.abilityId, mUserId, mUserNme, mUserEmp, false, mData, mCheckTime
                ?: 1, "1")
    }
}
