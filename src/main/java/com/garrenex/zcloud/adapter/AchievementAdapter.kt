/*
 * Binds Achievement items into exam-score rows of a RecyclerView list, on top of CommonRvAdapter,
 * which supplies mInflater and calls bindHolder for each row. A row shows the lesson and course
 * titles, the lecturer and type, the highest score in red, the exam time and a cover image. Once a
 * search string is set through setSearchString, its first occurrence in the lesson title and in
 * the course line is coloured. Tapping a row opens LessonDetailActivity, and the delete button
 * passes the item to the callback registered with setAchieveListener.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

class AchievementAdapter(val context: Context) :
    CommonRvAdapter<Achievement, AchievementAdapter.ViewHolder>(context) {

    /**
     * Stays null until setAchieveListener is called, and until then the safe call makes delete
     * taps do nothing.
     */
    private var mCallback: AchieveDeleteCallback? = null
    private var mSearchString: String? = null
    /**
     * Filled on the first highlighted match and then reused for every later row.
     */
    private var mThemeColor: Int? = null
    private val mRed = Color.parseColor("#EF0000")
    private val mEmptyString = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = mInflater.inflate(R.layout.item_rv_achieve_list, parent, false)
        return ViewHolder(inflate)
    }

    /**
     * A null or empty search string takes the plain branch, so clearing the search brings back
     * unhighlighted text when a row is bound again.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Achievement) {
        if (mSearchString.isNullOrEmpty()) {
            holder.coursetitle.text = data.lessonTitle
            holder.courseSub.text = "所属课程：${data.courseTitle ?: mEmptyString}"
        } else {
            val string =
                SpannableString(data.lessonTitle ?: mEmptyString)
            // indexOf is case-sensitive and finds only the first match; for example, searching
            // "Java" in "Intro to Java" gives index 9, so characters 9 to 13 are coloured.
            val index = string.indexOf(mSearchString!!)
            if (index != -1) {
                if (mThemeColor == null) {
                    mThemeColor = Color.parseColor("#e60026")
                }
                string.setSpan(
                    ForegroundColorSpan(mThemeColor!!),
                    index,
                    index + mSearchString!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.coursetitle.text = string

            val stringSecond =
                SpannableString("所属课程：${data.courseTitle ?: mEmptyString}")
            val index2 = stringSecond.indexOf(mSearchString!!)
            if (index2 != -1) {
                if (mThemeColor == null) {
                    mThemeColor = Color.parseColor("#e60026")
                }
                stringSecond.setSpan(
                    ForegroundColorSpan(mThemeColor!!),
                    index2,
                    index2 + mSearchString!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.courseSub.text = stringSecond
        }
        holder.courseDesc.text = "${data.lecturerName ?: mEmptyString}/${data.typeName ?: mEmptyString}"

        // A null score is shown as "-" instead of a number.
        val s: SpannableString = SpannableString("最高得分：${data.examScore ?: "-"}分")
        // Start 5 skips the five-character prefix "最高得分：", so a score of 88 gives "最高得分：88分" and
        // the span 5..8 colours "88分".
        s.setSpan(ForegroundColorSpan(mRed), 5, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.highestScore.text = s
        holder.scoreTime.text = data.examTime
        ImageLoaderUtil.loadRoundCourseCover(context, data.courseCover, holder.courseCover)

        //点击跳转到课程详情
        holder.container.setOnClickListener {
            // Rows without a lessonId ignore taps because there is no lesson to open.
            if (data.lessonId == null) return@setOnClickListener
            if ((data.isSchool == "2")) {
                if (data.lessonType == "1") {
                    LessonDetailActivity.startThisActivity(
                        context,
                        data.lessonId
                    )
                } else if (data.lessonType == "2") {
                    LessonDetailActivity.startThisActivity(
                        context,
                        data.lessonId
                    )
                } else if (data.lessonType == "7") {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                } else {
                    LessonDetailActivity.startThisActivity(
                        context,
                        data.lessonId
                    )
                }
            } else {
                LessonDetailActivity.startThisActivity(
                    context,
                    data.lessonId
                )
            }
        }
        //删除成绩
        holder.delete.setOnClickListener {
            // The adapter does not remove the item itself; it only hands the item to the callback.
            mCallback?.deleteAchievement(data)
        }
    }

    /**
     * Only stores the text, so rows already on screen keep their old highlighting until they are
     * bound again.
     */
    fun setSearchString(string: String?) {
        mSearchString = string
    }

    fun setAchieveListener(listener: AchieveDeleteCallback) {
        mCallback = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: ViewGroup = itemView.findViewById(com.yh.base.R.id.container)
        val courseCover: ImageView = itemView.findViewById(R.id.image)
        val coursetitle: TextView = itemView.findViewById(com.yh.base.R.id.title)
        val courseSub: TextView = itemView.findViewById(R.id.courseName)
        val courseDesc: TextView = itemView.findViewById(R.id.labTextView)
        val highestScore: TextView = itemView.findViewById(R.id.examScore)
        val scoreTime: TextView = itemView.findViewById(R.id.pTime)
        val delete: TextView = itemView.findViewById(R.id.del)
    }

    interface AchieveDeleteCallback {
        fun deleteAchievement(data : Achievement)
    }
}
