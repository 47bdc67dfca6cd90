/*
 * Shows form options in a RecyclerView, records the selected rows as indexes in mSelectPosition,
 * and reports each change through onSelectAction as a pair: whether submit may be enabled, and the
 * selected options. For type 5, each click toggles a row on or off; for every other type, a click
 * replaces the single selected position. A selected special-input option shows an EditText whose
 * text is written to localShowValue, while a plain option gets its itemName copied there. Each
 * click rebinds every row through notifyDataSetChanged, and binding a selected row can itself fire
 * the callback.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ResourceUtil
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormOptionBean
import com.garrenex.zcloud.databinding.ItemGoldIdeaSelectFormOptionBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 金点子选项列表适配器
 *
 */
class GoldIdeaSelectFormOptionAdapter(private val type: Int,
                                      context: Context,
                                      private val onSelectAction: (Boolean, List<GoldIdeaFormOptionBean>) -> Unit)
    : CommonRvAdapter<GoldIdeaFormOptionBean, GoldIdeaSelectFormOptionAdapter.Holder>(context) {

    class Holder(val binding: ItemGoldIdeaSelectFormOptionBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): Holder {
                val binding = ItemGoldIdeaSelectFormOptionBinding.inflate(inflater, parent, false)
                return Holder(binding)
            }
        }
    }

    // 默认选择位置
    private var mSelectPosition: MutableList<Int> = when (type) {
        // For type 3, row 0 starts selected; every other type starts with nothing selected.
        3 -> {
            mutableListOf(0)
        }
        else -> {
            mutableListOf()
        }
    }

    /**
     * Replaces the positions instead of merging them, and does not notify, so the caller must
     * refresh the data afterwards.
     */
    fun setSelectPositions(positions: List<Int>) {
        mSelectPosition.clear()
        mSelectPosition.addAll(positions)
    }

    /**
     * Results follow datas order, not selection order, and positions past the end of datas are
     * ignored; for example, positions [2, 0] give [datas[0], datas[2]].
     */
    fun getSelectOption(): List<GoldIdeaFormOptionBean> {
        val resultList = mutableListOf<GoldIdeaFormOptionBean>()
        datas.forEachIndexed { index, goldIdeaFormOptionBean ->
            if (mSelectPosition.contains(index)) {
                resultList.add(goldIdeaFormOptionBean)
            }
        }
        return resultList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder.create(mInflater, parent)
    }

    override fun bindHolder(holder: Holder, position: Int, data: GoldIdeaFormOptionBean) {
        holder.binding.run {
            (etValue.tag as? TextWatcher)?.let { etValue.removeTextChangedListener(it) }
            // Clearing the tag means a row without a watcher is never detached twice on a later
            // bind.
            etValue.tag = null
            tvName.text = data.itemName
            // 判断值
            if (mSelectPosition.contains(position)) {
                visible(ivSelected)
                tvName.setTextColor(ResourceUtil.getColor(root.context.resources, R.color.green))
                if (GoldIdeaFormOptionItemType.isSpecialInput(data)) {
                    visible(etValue)
                    etValue.hint = data.itemNote ?: ""
                    // A missing or non-numeric itemLimit becomes 0, and then no length filter is
                    // set here.
                    val inputLimit = try {
                        data.itemLimit?.toInt() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    if (inputLimit > 0) {
                        etValue.filters = arrayOf<InputFilter>(EmojiFilter(), InputFilter.LengthFilter(inputLimit))
                    }
                    // Text is set before the watcher is attached, so restoring the saved value
                    // does not fire onSelectAction.
                    etValue.setText(data.localShowValue)
                    // The watcher is kept in the tag so the next bind can detach it.
                    etValue.tag = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            data.localShowValue = s.toString()
                            // Enabled follows whether the field has text; for example, clearing
                            // the field sends false along with the same selection.
                            onSelectAction(!s.isNullOrEmpty(), getSelectOption())
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    }
                    etValue.addTextChangedListener(etValue.tag as TextWatcher)
                } else {
                    // 单选、多选的选项显示还是自己
                    data.localShowValue = data.itemName
                    gone(etValue)
                    etValue.setText("")
                    // Skipped for type 4, so binding does not report a selection; for that type,
                    // only clicks report one.
                    if (type != 4) {
                        onSelectAction(true, getSelectOption())
                    }
                }
            } else {
                tvName.setTextColor(ResourceUtil.getColor(root.context.resources, R.color.color_2B354A))
                gone(ivSelected)
                gone(etValue)
            }

            root.setOnClickListener {
                // Tapping a row that is already selected does nothing, except for type 5.
                if (!mSelectPosition.contains(position) || type == 5) {
                    if (type == 5) {
                        if (mSelectPosition.contains(position)) {
                            // With a MutableList<Int>, this call removes the value equal to
                            // position, not the element at that index.
                            mSelectPosition.remove(position)
                        } else {
                            mSelectPosition.add(position)
                        }
                        // Enabled stays true while at least one row remains selected.
                        onSelectAction(mSelectPosition.isNotEmpty(), getSelectOption())
                    } else {
                        // Clearing first keeps exactly one position selected.
                        mSelectPosition.clear()
                        mSelectPosition.add(position)
                        // 判断是不是输入值
                        val close = if (data.itemType == 2 && "INPUT_VALUR" == data.itemValue) {
                            // 输入值
                            !etValue.text.isNullOrEmpty()
                        } else {
                            // 单选、多选的选项显示还是自己
                            data.localShowValue = data.itemName
                            // 其他
                            true
                        }
                        // close is false for an itemType 2 row with that itemValue when its field
                        // is empty, which keeps submit disabled until text is entered.
                        onSelectAction(close, getSelectOption())
                    }
                    // 刷新
                    notifyDataSetChanged()
                }
            }
        }
    }
}
