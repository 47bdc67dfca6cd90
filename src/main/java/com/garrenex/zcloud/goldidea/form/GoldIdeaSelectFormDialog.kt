/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists a form's options
 * through GoldIdeaSelectFormOptionAdapter and passes the chosen options to onSelect. The adapter's
 * callback does one of two things: for type 4 it delivers the selection and closes the dialog at
 * once, and for every other type it turns the submit button on or off. Submit is shown only for
 * types 3 and 5; pressing it closes the dialog and then delivers the adapter's selection. initData
 * must run after onCreate because it uses mBinding, and it loads the previous selections into the
 * adapter before giving the adapter its items.
 */
package com.garrenex.zcloud.goldidea.form

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormOptionBean
import com.garrenex.zcloud.databinding.DialogGoldIdeaSelectFormBinding
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 金点子表单选择弹框
 *
 */
class GoldIdeaSelectFormDialog(
    private val type: Int,
    context: Context,
    private val onSelect: (List<GoldIdeaFormOptionBean>) -> Unit
) : Dialog(context, R.style.customdialogstyle2) {
    /**
     * Assigned in onCreate; initData and the adapter callback both read it, so using either before
     * the dialog is created throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogGoldIdeaSelectFormBinding
    private val mOptionAdapter by lazy {
        // The callback receives whether submit may be enabled and the options selected at that
        // moment.
        GoldIdeaSelectFormOptionAdapter(type, context) { enabled, options ->
            // type 为 4 时选中即回调并关闭
            if (type == 4) {
                onSelect(options)
                dismiss()
                return@GoldIdeaSelectFormOptionAdapter
            }
            mBinding.btnSubmit.isEnabled = enabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogGoldIdeaSelectFormBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window!!.run {
            // Bottom gravity plus MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
            // full-width sheet whose height fits its content.
            setGravity(Gravity.BOTTOM)
            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            Unit
        }
        mBinding.run {
            rvOption.adapter = mOptionAdapter
            rvOption.layoutManager = LinearLayoutManager(context)

            ivClose.setOnClickListener {
                dismiss()
            }
            // For any type other than 3 or 5 the button is gone, so submit cannot deliver a
            // selection for those types.
            btnSubmit.isVisibleOrGone(type == 3 || type == 5)
            btnSubmit.setOnClickListener {
                // Dismiss runs before onSelect, so the callback sees a dialog that is already
                // closing.
                dismiss()
                onSelect(mOptionAdapter.getSelectOption())
            }
        }
    }

    fun initData(goldIdeaFormBean: GoldIdeaFormBean) {
        mBinding.tvTitle.text = goldIdeaFormBean.title
        // Submit starts enabled only when the form already carries a previous selection.
        mBinding.btnSubmit.isEnabled = !goldIdeaFormBean.localSelectItemList.isNullOrEmpty()
        goldIdeaFormBean.items?.let { items ->
            if (items.isEmpty()) return
            mBinding.root.requestFocus()
            // 先更新之前的选中位置
            goldIdeaFormBean.localSelectItemList?.let { selectItems ->
                if (selectItems.isNotEmpty()) {
                    // Matches by id in items order; for example, items with ids [a, b, c] and
                    // saved ids [c, a] give positions [0, 2].
                    val positions = mutableListOf<Int>()
                    items.forEachIndexed { index, optionBean ->
                        for (selectItem in selectItems) {
                            if (selectItem.id == optionBean.id) {
                                positions.add(index)
                                break
                            }
                        }
                    }
                    // When no saved id matches, the adapter keeps its default positions, which is
                    // [0] for type 3.
                    if (positions.size > 0) {
                        mOptionAdapter.setSelectPositions(positions)
                    }
                }
            }
            // Runs after the positions are set so that the first bind already draws the restored
            // selection.
            mOptionAdapter.refreshData(goldIdeaFormBean.items)
        }
    }
}
