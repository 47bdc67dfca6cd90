/*
 * Binds each MasterWorkInfo task into one row of a prentice work list and sends a tap to the
 * matching screen. bindHolder fills the title, a reformatted deadline, the master's avatar and
 * name, and the push time. It then hands the task status and score to initStatus, which picks the
 * badge image and the slanted score text. The two constructor flags never affect what is shown;
 * they are only forwarded as Intent extras with the task and disciple ids.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.mentor.R
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.master.work.detail.MasterWorkDetailActivity
import com.zy.mentor.prentice.work.commit.PrenCommitActivity
import com.zy.mentor.widget.LeanTextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * isMasterIdentity and studyStatus stay fixed for the whole list and are copied unchanged into
 * every Intent this adapter starts.
 */
class PrenWorkListAdapter(
        val context: Context,
        val isMasterIdentity: Boolean,//判断学徒详情入口是通过师傅进入还是从学徒进入
        val studyStatus: String?//学习状态
) : CommonRvAdapter<MasterWorkInfo, PrenWorkListAdapter.ViewHolder>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_prentice_work,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MasterWorkInfo) {
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_title).text = UnicodeUtil.unicodeToString(data.taskSubject)
        // formatDate returns an empty string for empty or unparseable endTime, so the label then
        // shows only its prefix.
        holder.itemView.findViewById<TextView>(R.id.tv_ms_title_date).text = "截止日期:"+formatDate(data.endTime)
        ImageLoaderUtil.loadImage(context,data.masterHead,holder.itemView.findViewById<CircleImageView>(R.id.iv_ms_work_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_name).text = data.masterUserName
        holder.itemView.findViewById<TextView>(R.id.tv_ms_work_push_time).text = DateUtil.formatIMDate(data.createTime)
        // The status is read once per bind, and the click listener below uses this captured value
        // rather than reading the item again.
        val taskStatus = data.taskStatus
        //任务状态：1-未提交，2-待评阅，3、4-已评分，5-已逾期
        val ivStatus = holder.itemView.findViewById<ImageView>(R.id.iv_status)
        val scoreView = holder.itemView.findViewById<LeanTextView>(R.id.v_status_score)
        initStatus(ivStatus,scoreView,taskStatus,data.taskScore)
        // The listener is replaced on every bind, so a recycled row opens the task it currently
        // shows; overdue and unknown statuses go to the detail screen like any value other than
        // "1".
        holder.itemView.setOnClickListener {
            var intent = if(taskStatus == "1"){//未提交进入提交页面
                Intent(context, PrenCommitActivity::class.java)
            } else {//其他状态进入详情页面
                Intent(context, MasterWorkDetailActivity::class.java).apply {
                    putExtra("type", MasterWorkDetailActivity.TYPE_PRENTICE)
                }
            }
            // The same four extras are added whichever activity was chosen; the key disciptId
            // carries taskDiscipleId.
            intent.putExtra("taskId",data.taskId)
            intent.putExtra("disciptId",data.taskDiscipleId)
            intent.putExtra("isMasterIdentity",isMasterIdentity)
            intent.putExtra("studyStatus",studyStatus)
            context.startActivity(intent)
        }
    }

    /**
     * Every branch sets both the image and the text, so a recycled row never keeps a badge or
     * score from its previous item; statuses "3" and "4" render identically.
     */
    private fun initStatus(
            ivTag: ImageView,
            tvStatus: LeanTextView,
            status: String,
            score: String?
    ) {
        when(status){
            "1"-> {
                ivTag.setImageResource(R.mipmap.icon_un_commit)
                tvStatus.text = null
            }
            "2"-> {
                ivTag.setImageResource(R.mipmap.icon_un_commented)
                tvStatus.text = null
            }
            "3"-> {
                try {
                    // A null score counts as 0 and lands in the lowest band; "75" gives 75, which
                    // is neither >= 80 nor < 60, so brown; "80" gives green and "59" red. A string
                    // toInt cannot parse throws, and the catch then leaves no background while the
                    // text below still shows the raw score.
                    val scoreValue = score?.toInt() ?: 0
                    if (scoreValue>=80){
                        ivTag.setImageResource(R.mipmap.men_ic_score_bg_green)
                    } else if (scoreValue<60) {
                        ivTag.setImageResource(R.mipmap.men_ic_score_bg_red)
                    } else {
                        ivTag.setImageResource(R.mipmap.men_ic_score_bg_brown)
                    }
                } catch (e: java.lang.Exception) {
                    ivTag.setImageDrawable(null)
                }
                tvStatus.degrees = 45
                // The text is the score string followed by 分, e.g. "75" shows "75分".
                tvStatus.text = "${score}分"
            }
            "4"-> {
                try {
                    val scoreValue = score?.toInt() ?: 0
                    if (scoreValue>=80){
                        ivTag.setImageResource(R.mipmap.men_ic_score_bg_green)
                    } else if (scoreValue<60) {
                        ivTag.setImageResource(R.mipmap.men_ic_score_bg_red)
                    } else {
                        ivTag.setImageResource(R.mipmap.men_ic_score_bg_brown)
                    }
                } catch (e: java.lang.Exception) {
                    ivTag.setImageDrawable(null)
                }
                tvStatus.degrees = 45
                tvStatus.text = "${score}分"
            }
            "5"-> {
                ivTag.setImageResource(R.mipmap.icon_over_due)
                tvStatus.text = null
            }
            else->{
                // An unrecognised or empty status clears both the image and the text.
                ivTag.setImageDrawable(null)
                tvStatus.text = null
            }
        }
    }

    /**
     * Converts yyyy-MM-dd into yyyy年MM月dd日. Null or empty input returns "" before any parsing.
     * DateFormat.parse reads only from the start, so trailing text such as a time part is ignored,
     * while input that does not begin with that pattern throws ParseException and also yields "".
     */
    private fun formatDate(time:String?):String{
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        return try {
            var sdf = SimpleDateFormat("yyyy-MM-dd")
            var date:Date? = sdf.parse(time)
            SimpleDateFormat("yyyy年MM月dd日").format(date)
        }catch (e:ParseException){
            e.printStackTrace()
            ""
        }
    }

    /**
     * Holds no view references; bindHolder looks up each view from itemView on every bind.
     */
    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView)
}
