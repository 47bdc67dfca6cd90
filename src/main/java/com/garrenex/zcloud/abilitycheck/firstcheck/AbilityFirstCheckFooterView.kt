/*
 * Acts as the footer of the first-check screen. It shows the total full score, the first score and
 * the grade, or a placeholder while some scores are still missing. It can also show the examined
 * person's info card and a list of recommended courses. Each setter works on its own part of the
 * inflated layout, so the host can call them in any order.
 */
package com.garrenex.zcloud.abilitycheck.firstcheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.secheck.AbilityMenInfoView
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityItemCourseBean
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityCheckFooterAdapter

class AbilityFirstCheckFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var footerAdapter: LessonAbilityCheckFooterAdapter? = null

    init {
        // The layout is inflated straight into this ConstraintLayout, so every later findViewById
        // looks it up in this view.
        LayoutInflater.from(context).inflate(R.layout.widget_ability_first_check_footer, this)
    }

    fun setFooterData(fullScore: Int?, firstScore: Int?, grade: String?, hasNotgetScore: Int) {
        findViewById<TextView>(R.id.tv_first_check_all).text = fullScore?.toString() ?: "-"
        // When at least one score is missing (for example hasNotgetScore = 2), the placeholder
        // text is shown, the divider is hidden and the score and grade are cleared. At zero, the
        // scores are shown, with "-" for a null value.
        if (hasNotgetScore > 0) {
            findViewById<View>(R.id.v_fcheck_footer_last_line).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_fcheck_undo).text = "暂未生成"
            findViewById<TextView>(R.id.tv_first_check_get).text = null
            findViewById<TextView>(R.id.tv_first_check_result).text = null
        } else {
            findViewById<View>(R.id.v_fcheck_footer_last_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_fcheck_undo).text = null
            findViewById<TextView>(R.id.tv_first_check_get).text = firstScore?.toString() ?: "-"
            findViewById<TextView>(R.id.tv_first_check_result).text = grade ?: "-"
        }
    }

    fun showAblityUserInfo(
        info: AbilityCheckInfo?,
        userId: String?,
        userName: String?,
        userEmp: String?,
        checkTime: Int
    ) {
        // A null info leaves the card as it is, so any earlier content and its visibility stay.
        // The card is revealed only if it was GONE.
        if (info != null) {
            if (findViewById<AbilityMenInfoView>(R.id.amv_check_men_result).visibility == View.GONE) {
                findViewById<AbilityMenInfoView>(R.id.amv_check_men_result).visibility = View.VISIBLE
            }
            // The final false argument is the same on every call made from this footer.
            findViewById<AbilityMenInfoView>(R.id.amv_check_men_result).showAbilityInfo(
                info,
                checkTime,
                userId,
                userName,
                userEmp,
                false
            )
        }
    }

    fun setRecommendCourse(list: List<AbilityItemCourseBean>?) {
        // A null or empty list changes nothing, so the section keeps whatever visibility the
        // layout or an earlier call gave it.
        if (!list.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_recommend_course)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_recommend_course)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_recommend_course)?.layoutManager =
                LinearLayoutManager(context)
            // Each non-empty call builds a new layout manager and adapter, and refreshData then
            // loads the list into that adapter.
            footerAdapter = LessonAbilityCheckFooterAdapter(context)
            findViewById<RecyclerView>(R.id.rv_recommend_course)?.adapter = footerAdapter
            footerAdapter?.refreshData(list)
        }
    }
}
