/*
 * Shows the footer of a growth ability check: a full-score line, a composite score with either a
 * text status or a loaded status image, and an optional recommended-course list. The layout is
 * inflated once in init. Each setter then looks up its child views by id, so the setters can be
 * called again to refresh the footer.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityItemCourseBean
import com.garrenex.zcloud.lessondetail.abilitycheck.LessonAbilityCheckFooterAdapter

class GrAbilityCheckFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var footerAdapter: LessonAbilityCheckFooterAdapter? = null
    private val mDefaultColor: Int = Color.parseColor("#838B98")

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_gr_ability_check_footer, this)
    }

    fun setFooterData(totalScore: Int?,
                      compositeScore: Int?,
                      compositeGrade: String?,
                      statusUrl: String?,
                      isChecking: Boolean = false) {
        findViewById<TextView>(R.id.tv_score_total).text = "满分 ${totalScore?.toString()} "
        // With no composite score, the score text is cleared and gets the default color through
        // the empty-string path of getGradeColor. The status image is hidden, and a text label
        // chosen by isChecking is shown in its place.
        if (null == compositeScore) {
            findViewById<TextView>(R.id.tv_result_score).text = ""
            findViewById<TextView>(R.id.tv_result_score)?.setTextColor(getGradeColor(""))
            findViewById<ImageView>(R.id.iv_first_status).visibility = View.GONE
            findViewById<TextView>(R.id.tv_first_status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_first_status).text = if (isChecking) "检核进行中" else "待检核"
        } else {
            // With a score, for example 85, the text reads "85 分" in a fixed hex color. The text
            // label is hidden, and the image loaded from statusUrl is shown instead.
            findViewById<TextView>(R.id.tv_result_score).text = "$compositeScore 分"
            findViewById<TextView>(R.id.tv_result_score)?.setTextColor(getGradeColor("#FF505F"))
            ImageLoaderUtil.loadImage(context, statusUrl, findViewById<ImageView>(R.id.iv_first_status))
            findViewById<TextView>(R.id.tv_first_status).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_first_status).visibility = View.VISIBLE
        }
    }

    fun setStatusImage(statusUrl: String?) {
        if (null != statusUrl && statusUrl.isNotEmpty()) {

        }
    }

    fun setRecommendCourse(list: List<AbilityItemCourseBean>?) {
        // A null or empty list returns before any view is touched, so the course icon and list
        // keep the visibility they already had.
        if (list.isNullOrEmpty()) return
        findViewById<ImageView>(R.id.iv_recommend_course)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_recommend_course)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_recommend_course)?.layoutManager = LinearLayoutManager(context)
        // Each non-empty call builds a new adapter, attaches it, and only then passes it the list.
        footerAdapter = LessonAbilityCheckFooterAdapter(context)
        findViewById<RecyclerView>(R.id.rv_recommend_course)?.adapter = footerAdapter
        footerAdapter?.refreshData(list)
    }

    /**
     * Returns mDefaultColor for null, empty or non-'#' input. Otherwise Color.parseColor decides,
     * and a malformed value such as "#12" throws and also falls back to the default.
     */
    private fun getGradeColor(gradeColor: String?): Int {
        if (null == gradeColor || gradeColor.isEmpty()) return mDefaultColor
        if (!gradeColor.startsWith("#")) return mDefaultColor
        return try {
            Color.parseColor(gradeColor)
        } catch (e: Exception) {
            mDefaultColor
        }
    }
}
