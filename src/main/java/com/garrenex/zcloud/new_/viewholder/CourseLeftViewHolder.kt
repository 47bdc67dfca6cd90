/*
 * Binds a SpecialityBean to a row showing its name, cut to four characters plus "..." when longer.
 * The row is styled as selected or unselected from the Boolean flag passed to convert. convert
 * never reads the bean's isCheck, so the caller decides selection through that flag.
 */
package com.garrenex.zcloud.new_.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ItemCourseLeftBinding
import com.garrenex.zcloud.new_.bean.SpecialityBean
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate

class CourseLeftViewHolder : ItemViewDelegate<SpecialityBean, ItemCourseLeftBinding, Boolean>{

    override fun isForViewType(bean: Any?, position: Int): Boolean {
        return bean is SpecialityBean
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCourseLeftBinding {
        val itemCourseLeftBinding = ItemCourseLeftBinding.inflate(inflater, parent, false)
        return itemCourseLeftBinding
    }

    override fun convert(mViewBinding: ItemCourseLeftBinding, bean: SpecialityBean?, position: Int, flag: Boolean?) {
        if (bean != null) {
            if(TextUtils.isEmpty(bean.specialityName)){
                mViewBinding.tvName.text = ""
            }else{
                // For example, "ABCDEF" (six characters) becomes "ABCD...", while a four-character
                // name shows unchanged.
                if(bean.specialityName!!.length>4){
                    mViewBinding.tvName.text = bean.specialityName!!.substring(0,4) + "..."
                }else{
                    mViewBinding.tvName.text = bean.specialityName
                }
            }
            // A null flag takes the unselected branch, the same as false. Each branch sets the
            // marker, background, text colour and boldness, so a reused row view never keeps the
            // previous row's style.
            if(flag == true){
                mViewBinding.viewFlag.visible()
                mViewBinding.root.setBackgroundColor(ContextCompat.getColor(mViewBinding.root.context,R.color.white))
                mViewBinding.tvName.setTextColor(ContextCompat.getColor(mViewBinding.root.context, R.color.color_30B871))
                mViewBinding.tvName.paint.isFakeBoldText = true
            }else{
                mViewBinding.viewFlag.gone()
                mViewBinding.root.setBackgroundColor(ContextCompat.getColor(mViewBinding.root.context,R.color.transparent))
                mViewBinding.tvName.setTextColor(ContextCompat.getColor(mViewBinding.root.context, R.color.color_2B354A))
                mViewBinding.tvName.paint.isFakeBoldText = false
            }
        }
    }

}
