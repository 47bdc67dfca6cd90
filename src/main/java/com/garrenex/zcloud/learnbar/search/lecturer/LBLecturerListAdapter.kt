/*
 * Adapter for lecturer search results that fills each row with an avatar, number, department,
 * note, score and a styled name line, and opens the lecturer's detail screen when a row is tapped.
 * The text passed to setSearchText is highlighted in the name line only when a row is bound, so
 * calling it does not restyle rows already on screen. Every row shares the same span objects.
 */
package com.garrenex.zcloud.learnbar.search.lecturer

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer
import com.garrenex.zcloud.learnbar.lecturer.detail.LBLecturerDetailActivity

class LBLecturerListAdapter(val context: Context) :
    CommonRvAdapter<LBLecturer, LBLecturerListAdapter.ViewHolder>(context) {

    private val mNo: String = "NO."
    private val mScore: String = "分"
    /**
     * The true flag makes the 14 a dp size rather than pixels.
     */
    private val mAbsoluteSizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(14, true)
    private val mBoldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
    /**
     * Highlights the search match in the name line.
     */
    private val mThemeSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#E60026"))

    /**
     * Read on each bind; null or empty turns off highlighting.
     */
    private var mSearchString: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_lb_lec_list, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * When the lecturer number or score is missing, "--" is shown instead; missing department and
     * note show blank.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: LBLecturer) {
        //头像
        ImageLoaderUtil.loadRoundCourseCover(context, data.headUrl, holder.avatar)
        //编号
        holder.lecturerNo.text = mNo + (data.lecturerId ?: "--")
        //科室
        holder.dept.text = data.dutyRole ?: ""
        //备注
        holder.note.text = data.note ?: ""
        //讲师评分
        holder.score.text = (data.comperScore ?: "--") + mScore
        //讲师姓名
        holder.lecturerName.text = createNameString(data)

        // The lambda captures this bind's data, so a recycled view opens the lecturer it currently
        // shows.
        holder.itemView.setOnClickListener {
            //去讲师详情
            LBLecturerDetailActivity.startThisActivity(context, data.lecturerId, data.empNum)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Builds "name(employee)" with the name bold and everything from "(" on at 14dp. Example: name
     * "Li", employee "123", search "12" gives "Li(123)", bold on 0..2, small on 2..7 and the
     * highlight on 3..5. Returns null when both parts are empty.
     */
    private fun createNameString(data: LBLecturer): CharSequence? {
        val name: String? = data.lecturerUserName
        val employee: String? = data.empNum
        if (name.isNullOrEmpty() && employee.isNullOrEmpty()) return null

        val fullString = (name ?: "") + "(" + (employee ?: "") + ")"
        val span = SpannableString(fullString)
        //名字 加粗
        span.setSpan(mBoldSpan, 0, name?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //工号 缩小
        span.setSpan(mAbsoluteSizeSpan, name?.length ?: 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //搜索内容 高亮
        val searchText = mSearchString
        if (!searchText.isNullOrEmpty()) {
            // Only the first match is highlighted, and it may include the parentheses.
            val index = span.indexOf(searchText)
            if (index != -1) {
                span.setSpan(mThemeSpan, index, index + searchText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }

    /**
     * Takes effect on the next bind, so visible rows need a rebind to pick it up.
     */
    fun setSearchText(searchString: String?) {
        this.mSearchString = searchString
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        val lecturerNo: TextView
        val dept: TextView
        val note: TextView
        val score: TextView
        val lecturerName: TextView
        val avatar: ImageView

        constructor(itemView: View) : super(itemView) {
            lecturerNo = itemView.findViewById(R.id.tv_lec_no)
            dept = itemView.findViewById(R.id.tv_lb_dept)
            note = itemView.findViewById(R.id.tv_lb_lec_note)
            score = itemView.findViewById(R.id.tv_lb_lec_score)
            lecturerName = itemView.findViewById(R.id.tv_lb_lec_name)
            avatar = itemView.findViewById(R.id.iv_lb_lec_avatar)
        }
    }
}
