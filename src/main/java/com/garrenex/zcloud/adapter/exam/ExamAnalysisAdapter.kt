/*
 * Lists exam answer analysis rows. Each ExamAnswerInfo row shows an optional section header, the
 * correct answer, an optional explanation, and its options in a nested read-only
 * ExamVideoAnswerAdapter. Top margins depend on the row's position and on whether titleSize is
 * null, so the first row and section starts get more space than rows that continue a section.
 * Video and audio requests from the nested adapter go through the holder to the single
 * ExamAnalysisCallback, if one was set.
 */
package com.garrenex.zcloud.adapter.exam

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo

import net.lucode.hackware.magicindicator.buildins.UIUtil

class ExamAnalysisAdapter(val context: Context): CommonRvAdapter<ExamAnswerInfo, ExamAnalysisAdapter.ViewHolder>(context) {

    private var mCallback : ExamAnalysisCallback? = null

    /**
     * Pixel sizes are converted from dp once per adapter, not on every bind.
     */
    private val mDp59 = UIUtil.dip2px(context, 59.0)
    private val mDp25 = UIUtil.dip2px(context, 25.0)
    private val mDp10 = UIUtil.dip2px(context, 10.0)

    private val mThemeColor = Color.parseColor("#E60026")
    private val mYellowColor = Color.parseColor("#F0A04C")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exam_analysis, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ExamAnswerInfo) {
        //大类型 样式控制
        val pl = holder.examType.layoutParams as LinearLayout.LayoutParams
        // Only row 0 gets the large top margin and the logo. Every other row clears the image
        // because a reused holder may still show it.
        if (position==0) {
            pl.topMargin=mDp59
            ImageLoaderUtil.loadImage(context,R.mipmap.icon_exam_logo,holder.beeImage)
        }else{//不是第一项时不显示小蜜蜂，上边距变小
            pl.topMargin=mDp25
            holder.beeImage.setImageDrawable(null)
        }
        holder.examType.setLayoutParams(pl)
        //大类型分割线
        val plt = holder.pview.layoutParams as FrameLayout.LayoutParams
        // The divider margin is 1 raw pixel, not dp, only when the row is not first and has no
        // titleSize. For example, position 3 with a null titleSize gets 1px, while position 3 with
        // a titleSize gets mDp10.
        if ((position != 0) && (data.titleSize==null)) {
            plt.topMargin=1
        }else{
            plt.topMargin=mDp10
        }
        holder.pview.setLayoutParams(plt)
        // titleSize is only checked for null here; a non-null value marks the row as the start of
        // a type section, so its header and line are shown.
        if (data.titleSize != null) {
            //大类型字体
            holder.examType.visibility = View.VISIBLE
            holder.line.visibility = View.VISIBLE
            holder.examType.text = data.examTypeString
        }else{
            holder.examType.visibility = View.GONE
            holder.line.visibility = View.GONE
            holder.examType.text = null
        }
        //正确答案填写
        if ("3" == data.examType) {
            if ("0" == data.answer) {
                holder.answer.text = "正确答案: 正确"
            } else {
                holder.answer.text = "正确答案: 错误"
            }
        }else{
            holder.answer.text = "正确答案: ${data.answer ?: ""}"
        }
        // isTrue is compared as the string "true"; any other value, null included, gives the
        // yellow color.
        if ("true" == data.isTrue) {
            holder.answer.setTextColor(mThemeColor)
        }else{
            holder.answer.setTextColor(mYellowColor)
        }
        //答案解析
        val examMsg = data.examMsg
        // Title and content are shown or hidden together. When hidden, the old text stays in
        // jxContent but cannot be seen.
        if (!examMsg.isNullOrEmpty()) {
            if (holder.jxtitle.visibility == View.GONE) {
                holder.jxtitle.visibility = View.VISIBLE
            }
            if (holder.jxContent.visibility == View.GONE) {
                holder.jxContent.visibility = View.VISIBLE
            }
            holder.jxContent.text = data.examMsg
        } else {
            if (holder.jxtitle.visibility == View.VISIBLE) {
                holder.jxtitle.visibility = View.GONE
            }
            if (holder.jxContent.visibility == View.VISIBLE) {
                holder.jxContent.visibility = View.GONE
            }
        }
        //选项信息填充
        holder.mAdapter?.setExamInfo(data,data.answerPosition)
    }

    fun setExamAnalyListener(listener: ExamAnalysisCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), ExamVideoAnswerAdapter.AnswerCallback {
        val pview = itemView.findViewById<LinearLayout>(R.id.ll_analysis_pl)
        private val rvAnysys = itemView.findViewById<RecyclerView>(R.id.rv_analysis)
        val examType = itemView.findViewById<TextView>(R.id.tv_analysis_type)
        val beeImage = itemView.findViewById<ImageView>(R.id.iv_anlysis_logo)
        val line = itemView.findViewById<View>(R.id.v_analysis_line)
        val answer = itemView.findViewById<TextView>(R.id.tv_analysis_answer)
        val jxtitle = itemView.findViewById<TextView>(R.id.tv_analysis_js_title)
        val jxContent = itemView.findViewById<TextView>(R.id.tv_analysis_jx)
        var mAdapter : ExamVideoAnswerAdapter? = null
        init {
            itemView.context.also {
                rvAnysys.layoutManager = LinearLayoutManager(it)
                rvAnysys.isFocusableInTouchMode = false
                // Built once per holder and set non-editable, so the fill and answer callbacks
                // below have nothing to do.
                mAdapter = ExamVideoAnswerAdapter(it).apply {
                    setAnswerListener(this@ViewHolder)
                    setNotEditable(true, "1")
                    rvAnysys.adapter = this
                }
            }
        }
        override fun fillBlankCallback(blank: String?, hasFillAll: Boolean) {

        }

        override fun answerCallback() {

        }

        /**
         * Forwarded to the adapter-level listener; does nothing if setExamAnalyListener was never
         * called.
         */
        override fun showVideo(videoUrl: String?, shareView: View) {
            mCallback?.showVideo(videoUrl, shareView)
        }

        override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
            mCallback?.playAudio(audioUrl, isPlaying)
        }
    }

    interface ExamAnalysisCallback {

        fun showVideo(videoUrl: String?, shareView: View)

        fun playAudio(audioUrl: String?, isPlaying: Boolean)
    }
}
