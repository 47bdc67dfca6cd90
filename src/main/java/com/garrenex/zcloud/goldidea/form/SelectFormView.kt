/*
 * Shows a single-line select field whose value is picked in a GoldIdeaSelectFormDialog. setData
 * fills in the title, required marker, hint and any stored choice, and makes a click on the root
 * open the dialog. The dialog's callback writes the picks back into the form bean and reports them
 * through mOnValueChanged.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.getRequired
import com.garrenex.zcloud.databinding.ViewSelectFormBinding

/**
 * 选择项,根据选项中是否带有 FLAG_SHOW_INPUT 来判断需要展示哪个dialog
 */
class SelectFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AbsFormView<ViewSelectFormBinding>(context, attrs, defStyle) {

    companion object {
        /**
         * Compared with each item's itemValue in getRevisedType; SingleChooseFormView uses this
         * same constant.
         */
        const val FLAG_SHOW_INPUT = "INPUT_VALUR"
    }

    override fun createViewBinding(context: Context): ViewSelectFormBinding {
        return ViewSelectFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Built lazily on the first click, so getRevisedType runs only then and the dialog type stays
     * fixed for this view, even if setData is later called with other items.
     */
    private val mSelectDialog: GoldIdeaSelectFormDialog by lazy {
        GoldIdeaSelectFormDialog(getRevisedType(), context) { goldIdeaFormOptionBeans ->
            mBinding.tvValue.text = if (goldIdeaFormOptionBeans.isEmpty()) "" else goldIdeaFormOptionBeans[0].localShowValue
            mFormData?.localSelectItemList = goldIdeaFormOptionBeans
            mOnValueChanged?.invoke(mFormData)
        }
    }

    override fun setData(formData: GoldIdeaFormBean) {
        super.setData(formData)
        mBinding.root.setOnClickListener {
            mSelectDialog.show()
            // The dialog is shown on every click with no isShowing check, and formData is loaded
            // into it again each time.
            mSelectDialog.initData(formData)
        }
        mBinding.tvRequired.isVisibleOrGone(formData.getRequired())
        mBinding.tvTitle.text = if (formData.seq < 0) formData.title else "${formData.seq}.${formData.title}"
        mBinding.tvValue.hint = formData.tipMsg
        val localSelectItemList = formData.localSelectItemList
        if (!localSelectItemList.isNullOrEmpty()) {
            mBinding.tvValue.text = localSelectItemList[0].localShowValue
        }
    }

    /**
     * Returns 3 if any item has itemType 2 and an itemValue equal to FLAG_SHOW_INPUT, otherwise 4;
     * it also returns 4 when mFormData or its items are null.
     */
    private fun getRevisedType(): Int {
        //这里默认展示那个类型Dialog的展示
        var type = 4
        mFormData?.items?.forEach {
            if (it.itemType == 2 && FLAG_SHOW_INPUT == it.itemValue) {
                type = 3
            }
        }
        return type
    }
}
