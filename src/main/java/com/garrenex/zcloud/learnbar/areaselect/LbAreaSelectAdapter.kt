/*
 * Shows first-level areas, each row holding a two-column grid of its second-level areas that opens
 * or closes when the area name is tapped. All rows share the selected and located area ids kept
 * here. A sub-area tap or setLocation changes the selection, reports it through the constructor
 * callback and redraws every row. Call submitList before setLocation, because setLocation can only
 * expand a row already in the list.
 */
package com.garrenex.zcloud.learnbar.areaselect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.bean.learnbar.LBAreaSelectBean
import com.garrenex.zcloud.bean.learnbar.LBTwoArea
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.databinding.ItemLbAreaSelectBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class LbAreaSelectAdapter(private val handleAreaSelect: (String?, String?) -> Unit) :
    RecyclerView.Adapter<LbAreaSelectAdapter.ViewHolder>() {

    /**
     * The adapter owns this copy of the rows. submitList replaces its contents, and each row's
     * expand flag is changed in place.
     */
    private val areaList: MutableList<LBAreaSelectBean> = mutableListOf()

    private var selectAreaId: String? = null
    private var selectTwoAreaId: String? = null
    /**
     * Only setLocation writes these ids, and only when locating succeeded, so a failed attempt
     * keeps the earlier located ids (null at first).
     */
    private var locationAreaId: String? = null
    private var locationTowAreaId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return areaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = areaList[position]
        holder.binding.apply {
            tvArea.text = bean.lbZones.oneAreaName ?: ""
            // A new layout manager and sub-adapter are built on every bind, so each grid starts
            // from the current selectTwoAreaId with a callback tied to this row's area.
            rvSubArea.layoutManager = GridLayoutManager(root.context, 2)
            val adapter = LBSubAreaAdapter {
                handleTwoAreaSelect(bean.lbZones, it)
            }
            rvSubArea.adapter = adapter
            adapter.setSelectTwoAreaId(selectTwoAreaId)
            if (!bean.lbZones.twoArea.isNullOrEmpty()) {
                adapter.submitList(bean.lbZones.twoArea)
            }
            if (bean.expand) {
                rvSubArea.visible()
                // Rotation is absolute, so rebinding an expanded row animates to the same 90
                // degrees without turning it further.
                ivArrow.animate().rotation(90f).setDuration(50).start()
            } else {
                rvSubArea.gone()
                ivArrow.animate().rotation(0f).setDuration(50).start()
            }
            tvArea.setOnClickListener {
                bean.expand = !bean.expand
                updateExpand()
            }

            //是否是当前城市区域
            if (bean.lbZones.oneAreaId == selectAreaId) {
                tvSelectArea.visibility =
                    if (selectAreaId == locationAreaId) View.VISIBLE else View.GONE
                // For example, with selection A/A2 and location A/A1, row A shows A2's name and
                // hides the location icon.
                val area = bean.lbZones.twoArea.find { selectTwoAreaId == it.twoAreaId }
                //显示定位
                ivLocation.visibility =
                    if (selectAreaId == locationAreaId && area?.twoAreaId == locationTowAreaId) View.VISIBLE else View.GONE
                tvSelectArea.text = area?.twoAreaName ?: ""
                tvSelectArea.visible()
            } else {
                ivLocation.gone()
                tvSelectArea.gone()
            }
        }

    }

    //展开或者关闭
    @SuppressLint("NotifyDataSetChanged")
    private fun updateExpand() {
        notifyDataSetChanged()
    }

    //提交区域列表
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(dataList: List<LBAreaSelectBean>?) {
        areaList.clear()
        areaList.addAll(dataList ?: listOf())
        notifyDataSetChanged()
    }

    //提交定位信息，刷新UI，展开一级城市
    @SuppressLint("NotifyDataSetChanged")
    fun setLocation(oneAreaId: String?, twoAreaId: String?, isLocationSuccessful: Boolean) {
        if (isLocationSuccessful) {
            locationAreaId = oneAreaId
            locationTowAreaId = twoAreaId
        }
        // The selection follows the given ids even when locating failed, and the callback runs
        // before the rows are redrawn.
        selectAreaId = oneAreaId
        selectTwoAreaId = twoAreaId
        val bean = areaList.find { it.lbZones.oneAreaId == oneAreaId }
        bean?.expand = true
        handleAreaSelect(selectAreaId, selectTwoAreaId)
        notifyDataSetChanged()
    }


    /**
     * The first-level id comes from the tapped row, so the selection moves there and the previous
     * row stops showing it after the refresh.
     */
    private fun handleTwoAreaSelect(lbZones: LBZones, lbTwoArea: LBTwoArea) {
        selectAreaId = lbZones.oneAreaId
        selectTwoAreaId = lbTwoArea.twoAreaId
        handleAreaSelect(selectAreaId, selectTwoAreaId)
        notifyDataSetChanged()
    }


    class ViewHolder(val binding: ItemLbAreaSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemLbAreaSelectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

}
