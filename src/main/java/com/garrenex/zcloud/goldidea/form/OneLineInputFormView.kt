/*
 * Renders a single-line fill-in question: setData sets the title, the required marker and the
 * hint, and caps the input when the item has a positive limit. It mirrors every edit into
 * mFormData.localInputValue while reporting it through mOnValueChanged. The saved value is
 * restored last, so restoring also fires the callback.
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
import com.garrenex.zcloud.databinding.ViewOneLineInputFormBinding

/**
 * 填空题
 */
class OneLineInputFormView : AbsFormView<ViewOneLineInputFormBinding> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun createViewBinding(context: Context): ViewOneLineInputFormBinding {
        return ViewOneLineInputFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setData(formData: GoldIdeaFormBean) {
        super.setData(formData)
        mBinding.tvTitle.text =
            if (formData.seq < 0) formData.title else "${formData.seq}.${formData.title}"
        mBinding.tvRequired.isVisibleOrGone(formData.getRequired())
        mBinding.etContent.hint = formData.tipMsg
        // Only a positive limit installs filters, and these replace any already set; otherwise
        // input length is left as it is.
        if (formData.getLimit() > 0) {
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
        // This is set after the filters and the watcher, so the restored text is cut to the limit
        // and reported like a typed edit; a null saved value becomes empty.
        mBinding.etContent.setText(formData.localInputValue ?: "")
    }
}
