/*
 * Binds each MentorBar record into a card that shows either a weekly report (type "1") or a set
 * task with the apprentice's answer (type "2"); any other type clears the text fields. bindHolder
 * fills the coloured title from formateTitle, the avatar, the dates, the body text and a grid of
 * attached images, then styles the vote button from praiseStatus. Each ViewHolder builds its
 * three-column image grid once in init and refreshes it on every bind, and setScoreValue picks the
 * score badge for tasks. Vote taps go to the callback set through setMentorBarListener; until one
 * is set, taps do nothing.
 */
package com.zy.mentor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.RoundBgTextView
import com.zy.mentor.R
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.widget.LeanTextView
import java.text.SimpleDateFormat

class MentorBarDetailAdapter(val context: Context) : CommonRvAdapter<MentorBar,MentorBarDetailAdapter.ViewHolder>(context) {

    /**
     * Colour of the action label in the title: blue for tasks, with the next colour used for
     * weekly reports.
     */
    private val mBlueColor = Color.parseColor("#0D9BFF")
    private val mBroweColor = Color.parseColor("#FF7B2E")
    /**
     * Theme colour for the vote button, used as the fill once a vote is cast and as the outline
     * and text colour before that.
     */
    private val mThemeColor = Color.parseColor("#E60026")
    /**
     * Full date-time and date-only patterns, passed as a pair to DateUtil.formatDate for the
     * submit, answer and deadline dates.
     */
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Stays null until setMentorBarListener is called, so vote clicks are ignored before then.
     */
    private var mCallback : MentorBarDetailCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_mentorbar_detail,parent,false))
    }

    private var mNextData : MentorBar? = null

    fun setNextData(nextData: MentorBar?){
        this.mNextData = nextData
    }

    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: ViewHolder, position: Int, data: MentorBar) {
        holder.itemView.findViewById<TextView>(R.id.tv_bar_title).text = formateTitle(data)
        ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,holder.itemView.findViewById(R.id.civ_bar_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_bar_date).text = DateUtil.formatOnlyDate(data.stbCreateTime)
        if (data.type == "1"){
            //每周周报
            holder.itemView.findViewById<ImageView>(R.id.iv_detail_score).setImageDrawable(null)
            holder.itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_ms_title).text = "本周工作:"
            holder.itemView.findViewById<TextView>(R.id.tv_pren_title).text = "下周工作:"
            // newJob is shown as is, while a null lastJob or otherMatter falls back to 无.
            holder.itemView.findViewById<TextView>(R.id.tv_ms_title_title).text = data.newJob
            holder.itemView.findViewById<TextView>(R.id.tv_pren_title_title).text = data.lastJob ?: "无"
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience).text = data.otherMatter ?: "无"
            // A null or empty link string empties the grid. Otherwise it is split on commas, e.g.
            // "a.jpg,b.jpg" gives two cells, and "a.jpg," gives "a.jpg" plus an empty entry.
            if (TextUtils.isEmpty(data.weeklyLinkAddr)) {
                holder.mImageAdapter?.refreshData(null)
            } else {
                holder.mImageAdapter?.refreshData(data.weeklyLinkAddr?.split(","))
            }
            // Visibility is set in both typed branches because a recycled holder keeps whatever
            // the previous row left.
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_comment_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_comment).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_date_end).visibility = View.GONE
            // Weekly reports show only a submit date, taken from weeklyCreateTime.
            holder.itemView.findViewById<TextView>(R.id.tv_date_title).text = "提交日期:${DateUtil.formatDate(data.weeklyCreateTime,mRegionFormat,mTargetFormat)}"
        } else if (data.type == "2"){
            //作业
            holder.setScoreValue(data.score)
            // setScoreValue has just set or cleared the badge; the headings below switch to
            // question and answer.
            holder.itemView.findViewById<TextView>(R.id.tv_ms_title).text = "师傅命题:"
            holder.itemView.findViewById<TextView>(R.id.tv_pren_title).text = "徒弟回答:"
            holder.itemView.findViewById<TextView>(R.id.tv_ms_title_title).text = data.taskSubject
            holder.itemView.findViewById<TextView>(R.id.tv_pren_title_title).text = data.complete
            // A null masterComment falls back to 无.
            holder.itemView.findViewById<TextView>(R.id.tv_comment).text = data.masterComment ?: "无"
            if (TextUtils.isEmpty(data.taskLinkAddr)){
                holder.mImageAdapter?.refreshData(null)
            }else{
                holder.mImageAdapter?.refreshData(data.taskLinkAddr?.split(","))
            }
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_comment_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_comment).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_date_end).visibility = View.VISIBLE
            // Only tasks show the deadline row, from endTime; the answer date comes from subTime.
            holder.itemView.findViewById<TextView>(R.id.tv_date_end).text = "截止日期:${DateUtil.formatDate(data.endTime,mRegionFormat,mTargetFormat)}"
            holder.itemView.findViewById<TextView>(R.id.tv_date_title).text = "回答日期:${DateUtil.formatDate(data.subTime,mRegionFormat,mTargetFormat)}"
        } else{
            // Unknown types clear every text and the image grid but change no visibility, so
            // sections stay shown or hidden as the last bind left them.
            holder.itemView.findViewById<ImageView>(R.id.iv_detail_score).setImageDrawable(null)
            holder.itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_ms_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_pren_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_comment_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_ms_title_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_pren_title_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_comment).text = null
            holder.mImageAdapter?.refreshData(null)
            holder.itemView.findViewById<TextView>(R.id.tv_date_end).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_date_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_get_exprience).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_comment_title).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_comment).text = null
            holder.itemView.findViewById<TextView>(R.id.tv_date_end).text = null
        }

        // "1" is an agree vote. The button is filled, the text is white and shows yesCount, and
        // loading resource 0 blanks the disagree icon.
        if (data.praiseStatus == "1") {
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbtv_bar_bg).setFullStatus(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_bar_agree).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TextView>(R.id.tv_bar_agree).text = "已赞同 ${NumberUtil.formatNumber(data.yesCount)}"
            ImageLoaderUtil.loadImage(context,R.drawable.men_white_up,holder.itemView.findViewById(R.id.iv_bar_agree_icon))
            ImageLoaderUtil.loadImage(context,0,holder.itemView.findViewById(R.id.iv_bar_disagree_icon))
        } else if (data.praiseStatus == "2"){
            // "2" is a disagree vote, so the count shown is noCount and the agree icon is blanked
            // instead.
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbtv_bar_bg).setFullStatus(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_bar_agree).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TextView>(R.id.tv_bar_agree).text = "已反对 ${NumberUtil.formatNumber(data.noCount)}"
            ImageLoaderUtil.loadImage(context,0,holder.itemView.findViewById(R.id.iv_bar_agree_icon))
            ImageLoaderUtil.loadImage(context,R.drawable.men_white_down,holder.itemView.findViewById(R.id.iv_bar_disagree_icon))
        } else {
            // Any other status, including null, draws the outlined style with both icons and the
            // agree count.
            holder.itemView.findViewById<RoundBgTextView>(R.id.rbtv_bar_bg).setStrikeStatus(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_bar_agree).setTextColor(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_bar_agree).text = "赞同 ${NumberUtil.formatNumber(data.yesCount)}"
            ImageLoaderUtil.loadImage(context,R.drawable.men_green_up,holder.itemView.findViewById(R.id.iv_bar_agree_icon))
            ImageLoaderUtil.loadImage(context,R.drawable.men_green_down,holder.itemView.findViewById(R.id.iv_bar_disagree_icon))
        }

        // Listeners are set again on every bind, so each click carries this row's data and the
        // position it had when it was bound.
        holder.itemView.findViewById<View>(R.id.v_bar_agree_btn).setOnClickListener {
            mCallback?.dealWithMentorBar(data,"1",position)
        }
        // Disagree is wired to the icon itself, while agree uses the separate button view.
        holder.itemView.findViewById<ImageView>(R.id.iv_bar_disagree_icon).setOnClickListener {
            mCallback?.dealWithMentorBar(data,"2",position)
        }
    }

    /**
     * Returns null when userName is null. Otherwise it builds name + "分享的" + label and colours
     * only the label: the span starts at name length + 3, the length of "分享的". For name "Li" and
     * type "1" the text is "Li分享的每周周报" and the span covers 5 to 9. An unknown type gives an empty
     * label and a zero-length span at the end.
     */
    private fun formateTitle(data: MentorBar): CharSequence? {
        val nameText = data.userName ?: return null
        val actionText : String
        val actionColor : Int
        if (data.type == "1") {
            actionText = "每周周报"
            actionColor = mBroweColor
        } else if (data.type == "2"){
            actionText = "命题作业"
            actionColor = mBlueColor
        }else {
            actionText = ""
            actionColor = Color.BLACK
        }
        val spannable = SpannableString("${nameText}分享的$actionText")
        spannable.setSpan(ForegroundColorSpan(actionColor),nameText.length + 3,spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Inner class so that init and setScoreValue can reach the adapter's context.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Created once per holder in init and reused on every bind through refreshData.
         */
        var mImageAdapter: MentorBarImageAdapter? = null
        init {
            // The grid has three columns, and nested scrolling is off so it does not scroll on its
            // own inside the outer list.
            itemView.findViewById<RecyclerView>(R.id.lcgv_pic_learn_card).layoutManager = GridLayoutManager(context,3)
            itemView.findViewById<RecyclerView>(R.id.lcgv_pic_learn_card).isNestedScrollingEnabled = false
            mImageAdapter = MentorBarImageAdapter(context)
            itemView.findViewById<RecyclerView>(R.id.lcgv_pic_learn_card).adapter = mImageAdapter
        }
        @SuppressLint("SetTextI18n")
        fun setScoreValue(score: String?) {
            if (score != null) {
                try {
                    val number =Integer.parseInt(score)
                    if (number >= 80){
                        ImageLoaderUtil.loadImage(context,R.mipmap.men_ic_score_green,itemView.findViewById(R.id.iv_detail_score))
                        itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "$score" + "分"
                    }else if (number < 60){
                        ImageLoaderUtil.loadImage(context,R.mipmap.men_ic_score_red,itemView.findViewById(R.id.iv_detail_score))
                        itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "$score" + "分"
                    }else {
                        ImageLoaderUtil.loadImage(context,R.mipmap.men_ic_score_blown,itemView.findViewById(R.id.iv_detail_score))
                        itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = "$score" + "分"
                    }
                } catch (ex : Exception) {
                    ImageLoaderUtil.loadImage(context,0,itemView.findViewById(R.id.iv_detail_score))
                    itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = null
                }
            }else {
                ImageLoaderUtil.loadImage(context,0,itemView.findViewById(R.id.iv_detail_score))
                itemView.findViewById<LeanTextView>(R.id.tv_detail_sore).text = null
            }
        }
    }


    /**
     * Replaces any earlier listener, since only one callback is kept.
     */
    fun setMentorBarListener(listener: MentorBarDetailCallback){
        this.mCallback = listener
    }

    /**
     * Receives the tapped record, the action ("1" for agree, "2" for disagree) and the adapter
     * position from bind time.
     */
    interface MentorBarDetailCallback {
        fun dealWithMentorBar(data: MentorBar,action: String,position: Int)
    }

}
