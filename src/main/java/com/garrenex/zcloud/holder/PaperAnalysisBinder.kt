/*
 * Shows one exam question in review form. The binder writes the question text and the
 * correct-answer line, colouring that line by the item's isTrue flag, then passes the item to the
 * holder, which clears the option container and rebuilds it. Judge and single-choice questions get
 * radio-button rows from item_option, and multiple-choice questions get check-box rows from
 * item_multiple_option. Every row is disabled and pre-checked to match the item's thenAnswer, so
 * the list is read-only.
 */
package com.garrenex.zcloud.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamAnswerActivity
import com.garrenex.zcloud.bean.study.exam.JudgeQuestion
import com.garrenex.zcloud.bean.study.exam.MultipleChoiceQuestion
import com.garrenex.zcloud.bean.study.exam.OneChoiceQuestion
import com.garrenex.zcloud.bean.study.exam.Question

import me.drakeet.multitype.ItemViewBinder

class PaperAnalysisBinder : ItemViewBinder<Question, PaperAnalysisBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Question) {
        holder.questionTV.text =
            holder.itemView.context.getString(R.string.flag_exam, item.questionTest)
        holder.trueAnswerTV.visibility = View.VISIBLE
        // A judge answer is stored as a code rather than a letter: "0" shows as A, and any other
        // value, including null, shows as B; other question types show their answer string
        // unchanged.
        val trueAnswerStr = if (item is JudgeQuestion) {
            if (item.answer == "0") "A" else "B"
        } else {
            item.answer
        }
        holder.trueAnswerTV.text =
            holder.itemView.context.getString(R.string.true_answer, trueAnswerStr)
        // toBoolean gives true only for "true" in any case, so any other string picks the
        // color_F0A04C branch; a null isTrue throws here before the options are bound.
        if (item.isTrue!!.toBoolean()) {
            holder.trueAnswerTV.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_30B871
                )
            )
        } else {
            holder.trueAnswerTV.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_F0A04C
                )
            )
        }
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_exam_answer, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : CardTitleVH(itemView) {
        var trueAnswerTV: TextView = itemView.findViewById(R.id.trueAnswerTV)
        var questionTV: TextView = itemView.findViewById(R.id.questionTV)
        var optionLLayout: LinearLayout = itemView.findViewById(R.id.optionLLayout)
        var questionTypeTV: TextView = itemView.findViewById(R.id.questionTypeTV)

        fun bindData(item: Question) {
            // Holders are recycled, so rows left by an earlier item must be removed first or
            // options from different questions would pile up in the same layout.
            optionLLayout.removeAllViews()
            if (item is MultipleChoiceQuestion) {
                fullMultipleChoiceQuestion(item)
                questionTypeTV.text =
                    itemView.context.getString(R.string.multiple_choice)
            } else {
                fullQuestion(item)
            }
        }

        /**
         * Builds radio-button rows for judge and single-choice questions; any other
         * non-multiple-choice type leaves questionTypeTV and the option list untouched, so only
         * the question and answer text show.
         */
        fun fullQuestion(question: Question) {
            val options = mutableListOf<ExamAnswerActivity.Option>()
            val isJudge = question is JudgeQuestion
            val isOneChoice = question is OneChoiceQuestion
            if (isJudge) {
                questionTypeTV.text = itemView.context.getString(R.string.judge)
                // Judge options are added without the empty check, so a judge question always
                // yields exactly two rows, A and B.
                val judgeQuestion = question as JudgeQuestion
                options.add(ExamAnswerActivity.Option("A", judgeQuestion.optionA))
                options.add(ExamAnswerActivity.Option("B", judgeQuestion.optionB))
            }
            if (isOneChoice) {
                questionTypeTV.text = itemView.context.getString(R.string.one_choice)
                val oneChoiceQuestion = question as OneChoiceQuestion
                // Letters are tied to fields, not positions: a question with only optionA and
                // optionC filled shows rows A and C, with no B.
                if (optionIsNotNull(oneChoiceQuestion.optionA)) options.add(
                    ExamAnswerActivity.Option(
                        "A",
                        oneChoiceQuestion.optionA!!
                    )
                )
                if (optionIsNotNull(oneChoiceQuestion.optionB)) options.add(
                    ExamAnswerActivity.Option(
                        "B",
                        oneChoiceQuestion.optionB!!
                    )
                )
                if (optionIsNotNull(oneChoiceQuestion.optionC)) options.add(
                    ExamAnswerActivity.Option(
                        "C",
                        oneChoiceQuestion.optionC!!
                    )
                )
                if (optionIsNotNull(oneChoiceQuestion.optionD)) options.add(
                    ExamAnswerActivity.Option(
                        "D",
                        oneChoiceQuestion.optionD!!
                    )
                )
                if (optionIsNotNull(oneChoiceQuestion.optionE)) options.add(
                    ExamAnswerActivity.Option(
                        "E",
                        oneChoiceQuestion.optionE!!
                    )
                )
                if (optionIsNotNull(oneChoiceQuestion.optionF)) options.add(
                    ExamAnswerActivity.Option(
                        "F",
                        oneChoiceQuestion.optionF!!
                    )
                )
            }

            var i = 0
            options.forEach {
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_option, optionLLayout, false)
                val optionCheckBox = view.findViewById<RadioButton>(R.id.optionCheckBox)
                val optionText = view.findViewById<TextView>(R.id.optionAnswerTV)
                optionCheckBox.text = it.optionWord
                optionText.text = it.optionText
                // The row index becomes the button's view id, replacing the optionCheckBox id from
                // the layout, so later lookups by R.id.optionCheckBox inside this row will not
                // find it.
                optionCheckBox.id = i
                // Disabled so the reviewer cannot change the shown selection.
                optionCheckBox.isEnabled = false
                optionCheckBox.setBackgroundResource(R.drawable.selector_answer_option)
                if (isJudge) {
                val judgeQuestion = question as JudgeQuestion
                // thenAnswer uses the same code as answer: "0" checks row A and anything else
                // checks row B.
                if (judgeQuestion.thenAnswer == "0") {
                    optionCheckBox.isChecked = optionCheckBox.text.toString().equals("A", true)
                } else {
                    optionCheckBox.isChecked = optionCheckBox.text.toString().equals("B", true)
                }
                }
                if (isOneChoice) {
                val oneChoiceQuestion = question as OneChoiceQuestion
                // Case-insensitive equality: a thenAnswer of "c" checks row C, and a null
                // thenAnswer checks no row.
                optionCheckBox.isChecked =
                    oneChoiceQuestion.thenAnswer.equals(optionCheckBox.text.toString(), true)
                }
                optionLLayout.addView(view)
                i++
            }
        }

        /**
         * Same row-building loop as fullQuestion but with check boxes and up to ten letters, A
         * through J.
         */
        fun fullMultipleChoiceQuestion(question: MultipleChoiceQuestion) {
            val options = mutableListOf<ExamAnswerActivity.Option>()
            if (optionIsNotNull(question.optionA)) options.add(ExamAnswerActivity.Option("A", question.optionA!!))
            if (optionIsNotNull(question.optionB)) options.add(ExamAnswerActivity.Option("B", question.optionB!!))
            if (optionIsNotNull(question.optionC)) options.add(ExamAnswerActivity.Option("C", question.optionC!!))
            if (optionIsNotNull(question.optionD)) options.add(ExamAnswerActivity.Option("D", question.optionD!!))
            if (optionIsNotNull(question.optionE)) options.add(ExamAnswerActivity.Option("E", question.optionE!!))
            if (optionIsNotNull(question.optionF)) options.add(ExamAnswerActivity.Option("F", question.optionF!!))
            if (optionIsNotNull(question.optionG)) options.add(ExamAnswerActivity.Option("G", question.optionG!!))
            if (optionIsNotNull(question.optionH)) options.add(ExamAnswerActivity.Option("H", question.optionH!!))
            if (optionIsNotNull(question.optionI)) options.add(ExamAnswerActivity.Option("I", question.optionI!!))
            if (optionIsNotNull(question.optionJ)) options.add(ExamAnswerActivity.Option("J", question.optionJ!!))
            var i = 0
            options.forEach {
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_multiple_option, optionLLayout, false)
                val optionCheckBox = view.findViewById<CheckBox>(R.id.optionCheckBox)
                val optionText = view.findViewById<TextView>(R.id.optionAnswerTV)
                optionCheckBox.text = it.optionWord
                optionText.text = it.optionText
                optionCheckBox.id = i
                optionCheckBox.isEnabled = false
                optionCheckBox.setBackgroundResource(R.drawable.selector_answer_option)
                // Checked when the letter appears anywhere in thenAnswer, ignoring case: "ACD"
                // checks A, C and D. A null thenAnswer throws.
                optionCheckBox.isChecked =
                    question.thenAnswer!!.contains(optionCheckBox.text.toString(), true)
                optionLLayout.addView(view)
                i++
            }
        }

        /**
         * False for null or an empty string; a string of only spaces still counts as present and
         * gets a row.
         */
        fun optionIsNotNull(option: String?): Boolean {
            if (option == null) return false
            if (option.length > 0) return true
            return false
        }
    }
}
