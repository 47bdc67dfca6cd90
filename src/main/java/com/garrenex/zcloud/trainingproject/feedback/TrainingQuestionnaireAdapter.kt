/*
 * Renders a questionnaire as a RecyclerView list and collects the answers. Each question is either
 * a radio-button group or a text area or list, chosen by resolveMode. submitItems sorts the items
 * and copies each one's saved answer into a mutable Draft keyed per row. The view holders write
 * user input back into those drafts. buildAnswers and validationMessage then read the drafts, so
 * the drafts, not the views, hold the answers. The editable flag is pushed to every holder
 * currently attached to the window, and other holders pick it up when they are bound.
 */
package com.garrenex.zcloud.trainingproject.feedback

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireAnswer
import com.garrenex.zcloud.trainingproject.data.TrainingQuestionnaireItem
import com.garrenex.zcloud.trainingproject.domain.TrainingProjectPolicy
import kotlin.comparisons.compareBy
import kotlin.math.max

/**
 * onAnswerChanged fires after any draft change caused by user input: a radio choice, a keystroke,
 * or adding a list entry.
 */
class TrainingQuestionnaireAdapter(
    internal val onAnswerChanged: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * key is the question code, or the item's pre-sort position when the code is blank, and it
     * links the row to its entry in drafts.
     */
    private data class Row(
        val key: String,
        val item: TrainingQuestionnaireItem,
    )

    /**
     * Mutable answer state for one question; only the field matching the question's mode is read
     * back by buildAnswers.
     */
    internal data class Draft(
        var optionCode: String? = null,
        var textAnswer: String? = null,
        val textItems: MutableList<String> = mutableListOf(),
    )

    /**
     * Rows in display order; every row's key has an entry in drafts, which onBindViewHolder and
     * buildAnswers rely on via getValue.
     */
    private val rows = mutableListOf<Row>()
    /**
     * Two items with the same questionCode share one key, so the later item's initial answer
     * replaces the earlier one and both rows edit the same Draft.
     */
    private val drafts = linkedMapOf<String, Draft>()
    /**
     * Only holders in this set receive live editable changes; detached holders get the current
     * flag again when they are bound or re-attached.
     */
    private val attachedHolders = linkedSetOf<EditableHolder>()
    internal var editable = false

    /**
     * Every mode other than SINGLE_OPTION, including unrecognised ones, is shown with the text
     * layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (resolveMode(rows[position].item) == "SINGLE_OPTION") {
            VIEW_TYPE_OPTION
        } else {
            VIEW_TYPE_TEXT
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_OPTION -> OptionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_training_questionnaire_option, parent, false),
        )

        else -> TextHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_training_questionnaire_text, parent, false),
        )
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // getValue throws if the key is missing, but submitItems always adds a row and its draft
        // together.
        val draft = drafts.getValue(row.key)
        when (holder) {
            is OptionHolder -> holder.bind(row.item, draft, editable)
            is TextHolder -> holder.bind(row.item, draft, editable)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? EditableHolder)?.let {
            attachedHolders += it
            it.setEditable(editable)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        ((holder as? EditableHolder))?.let {
            attachedHolders -= it
        }
        super.onViewDetachedFromWindow(holder)
    }

    fun submitItems(items: List<TrainingQuestionnaireItem>?, editable: Boolean) {
        this.editable = editable
        // Loops over a copy, so the loop does not depend on the set staying unchanged.
        attachedHolders.toList().forEach { holder -> holder.setEditable(editable) }
        rows.clear()
        drafts.clear()
        // Items with null sortNo go last, and ties keep input order: sortNo [2, null, 1] displays
        // as third, first, second. Because withIndex runs before sorting, the fallback key uses
        // the original position.
        items.orEmpty()
            .withIndex()
            .sortedWith(compareBy({ it.value.sortNo ?: Int.MAX_VALUE }, { it.index }))
            .forEach { (index, item) ->
                val key = item.questionCode?.takeIf { it.isNotBlank() } ?: "question-$index"
                rows += Row(key = key, item = item)
                drafts[key] = Draft(
                    optionCode = item.selectedOptionCode,
                    textAnswer = item.textAnswer,
                    textItems = item.textItems.orEmpty().toMutableList(),
                )
            }
        // Rows and drafts are replaced wholesale, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged()
    }

    fun setEditable(editable: Boolean) {
        // When the value does not change, attached holders are still refreshed but no rebind is
        // triggered.
        if (this.editable == editable) {
            attachedHolders.toList().forEach { holder -> holder.setEditable(editable) }
            return
        }
        this.editable = editable
        attachedHolders.toList().forEach { holder -> holder.setEditable(editable) }
        // The rebind rebuilds option and list views with the new flag, including rows that are not
        // attached.
        notifyDataSetChanged()
    }

    /**
     * Rows without a usable questionCode produce no answer at all.
     */
    fun buildAnswers(): List<TrainingQuestionnaireAnswer> = rows.mapNotNull { row ->
        val questionCode = row.item.questionCode?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        val draft = drafts.getValue(row.key)
        when (resolveMode(row.item)) {
            "SINGLE_OPTION" -> TrainingQuestionnaireAnswer(
                questionCode = questionCode,
                optionCode = draft.optionCode,
            )

            "TEXT_LIST" -> TrainingQuestionnaireAnswer(
                questionCode = questionCode,
                textItems = if (questionCode == "Q11") {
                    // Q11 items go through the policy's normalisation, and an empty result is sent
                    // as null.
                    TrainingProjectPolicy.normalizeQ11Items(draft.textItems).takeIf { it.isNotEmpty() }
                } else {
                    // Entries are trimmed and blanks dropped: ["  a ", "", " "] becomes ["a"],
                    // while ["", " "] becomes null.
                    draft.textItems.map { it.trim() }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }
                },
            )

            else -> TrainingQuestionnaireAnswer(
                questionCode = questionCode,
                textAnswer = draft.textAnswer?.trim(),
            )
        }
    }

    /**
     * Checks rows in display order and returns the message for the first failing question, or null
     * when all pass.
     */
    fun validationMessage(): String? {
        rows.forEachIndexed { index, row ->
            val item = row.item
            val draft = drafts.getValue(row.key)
            // Titles fall back to a 1-based position, so the third row reads as question 3.
            val title = item.questionText?.takeIf { it.isNotBlank() } ?: "第${index + 1}题"
            when (resolveMode(item)) {
                "SINGLE_OPTION" -> {
                    // A stored code only counts if it matches an option with status 1, so a saved
                    // choice of a disabled option fails a required question.
                    val selected = item.options.orEmpty().any { it.optionCode == draft.optionCode && isOptionUsable(it.status) }
                    if (item.required == true && !selected) return "请选择：$title"
                }

                "TEXT_LIST" -> {
                    if (item.questionCode == "Q11") {
                        val items = TrainingProjectPolicy.normalizeQ11Items(draft.textItems)
                        // Length is checked before count, so a short entry is reported even when
                        // fewer than three items exist.
                        if (items.any { value -> value.length !in 2..200 }) return "每项内容需填写2-200字：$title"
                        if (items.size < 3) return "请至少填写3项不同内容：$title"
                    } else {
                        val count = draft.textItems.count { it.trim().isNotEmpty() }
                        // The minimum is minItemCount clamped at 0 and raised to 1 when required:
                        // null plus required gives 1, and -2 plus not required gives 0, which can
                        // never fail.
                        val min = (item.minItemCount ?: 0).coerceAtLeast(0)
                            .let { value -> if (item.required == true) max(1, value) else value }
                        if (count < min) return "请至少填写${min}项：$title"
                    }
                }

                "SINGLE_TEXT" -> {
                    val value = draft.textAnswer?.trim().orEmpty()
                    if (item.required == true && value.isBlank()) return "请填写：$title"
                    // This check uses the trimmed length, which matches the 2000-character input
                    // filter on the text fields.
                    if (value.length > 2000) return "主观题最多填写2000字：$title"
                }

                else -> return "暂不支持该题型：$title"
            }
        }
        return null
    }

    /**
     * The title prefers questionText, then questionCode, then a fixed placeholder, with a marker
     * added for required questions.
     */
    private fun questionTitle(item: TrainingQuestionnaireItem): String {
        val required = if (item.required == true) "* " else ""
        return required + (item.questionText?.takeIf { it.isNotBlank() }
            ?: item.questionCode?.takeIf { it.isNotBlank() }
            ?: "未命名题目")
    }

    private fun requirementText(item: TrainingQuestionnaireItem): String {
        if (resolveMode(item) == "TEXT_LIST") {
            // For non-Q11 lists, a present minItemCount is shown as it is. Only when it is absent
            // does required imply 1. Q11 always shows at least 3.
            val minItems = if (item.questionCode == "Q11") max(3, item.minItemCount ?: 0) else item.minItemCount ?: if (item.required == true) 1 else 0
            return if (minItems > 0) "至少填写${minItems}项" else "选填"
        }
        return if (item.required == true) "必填" else "选填"
    }

    /**
     * An explicit answerMode wins when it is one of the three known modes. Otherwise the mode is
     * inferred in order: SATISFACTION_SINGLE before the Q11 check, and minItemCount 2 on a
     * SUBJECTIVE question gives TEXT_LIST. If nothing matches, the raw questionType is returned.
     */
    private fun resolveMode(item: TrainingQuestionnaireItem): String = when (item.answerMode) {
        "SINGLE_OPTION",
        "SINGLE_TEXT",
        "TEXT_LIST",
            -> item.answerMode.orEmpty()

        else -> when {
            item.questionType == "SATISFACTION_SINGLE" -> "SINGLE_OPTION"
            item.questionCode == "Q11" -> "TEXT_LIST"
            (item.minItemCount ?: 0) > 1 -> "TEXT_LIST"
            item.questionType == "SUBJECTIVE" -> "SINGLE_TEXT"
            else -> item.questionType.orEmpty()
        }
    }

    /**
     * Only status 1 makes an option selectable and counts it in validation.
     */
    private fun isOptionUsable(status: Int?): Boolean = status == 1

    private interface EditableHolder {
        fun setEditable(editable: Boolean)
    }

    /**
     * Rebuilds its radio buttons on every bind, since each question has a different option list.
     */
    private inner class OptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EditableHolder {
        private val questionTitle: TextView = itemView.findViewById(R.id.question_title)
        private val questionRequirement: TextView = itemView.findViewById(R.id.question_requirement)
        private val optionGroup: RadioGroup = itemView.findViewById(R.id.option_group)

        fun bind(item: TrainingQuestionnaireItem, draft: Draft, editable: Boolean) {
            questionTitle.text = this@TrainingQuestionnaireAdapter.questionTitle(item)
            questionRequirement.text = requirementText(item)
            // The old listener is removed first so that clearing and re-checking the group cannot
            // write into the previously bound draft.
            optionGroup.setOnCheckedChangeListener(null)
            optionGroup.removeAllViews()
            var selectedId = RadioGroup.NO_ID
            item.options.orEmpty()
                .withIndex()
                .sortedWith(compareBy({ it.value.sortNo ?: Int.MAX_VALUE }, { it.index }))
                .forEach { (_, option) ->
                    val optionCode = option.optionCode.orEmpty()
                    val optionView = RadioButton(itemView.context).apply {
                        // Generated ids let the checked-change listener look the button up again
                        // in this group.
                        id = View.generateViewId()
                        tag = optionCode
                        text = option.optionName?.takeIf { it.isNotBlank() } ?: optionCode
                        // Remembers whether the option is usable so setEditable can restore the enabled state.
                        isActivated = isOptionUsable(option.status)
                        isEnabled = editable && isOptionUsable(option.status)
                        // Unusable options stay visible but faded, and they remain disabled even
                        // in editable mode.
                        alpha = if (isOptionUsable(option.status)) 1f else 0.45f
                        setTextColor(ContextCompat.getColor(context, R.color.text_525865))
                        textSize = 14f
                        setPadding(0, dp(5), 0, dp(5))
                    }
                    optionGroup.addView(optionView)
                    if (optionCode.isNotBlank() && optionCode == draft.optionCode) {
                        selectedId = optionView.id
                    }
                }
            // The check is set before the listener is attached, so restoring a saved choice does
            // not fire onAnswerChanged.
            if (selectedId != RadioGroup.NO_ID) {
                optionGroup.check(selectedId)
            } else {
                optionGroup.clearCheck()
            }
            optionGroup.setOnCheckedChangeListener { group, checkedId ->
                if (this@TrainingQuestionnaireAdapter.editable && checkedId != RadioGroup.NO_ID) {
                    val selectedOption = group.findViewById<RadioButton>(checkedId)
                    if (selectedOption.isEnabled) {
                        draft.optionCode = selectedOption.tag?.toString()
                        onAnswerChanged()
                    }
                }
                // The tracking call runs for every change, including ones ignored above.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
        }

        override fun setEditable(editable: Boolean) {
            (0 until optionGroup.childCount).forEach { index ->
                val option = optionGroup.getChildAt(index) as? RadioButton ?: return@forEach
                // isActivated holds the option's usability, so enabling the holder never turns on
                // an unusable option.
                option.isEnabled = editable && option.isActivated
            }
        }
    }

    /**
     * One layout serves both modes by toggling visibility between the single input and the list
     * container.
     */
    private inner class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EditableHolder {
        private val questionTitle: TextView = itemView.findViewById(R.id.question_title)
        private val questionRequirement: TextView = itemView.findViewById(R.id.question_requirement)
        private val questionCategory: TextView = itemView.findViewById(R.id.question_category)
        private val singleTextInput: EditText = itemView.findViewById(R.id.single_text_input)
        private val textListContainer: LinearLayout = itemView.findViewById(R.id.text_list_container)
        private val addTextItem: TextView = itemView.findViewById(R.id.add_text_item)
        /**
         * boundAsList lets setEditable decide whether the add button belongs in the current mode.
         */
        private var boundAsList = false
        private var singleWatcher: TextWatcher? = null

        fun bind(item: TrainingQuestionnaireItem, draft: Draft, editable: Boolean) {
            questionTitle.text = this@TrainingQuestionnaireAdapter.questionTitle(item)
            questionRequirement.text = requirementText(item)
            // A category label is only shown for Q11.
            val categoryText = if (item.questionCode == "Q11") {
                item.itemCategoryName?.takeIf { it.isNotBlank() } ?: "主观题"
            } else {
                null
            }
            questionCategory.visibility = if (categoryText == null) View.GONE else View.VISIBLE
            questionCategory.text = categoryText.orEmpty()
            val listMode = resolveMode(item) == "TEXT_LIST"
            boundAsList = listMode
            singleTextInput.visibility = if (listMode) View.GONE else View.VISIBLE
            textListContainer.visibility = if (listMode) View.VISIBLE else View.GONE
            addTextItem.visibility = if (listMode && editable) View.VISIBLE else View.GONE

            // The watcher from a previous bind must be removed before setText, or the new text
            // would be written into the old question's draft.
            singleWatcher?.let(singleTextInput::removeTextChangedListener)
            singleWatcher = null

            if (listMode) {
                bindTextList(item, draft, editable)
            } else {
                textListContainer.removeAllViews()
                singleTextInput.isEnabled = editable
                singleTextInput.filters = arrayOf(InputFilter.LengthFilter(2000))
                // The text is set before the new watcher is attached, so binding itself does not
                // count as an edit.
                singleTextInput.setText(draft.textAnswer.orEmpty())
                val watcher = afterTextChanged {
                    draft.textAnswer = it
                    onAnswerChanged()
                }
                singleTextInput.addTextChangedListener(watcher)
                singleWatcher = watcher
            }
            // Adds an empty entry and rebinds only this row, which creates one more input field; a
            // NO_POSITION holder is skipped.
            addTextItem.setOnClickListener {
                if (this@TrainingQuestionnaireAdapter.editable) {
                    draft.textItems += ""
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
                    onAnswerChanged()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        private fun bindTextList(item: TrainingQuestionnaireItem, draft: Draft, editable: Boolean) {
            // Non-Q11 lists show at least 1 field and Q11 shows at least 3. A null minItemCount on
            // a non-Q11 list gives one field.
            val minItems = (item.minItemCount ?: 0).coerceAtLeast(0)
                .let { value -> if (item.questionCode == "Q11") max(3, value) else max(1, value) }
            // Padding mutates the draft itself; buildAnswers later drops these blank entries.
            while (draft.textItems.size < minItems) {
                draft.textItems += ""
            }
            textListContainer.removeAllViews()
            draft.textItems.forEachIndexed { index, value ->
                val editText = EditText(itemView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp(48),
                    ).apply {
                        if (index > 0) topMargin = itemView.dp(8)
                    }
                    background = ContextCompat.getDrawable(context, R.drawable.shape_radius4_grey_bg)
                    hint = "第${index + 1}项"
                    isEnabled = editable
                    // The Q11 limit of 200 matches the 2–200 rule in validationMessage.
                    filters = arrayOf(InputFilter.LengthFilter(if (item.questionCode == "Q11") 200 else 2000))
                    maxLines = 2
                    setPadding(dp(12), 0, dp(12), 0)
                    setText(value)
                    setTextColor(ContextCompat.getColor(context, R.color.text_black))
                    setHintTextColor(ContextCompat.getColor(context, R.color.text_gray))
                    textSize = 14f
                    addTextChangedListener(afterTextChanged {
                        // The index check guards against a draft list that no longer has this
                        // position.
                        if (index in draft.textItems.indices) {
                            draft.textItems[index] = it
                            onAnswerChanged()
                        }
                    })
                }
                textListContainer.addView(editText)
            }
        }

        override fun setEditable(editable: Boolean) {
            // Both inputs are updated whichever mode is bound, because the hidden one is harmless
            // to toggle.
            singleTextInput.isEnabled = editable
            (0 until textListContainer.childCount).forEach { index ->
                textListContainer.getChildAt(index).isEnabled = editable
            }
            addTextItem.visibility = if (boundAsList && editable) View.VISIBLE else View.GONE
            addTextItem.isEnabled = editable
        }
    }

    /**
     * The result is truncated, not rounded: 5dp at density 2.75 gives 13.75, which becomes 13
     * pixels.
     */
    private fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private fun afterTextChanged(onChanged: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string, so drafts never receive null from
            // typing.
            onChanged(s?.toString().orEmpty())
        }
    }

    companion object {
        private const val VIEW_TYPE_OPTION = 1
        private const val VIEW_TYPE_TEXT = 2
    }
}
