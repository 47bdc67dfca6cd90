/*
 * Shows a single-choice field backed by the same select dialog as SelectFormView. setData renders
 * the title, required marker, hint and first stored choice, and a click on the root opens the
 * dialog. The dialog callback stores the chosen options in mFormData and fires mOnValueChanged.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.getRequired
import com.garrenex.zcloud.databinding.ViewSingleChooseFormBinding

/**
 * 单选
 */
class SingleChooseFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AbsFormView<ViewSingleChooseFormBinding>(context, attrs, defStyle) {

    override fun createViewBinding(context: Context): ViewSingleChooseFormBinding {
        return ViewSingleChooseFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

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
            // Skips show and initData while the dialog is already open, so a repeated tap does not
            // reload data into it.
            if (!mSelectDialog.isShowing) {
                mSelectDialog.show()
                mSelectDialog.initData(formData)
            }
        }
        mBinding.tvRequired.isVisibleOrGone(formData.getRequired())
        // A negative seq shows the bare title; seq 2 with title Color gives 2.Color.
        mBinding.tvTitle.text = if (formData.seq < 0) formData.title else "${formData.seq}.${formData.title}"
        mBinding.tvValue.hint = formData.tipMsg
        val localSelectItemList = formData.localSelectItemList
        // Only a non-empty stored selection overwrites the text; otherwise the current text is
        // left as it is.
        if (!localSelectItemList.isNullOrEmpty()) {
            mBinding.tvValue.text = localSelectItemList[0].localShowValue
        }
    }

    private fun getRevisedType(): Int {
        //这里默认展示那个类型Dialog的展示
        var type = 4
        mFormData?.items?.forEach {
            if (it.itemType == 2 && SelectFormView.FLAG_SHOW_INPUT == it.itemValue) {
                type = 3
            }
        }
        return type
    }
}
