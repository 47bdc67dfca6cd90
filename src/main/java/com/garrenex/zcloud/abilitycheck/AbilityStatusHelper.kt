/*
 * Sets an AbilityStartView's label, fill colour, text colour and background drawable from a status
 * string and the dsType flag. Status "3" and status "2" each get their own branch, and any other
 * value, null included, falls to the default. dsType then picks between two label and colour
 * variants inside each branch.
 */
package com.garrenex.zcloud.abilitycheck

import android.content.Context
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.ability.AbilityStartView

object AbilityStatusHelper {

    /**
     * Each colour is parsed on first use and then cached for the life of the object.
     */
    private val mEmpColor: Int by lazy {
        Color.parseColor("#757575")
    }
    private val mGreenColor: Int by lazy {
        Color.parseColor("#30B871")
    }
    private val mBlueColor: Int by lazy {
        Color.parseColor("#239AE5")
    }
    private val mWhiteColor: Int by lazy {
        Color.parseColor("#FFFFFF")
    }

    fun configUserBtnStatus(context: Context, btn: AbilityStartView, dsType: Boolean, abilityStatus: String?) {
        // For example, status "2" with dsType false gives the second label, a blue fill, white
        // text and no drawable.
        btn.text = when {
            abilityStatus == "3" -> {
                if (dsType) "检核详情" else "已完成检核"
            }

            abilityStatus == "2" -> {
                if (dsType) "开始检核" else "已首次检核"
            }

            else -> {
                if (dsType) "开始检核" else "未检核"
            }
        }
        btn.setFullBackColor(when {
            abilityStatus == "3" -> {
                if (dsType) mWhiteColor else mEmpColor
            }

            abilityStatus == "2" -> {
                if (dsType) mGreenColor else mBlueColor
            }

            else -> mGreenColor
        })
        btn.setTextColor(when {
            abilityStatus == "3" -> {
                if (dsType) {
                    mGreenColor
                } else {
                    mWhiteColor
                }
            }

            else -> mWhiteColor
        })
        // Only status "3" with dsType true gets the green selector drawable. Every other case sets
        // the background to null, which also clears a drawable left from an earlier call on the
        // same button.
        btn.background = if (abilityStatus == "3" && dsType) ResourcesCompat.getDrawable(context.resources, R.drawable.selector_btn_green_str, null) else null
    }

}
