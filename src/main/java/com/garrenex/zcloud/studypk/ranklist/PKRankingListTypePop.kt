/*
 * Wraps the type adapter in a full-width popup and tracks which infoId is the active choice.
 * submitData records the first id in the data and hands the rows to the adapter. A click on a new
 * type row updates infoId, forwards the row to the callback given to setOnClick, and closes the
 * popup. resetInfoId moves both the popup and the adapter back to the first id in the list.
 */
package com.garrenex.zcloud.studypk.ranklist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.garrenex.zcloud.bean.studypk.PKRankingListTypeBean
import com.garrenex.zcloud.databinding.PopPkRankingListTypeBinding

class PKRankingListTypePop(val context: Context) : PopupWindow(context) {

    /**
     * Stays -1 until data with an id arrives. Clicks on a row with this id are ignored.
     */
    var infoId: Long = -1
        private set

    private val binding = PopPkRankingListTypeBinding.inflate(LayoutInflater.from(context), null, false)
    private val typeAdapter by lazy {
        PKRankingListTypeAdapter(context) { typeBean ->
            onClickCallback(typeBean)
        }
    }

    private var onClickCallback: ((PKRankingListTypeBean) -> Unit)? = null

    init {
        contentView = binding.root
        isOutsideTouchable = false
        setHeight(WRAP_CONTENT)
        setWidth(MATCH_PARENT)

        // Uses three columns with title rows spanning all of them. For example, title, A, B, C, D
        // lay out as a full title row, then A B C, then D.
        val layoutManager = GridLayoutManager(binding.rvType.context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (typeAdapter.getItemViewType(position) == PKRankingListTypeAdapter.TYPE_TITLE) 3
                else 1 // 普通项占1列
            }
        }
        binding.rvType.layoutManager = layoutManager
        binding.rvType.adapter = typeAdapter
        binding.rvType.setOnClickListener { }
        // A tap on the root background outside the list dismisses the popup.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(dataList: List<PKRankingListTypeBean>) {
        // Takes the first row with an id of any view type, without the title check the adapter
        // uses.
        for (it in dataList) {
            if (it.infoId != null) {
                infoId = it.infoId!!
                break
            }
        }
        typeAdapter.submitList(dataList)
    }

    /**
     * Receives every adapter click. Null ids and the already active id do nothing, so re-tapping
     * the current type neither fires the callback nor closes the popup.
     */
    private fun onClickCallback(typeBean: PKRankingListTypeBean) {
        if (typeBean.infoId == null || typeBean.infoId == infoId) return
        if (typeBean.infoId != null) {
            infoId = typeBean.infoId!!
            onClickCallback?.invoke(typeBean)
            dismiss()
        }
    }
    fun setOnClick(callback: (PKRankingListTypeBean) -> Unit) {
        onClickCallback = callback
    }

    /**
     * Picks the first row with an id again, e.g. ids [7, 9] give 7, and pushes it to the adapter
     * so the highlight matches.
     */
    fun resetInfoId() {
        for (it in typeAdapter.typeList) {
            if (it.infoId != null) {
                infoId = it.infoId!!
                break
            }
        }
        typeAdapter.setSelectInfoId(infoId)
    }
}
