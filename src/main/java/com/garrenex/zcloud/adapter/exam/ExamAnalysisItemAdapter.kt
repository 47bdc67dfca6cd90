/*
 * Styles each option row of one question's analysis by comparing the row's option with two answer
 * strings and a question type that setAnswer stores once for the whole list. bindHolder writes the
 * option label and its text. It then picks one of three backgrounds, one of two text colors and
 * either an icon or 0 for the status image. Type "3" uses the codes "0" and "1" for options A and
 * B, type "2" compares comma-separated lists, and any other type compares single values. The three
 * fields are shared by every row, so setAnswer has to run before the rows are bound.
 */
package com.garrenex.zcloud.adapter.exam

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.exam.ExamAnswerUpLoad

class ExamAnalysisItemAdapter(val context: Context) :
    CommonRvAdapter<ExamAnswerUpLoad, ExamAnalysisItemAdapter.ViewHolder>(context) {
    /**
     * The three backgrounds are loaded from resources on each access, so every row gets its own
     * Drawable instance.
     */
    private val mThemeDrawable get() = context.resources.getDrawable(R.drawable.common_btn_theme)
    private val mGrayDrawable get() = context.resources.getDrawable(R.drawable.sp_rect_gray_5)
    private val mYellowDrawable get() = context.resources.getDrawable(R.drawable.sp_rect_yellow_5)
    /**
     * Type "3" reads it as a code, "0" for option A or "1" for option B, type "2" reads it as a
     * comma-separated list, and other types read it as one option value; a row that matches it
     * gets the theme background.
     */
    private var mAnswer: String? = null
    /**
     * Parsed the same way as mAnswer. A row that matches it gets the right icon when it also
     * matches mAnswer, and the yellow background with the close icon when it does not.
     */
    private var mThenAnswer: String? = null
    /**
     * Picks the comparison mode: "3" and "2" have their own branches, and every other value, null
     * included, falls through to single-value comparison.
     */
    private var mExamType: String? = null
    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater
            .inflate(R.layout.item_rv_exam_analysis_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every row is judged against the same three fields, so only data.option changes from row to
     * row. Each path sets the background and the text color of both TextViews, and passes an icon
     * or 0 for the status image, so a recycled row never keeps the background or text color from
     * an earlier binding.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: ExamAnswerUpLoad) {
        holder.itemView.findViewById<TextView>(R.id.tv_answer_type).setText(data.option)
        holder.itemView.findViewById<TextView>(R.id.tv_answer_choose).setText(data.solution )
        // Type "3" has only two options, A and B, and the answers are the codes "0" and "1" that
        // map to them.
        if ("3" == mExamType) {
            // The null check on mAnswer keeps two null answers out of this branch. For example,
            // both "1" makes row B theme with the right icon and row A gray, while equal values
            // other than "0" or "1" leave both rows gray.
            if (mAnswer != null && mThenAnswer == mAnswer) {
                //判断题       ---------------------------------------对的
                if (("0" == mThenAnswer && "A" == data.option) || ("1" == mThenAnswer && "B" == data.option)){
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mThemeDrawable)
                    val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                    val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                    setTextColor(tvType, tvContent, -0x1)
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_right_white,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status) )
                }else{//----------------------------------------------------------------------错的
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mGrayDrawable)
                    val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                    val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                    setTextColor(tvType, tvContent, -0x1000000)
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                }
            }else{
                //判断题答错：正确选项主题色，另一项黄色标错
                val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                // Set once before the inner branches because both outcomes below use the theme or
                // yellow background, never gray, and both of those take -0x1.
                setTextColor(tvType, tvContent, -0x1)
                // Only the inequality of the two fields led here, so mThenAnswer does not decide
                // which row is marked. Any mAnswer other than "0", null included, makes B the
                // theme row. For example, mAnswer "1" with mThenAnswer "0" gives B theme with no
                // icon and A yellow with the close icon.
                if ("0" == mAnswer) {
                    if ("A" == data.option) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                            .setBackground(mThemeDrawable)
                        ImageLoaderUtil.loadImage(context, 0,
                            holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                    } else {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                            .setBackground(mYellowDrawable)
                        ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white,
                            holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                    }
                } else if ("B" == data.option) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mThemeDrawable)
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mYellowDrawable)
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                }
            }
        }else if (("2" == mExamType)){
            // split always returns at least one element (an empty string gives [""]), so the
            // isNotEmpty checks never fail and the gray fallbacks below run only when a field is
            // null. Entries are not trimmed, so "A, B" yields " B", which matches no option "B".
            val answerList = mAnswer?.split(",")
            val myAnswerList = mThenAnswer?.split(",")
            if (answerList != null && answerList.isNotEmpty()) {
                // Each option is judged on its own by membership in the two lists. For example,
                // mAnswer "A,C" and mThenAnswer "A,B" give A theme with the right icon, C theme
                // with no icon, B yellow with the close icon and D gray.
                if (myAnswerList != null && myAnswerList.isNotEmpty()) {
                    //判断这一条是不是选对选错
                    if (answerList.contains(data.option) && myAnswerList.contains(data.option)) {//正确答案中包含我的答案,正确

                            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                                .setBackground(mThemeDrawable)
                            val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                            val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                            setTextColor(tvType, tvContent, -0x1)
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_right_white,
                                holder.itemView.findViewById<ImageView>(R.id.iv_answer_status) )

                    }else if (answerList.contains(data.option) && !myAnswerList.contains(data.option)){//正确答案包含该选项,我的答案不包含,漏选
                            // The option is in mAnswer only, so it shares the theme background
                            // with a row in both lists but gets no right icon.
                            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                                .setBackground(mThemeDrawable)
                            val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                            val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                            setTextColor(tvType, tvContent, -0x1)
                            ImageLoaderUtil.loadImage(context, 0,
                                holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))

                    }else if (!answerList.contains(data.option) && myAnswerList.contains(data.option)){//后半部分包含我的答案，错误
                            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                                .setBackground(mYellowDrawable)
                            val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                            val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                            setTextColor(tvType, tvContent, -0x1)
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white,
                                holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                    }else{
                            // The option is in neither list.
                            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                                .setBackground(mGrayDrawable)
                            val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                            val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                            setTextColor(tvType, tvContent, -0x1000000)
                            ImageLoaderUtil.loadImage(context, 0,
                                holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                    }

                }else{
                    // mThenAnswer is null, so every row is gray whatever mAnswer holds.
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mGrayDrawable)
                    val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                    val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                    setTextColor(tvType, tvContent, -0x1000000)
                    ImageLoaderUtil.loadImage(context, 0,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                }
            }else{
                // mAnswer is null, so every row is gray whatever mThenAnswer holds.
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                    .setBackground(mGrayDrawable)
                val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                setTextColor(tvType, tvContent, -0x1000000)
                ImageLoaderUtil.loadImage(context, 0,
                    holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
            }
        }else{
            //其余题
            if (mAnswer == mThenAnswer) {//上半部分==下半部分
                // Kotlin == compares string contents and counts two nulls as equal. For example,
                // with both "C", row C is theme with the right icon and rows A, B and D are gray.
                if (mThenAnswer == data.option) {//正确答案正确
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mThemeDrawable)
                    var tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                    var tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                    setTextColor(tvType, tvContent, -0x1)
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_right_white,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status) )
                } else { //非正确答案，后半截 灰色
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mGrayDrawable)
                    val tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                    val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                    setTextColor(tvType, tvContent, -0x1000000)
                    ImageLoaderUtil.loadImage(context, 0,
                    holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                }
            } else {//非正确答案
                // The fields differ. For example, mAnswer "C" and mThenAnswer "A" give row A
                // yellow with the close icon, row C theme with no icon, and the rest gray. The
                // check against mThenAnswer runs first, but no row can match both here.
                if (mThenAnswer == data.option) {//后半部分包含答案
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                        .setBackground(mYellowDrawable)
                    var tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                    var tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                    setTextColor(tvType, tvContent, -0x1)
                    ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white,
                        holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                } else {
                    if (mAnswer == data.option) {//正确答案
                        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                            .setBackground(mThemeDrawable)
                        var tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                        var tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                        setTextColor(tvType, tvContent, -0x1)
                        ImageLoaderUtil.loadImage(context, 0,
                            holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                    } else { //非正确答案，后半截 灰色
                        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_exam_analysis)
                            .setBackground(mGrayDrawable)
                        var tvType = holder.itemView.findViewById<TextView>(R.id.tv_answer_type)
                        var tvContent = holder.itemView.findViewById<TextView>(R.id.tv_answer_choose)
                        setTextColor(tvType, tvContent, -0x1000000)
                        ImageLoaderUtil.loadImage(context, 0,
                            holder.itemView.findViewById<ImageView>(R.id.iv_answer_status))
                    }
                }
            }
        }
    }

    /**
     * Gives the label and the text the same color. Callers pass -0x1000000 for every gray row and
     * -0x1 for every theme or yellow row.
     */
    private fun setTextColor(tvType: TextView, tvContent: TextView, color: Int) {
        tvType.setTextColor(color)
        tvContent.setTextColor(color)
    }

    /**
     * Only stores the three values and starts no rebind, so rows already on screen keep their old
     * styling until the caller refreshes the adapter.
     */
    fun setAnswer(answer: String?, thenAnswer: String?, examType: String?) {
        mAnswer = answer
        mThenAnswer = thenAnswer
        mExamType = examType
    }

    /**
     * Caches no views, so bindHolder looks up each view with findViewById on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
