/*
 * Renders a multi-line text question: setData sets the title, the required marker and the hint,
 * attaches a character counter, and caps input length when the item has a positive limit. It then
 * restores the saved text. A second watcher copies every edit into mFormData.localInputValue and
 * reports it through mOnValueChanged, so the restore at the end also fires that callback.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.getLimit
import com.garrenex.zcloud.bean.goldidea.getRequired
import com.garrenex.zcloud.databinding.ViewMultiLineInputFormBinding

/**
 * 多行输入View
 */
class MultiLineInputFormView : AbsFormView<ViewMultiLineInputFormBinding> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun createViewBinding(context: Context): ViewMultiLineInputFormBinding {
        return ViewMultiLineInputFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setData(formData: GoldIdeaFormBean) {
        super.setData(formData)
        mBinding.tvTitle.text =
            if (formData.seq < 0) formData.title else "${formData.seq}.${formData.title}"
        mBinding.tvRequired.isVisibleOrGone(formData.getRequired())
        mBinding.etContent.hint = formData.tipMsg
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Keeps the counter in step with the text; 15 characters under a limit of 200 show
                // "15/200".
                mBinding.tvLimit.text = "${editable?.length ?: 0}/${formData.getLimit()}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.tvLimit.text = "0/${formData.getLimit()}"
        // With a limit of zero or less, no filters are set and the counter still reads against
        // that limit, for example "12/0".
        if (formData.getLimit() > 0) {
            // This replaces any filters already on the field, so the emoji filter and the length
            // cap together govern all later edits.
            mBinding.etContent.filters = arrayOf(
                EmojiFilter(),
                InputFilter.LengthFilter(formData.getLimit())
            )
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mFormData?.localInputValue = editable.toString()
                mOnValueChanged?.invoke(mFormData)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // This runs after both watchers and the filters are attached. The restored text therefore
        // updates the counter, is cut to the limit, and is written back through the callback. A
        // null saved value becomes empty.
        mBinding.etContent.setText(formData.localInputValue ?: "")
    }
}
