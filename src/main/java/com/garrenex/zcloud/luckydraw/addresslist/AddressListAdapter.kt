/*
 * Binds each saved delivery address to a list row, masks the middle of the phone number, and picks
 * the row's check-box drawable from styleType. Selection is single-choice. Tapping a row's check
 * box clears isSelect on every item in getDatas(), marks the tapped item, and redraws the whole
 * list. The edit button opens AddAddressActivity with the row's fields and the current styleType.
 */
package com.garrenex.zcloud.luckydraw.addresslist

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.UserAddrInfo
import com.garrenex.zcloud.luckydraw.address.AddAddressActivity
import com.garrenex.zcloud.view.suggest.SuggestDashView

class AddressListAdapter(private val context: Context): CommonHeaderRvAdapter<UserAddrInfo, AddressListAdapter.ViewHolder>(context){
    /**
     * "1", "2" and "3" each choose a check-box background. Any other value sets none, so a
     * recycled row keeps its old background. The value is also forwarded to the edit screen.
     */
    var styleType:String = "1"
    var mOrderType = 1

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_address_list, parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: UserAddrInfo) {
        //姓名
        data.run {
            if (addrName == null) {
                holder.tvName.text = ""
            }else{
                holder.tvName.text = addrName
            }

            //手机号
            if (addrMobile == null) {
                holder.tvPhone.text = ""
            }else{
                // Keeps the first three characters and everything from index 7 on, so
                // "13812345678" shows as "138****5678".
                holder.tvPhone.text = "${addrMobile!!.substring(0, 3)}****${addrMobile!!.substring(7, addrMobile!!.length)}"
            }

            //地址信息
            if (addr == null) {
                holder.tvAddress.text = ""
            }else{
                holder.tvAddress.text = addr
            }

            //根据风格设置图形
            when(styleType){
                "1" -> {
                    holder.tvSelect.setBackgroundResource(R.drawable.selector_addr_style_cb1)
                }
                "2" -> {
                    holder.tvSelect.setBackgroundResource(R.drawable.selector_addr_style_cb2)
                }
                "3" -> {
                    holder.tvSelect.setBackgroundResource(R.drawable.selector_addr_style_cb3)
                }
            }


            holder.sdvLine.setDashColor(Color.parseColor("#999999"))

            // A null isSelect counts as unselected.
            holder.tvSelect.isSelected = if (isSelect != null && isSelect!!) true else false
            //选中
            holder.tvSelect.setOnClickListener {
                // Clears every other selection first, so after the tap only this item has isSelect
                // true.
                getDatas().forEach {
                    if (it.isSelect == true) {
                        it.isSelect = false
                    }
                }
                isSelect = true
                // Rebinds every row, so the cleared rows also redraw their check boxes, not just
                // the tapped one.
                notifyDataSetChanged()
            }

            //编辑点击事件
            holder.tvUpdate.setOnClickListener {
                // Sends the city and floor fields rather than the combined addr text shown in the
                // row.
                AddAddressActivity.startThisActivity(context, id,addrMobile,addrName,addrCity,addrFloor,styleType)
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvAddress: TextView = itemView.findViewById(R.id.tv_address)
        val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
        val tvUpdate: TextView = itemView.findViewById(R.id.tv_update)
        val tvSelect: TextView = itemView.findViewById(R.id.tv_select)
        val sdvLine: SuggestDashView = itemView.findViewById(R.id.sdv_line)
    }
}
