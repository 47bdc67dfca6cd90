/*
 * Shows a multi-choice form field: setData fills in the title, the required marker and the hint,
 * and shows the item's saved selections joined with "、". Tapping the root opens a lazily built
 * selection dialog. The dialog's callback writes the chosen options back to the form item, redraws
 * the joined text and reports the change through mOnValueChanged.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.getRequired
import com.garrenex.zcloud.databinding.ViewMultiChooseFormBinding

/**
 * 多选点击View
 */
class MultiChooseFormView : AbsFormView<ViewMultiChooseFormBinding> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun createViewBinding(context: Context): ViewMultiChooseFormBinding {
        return ViewMultiChooseFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setData(formData: GoldIdeaFormBean) {
        super.setData(formData)
        // The listener captures this call's formData and hands it to the dialog each time the
        // dialog opens.
        mBinding.root.setOnClickListener {
            mSelectDialog.show()
            mSelectDialog.initData(formData)
        }
        mBinding.tvRequired.isVisibleOrGone(formData.getRequired())
        // A negative seq means no numbering; seq 3 with title "Color" shows "3.Color".
        mBinding.tvTitle.text = if (formData.seq < 0) formData.title else "${formData.seq}.${formData.title}"
        mBinding.tvValue.hint = formData.tipMsg
        // A null or empty saved list leaves tvValue untouched, so the hint stays visible.
        formData.localSelectItemList?.let {
            if (it.isNotEmpty()) {
                var temp = ""
                it.forEach { item ->
                    temp += if (temp.isEmpty()) {
                        item.localShowValue
                    } else {
                        "、${item.localShowValue}"
                    }
                }
                mBinding.tvValue.text = temp
            }
        }
    }

    /**
     * The dialog is created on first access, which happens inside the click listener set in
     * setData.
     */
    private val mSelectDialog: GoldIdeaSelectFormDialog by lazy {
        GoldIdeaSelectFormDialog(5, context) { optionList ->
            var temp = ""
            // An empty selection clears tvValue to an empty string; options A and B give "A、B".
            if (optionList.isNotEmpty()) {
                optionList.forEach { option ->
                    temp += if (temp.isEmpty()) {
                        option.localShowValue
                    } else {
                        "、${option.localShowValue}"
                    }
                }
            }
            mBinding.tvValue.text = temp
            mFormData?.localSelectItemList = optionList
            mOnValueChanged?.invoke(mFormData)
        }
    }
}
