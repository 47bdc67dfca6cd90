/*
 * Shows a list of photo strings, each loaded into an image view, with a delete icon on every row
 * while edit mode is on. Tapping a row opens the photo screen with the whole list, the edit flag
 * and the tapped position. Tapping delete removes that entry, redraws the list and then reports
 * the removed index to the registered callback.
 */
package com.garrenex.zcloud.growthability.grabiliy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrenex.zcloud.databinding.ItemGrAbilityPhotoBinding
import com.garrenex.zcloud.growthability.photo.GrAbilityPhotoActivity
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter

class GrAbilityPhotoAdapter(private val context: Context) : SingleTypeAdapter<String, ItemGrAbilityPhotoBinding, Any?>(context){
    private var isEdit = false

    private var delete: ((Int) -> Unit)? = null

    /**
     * Only stores the flag; rows already bound keep their delete-icon state until they are bound
     * again.
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    fun setDeleteCallBack(delete: ((Int) -> Unit)){
        this.delete = delete
    }

    override fun getItemViewDelegate(): ItemViewDelegate<String, ItemGrAbilityPhotoBinding, Any?> {

        return object : ItemViewDelegate<String, ItemGrAbilityPhotoBinding, Any?> {
            override fun isForViewType(bean: Any?, position: Int): Boolean {
                return bean is String
            }

            override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemGrAbilityPhotoBinding {
                return ItemGrAbilityPhotoBinding.inflate(inflater, parent,false)
            }

            override fun convert(mViewBinding: ItemGrAbilityPhotoBinding, bean: String, position: Int, flag: Any?) {
                bean?.let {
                    mViewBinding.imageview.load(it)
                    if (isEdit){
                        mViewBinding.ivDelete.visible()
                    }else{
                        mViewBinding.ivDelete.gone()
                    }
                    mViewBinding.root.setOnClickListener {
                        GrAbilityPhotoActivity.startThisActivity(context, data, isEdit,position)
                    }
                    mViewBinding.ivDelete.setOnClickListener {
                        // The entry is removed before the callback runs, so the callback sees the
                        // list already shortened. notifyDataSetChanged rebinds every row, which
                        // keeps the positions captured by the click listeners in step with the
                        // list.
                        data.removeAt(position)
                        notifyDataSetChanged()
                        delete?.invoke(position)
                    }
                }
            }
        }
    }
}
