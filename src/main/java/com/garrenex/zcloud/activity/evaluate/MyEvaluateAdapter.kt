/*
 * Fills each RecyclerView row from a ScoreMyListData item: cover image, title, subjective
 * evaluation, a date-only push time, and two scores shown both as star ratings and as text.
 * Tapping a row opens CourseScoreDetailActivity for that row's course and passes the current
 * user's id. ViewHolder looks up the row's views once when the row is inflated, and bindHolder
 * only writes into them.
 */
package com.garrenex.zcloud.activity.evaluate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.cdetail.CourseScoreDetailActivity
import com.garrenex.zcloud.bean.score.ScoreMyListData
import java.text.SimpleDateFormat

class MyEvaluateAdapter(context: Context) : CommonRvAdapter<ScoreMyListData, MyEvaluateAdapter.ViewHolder>(context) {

    /**
     * Read from UserContext on the first row tap and reused for every later tap, so the adapter
     * does not see later changes to the signed-in user.
     */
    private var mUserInf: UserBaseInfo? = null
    /**
     * Incoming pushTime strings are parsed with this pattern and printed again with mTargetFormat,
     * which drops the time of day.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    private val context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.item_rv_evaluate_my, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ScoreMyListData) {
        ImageLoaderUtil.loadRoundCourseCover(context.applicationContext, data.cover, holder.cover)
        holder.title.text = data.title
        holder.des.text = data.subjectiveEvaluation
        holder.time.text = formateTime(data.pushTime)
        // Scores are halved for the star bars, so a comperScore of 7 shows 3.5 stars while the
        // text beside it still reads 7分.
        holder.zhStart.rating = (data.comperScore.toFloat() / 2)
        holder.myStart.rating = (data.avgScore.toFloat() / 2)
        holder.zhScore.text = ("${data.comperScore}分")
        holder.myScore.text = ("${data.avgScore}分")
        holder.itemView.setOnClickListener {
            if (mUserInf == null) {
                mUserInf = UserContext.getUser()
            }
            // If no user is available, mUserInf?.userId passes null.
            CourseScoreDetailActivity.startThisActivity(context, data.courseId,mUserInf?.userId)
        }
    }

    /**
     * Returns null for null or empty input and for any string the parser rejects, which leaves the
     * time text empty.
     */
    private fun formateTime(time: String?): String? {
        time?.apply {
            try {
                if(!time.isNullOrEmpty()){
                    return mTargetFormat.format(mRegionFormat.parse(time))
                }
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.iv_eva_cover)
        val title: TextView = itemView.findViewById(R.id.tv_eva_title)
        val des: TextView = itemView.findViewById(R.id.tv_eva_des)
        val time: TextView = itemView.findViewById(R.id.tv_eva_time)
        val zhScore: TextView = itemView.findViewById(R.id.tv_eva_score_zh)
        val myScore: TextView = itemView.findViewById(R.id.tv_eva_score_my)
        val zhStart: MaterialRatingBar = itemView.findViewById(R.id.mrb_eva_zh)
        val myStart: MaterialRatingBar = itemView.findViewById(R.id.mrb_eva_my)
    }
}
