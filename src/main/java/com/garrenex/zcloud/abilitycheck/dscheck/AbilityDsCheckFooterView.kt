/*
 * Footer view that inflates its own layout when constructed and is then filled by two independent
 * setters: one for the check total and composite score, and one for recommended courses shown in a
 * RecyclerView. The only state the setters keep is the adapter field.
 */
package com.garrenex.zcloud.abilitycheck.dscheck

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
import com.garrenex.zcloud.bean.ability.AbilityItemCourseBean
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityCheckFooterAdapter

class AbilityDsCheckFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context,attrs,defStyleAttr) {

    /**建议课程的adapter*/
    private var footerAdapter: LessonAbilityCheckFooterAdapter? = null

    /**
     * Inflating with this as parent attaches the layout's children to this view, which every
     * findViewById call below relies on.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_ability_ds_check_footer,this)
    }

    fun setFooterData(integer: Int?,compositeScore: Int?,compositeGrade: String?) {
        findViewById<TextView>(R.id.tv_first_check_all).text = integer?.toString() ?: "-"
        // Without a composite score, the last line is hidden but keeps its space (INVISIBLE), the
        // placeholder text is shown, and score and grade are cleared. The else branch reverses
        // each of these, so repeated calls switch cleanly between the two states.
        if (null == compositeScore) {
            findViewById<View>(R.id.v_fcheck_footer_last_line).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_fcheck_undo).text = "暂未生成"
            findViewById<TextView>(R.id.tv_first_check_get).text = null
            findViewById<TextView>(R.id.tv_first_check_result).text = null
        }else {
            findViewById<View>(R.id.v_fcheck_footer_last_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_fcheck_undo).text = null
            findViewById<TextView>(R.id.tv_first_check_get).text = "$compositeScore"
            findViewById<TextView>(R.id.tv_first_check_result).text = compositeGrade ?: "-"
        }
    }

    fun setRecommendCourse(list: List<AbilityItemCourseBean>?) {
        // A null or empty list leaves every view untouched, so anything shown by an earlier call
        // stays as it was. Each non-empty call builds a fresh adapter and attaches it.
        if (list?.isNullOrEmpty() == false) {
            findViewById<ImageView>(R.id.iv_recommend_course)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_recommend_course)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_recommend_course)?.layoutManager = LinearLayoutManager(context)
            footerAdapter = LessonAbilityCheckFooterAdapter(context)
            findViewById<RecyclerView>(R.id.rv_recommend_course)?.adapter = footerAdapter
            footerAdapter?.refreshData(list)
        }
    }
}
