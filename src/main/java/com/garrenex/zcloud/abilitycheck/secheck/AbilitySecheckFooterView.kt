/*
 * Footer under the check list that shows the score totals, one or two user-info blocks, and a
 * recommended course list. The activity fills the totals from showFullScore, then calls
 * showAblityUserInfo with the same check info, and calls setRecommendCourse when the course list
 * arrives.
 */
package com.garrenex.zcloud.abilitycheck.secheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityItemCourseBean
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityCheckFooterAdapter
import kotlinx.android.synthetic.main.widget_ability_second_check_footer.view.*

/**
 * 二测尾部信息
 */
class AbilitySecheckFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var footerAdapter: LessonAbilityCheckFooterAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_ability_second_check_footer, this)
    }

    // The activity passes the totals in this order: full, first pass, second pass and average. So
    // getScore receives the second-pass total and grade receives the average total; any null shows
    // as "-".
    fun setFooterData(fullScore: Int?, firstScore: Int?, getScore: Int?, grade: Int?) {
        tv_first_check_all.text = fullScore?.toString() ?: "-"
        tv_first_check_get.text = firstScore?.toString() ?: "-"
        tv_first_check_man2.text = getScore?.toString() ?: "-"
        tv_first_check_result.text = grade?.toString() ?: "-"
    }

    fun showAblityUserInfo(info: AbilityCheckInfo?, userId: String?, userName: String?, userEmp: String?) {
        if (info != null) {
            amv_check_men1.showAbilityInfo(info, 1, userId, userName, userEmp, true)
            // The second block is filled only when status is "2". It is made visible then, and
            // nothing here hides it again.
            if (info.status == "2") {
                if (amv_check_men2.visibility == View.GONE) {
                    amv_check_men2.visibility = View.VISIBLE
                }
                amv_check_men2.showAbilityInfo(info, 2, userId, userName, userEmp, true)
            }
        }
    }

    fun setRecommendCourse(list: List<AbilityItemCourseBean>?) {
        // A null or empty list leaves the course views as the layout set them. Each non-empty call
        // builds a fresh layout manager and adapter.
        if (list != null && list.isNotEmpty()) {
            iv_recommend_course?.visibility = View.VISIBLE
            rv_recommend_course?.visibility = View.VISIBLE
            rv_recommend_course?.layoutManager = LinearLayoutManager(context)
            footerAdapter = LessonAbilityCheckFooterAdapter(context)
            rv_recommend_course?.adapter = footerAdapter
            footerAdapter?.refreshData(list)
        }
    }

}
