/*
 * Binds a CourseType to a clickable text row and opens a course screen when the row is tapped. The
 * text is the type name, cut to eight characters plus "..." when longer. Which activity opens
 * depends on the page value stored by setPage. The listener reads mPage and mClassId when the tap
 * happens, not when the row is bound, so a later setPage call changes where rows that are already
 * shown lead.
 */
package com.garrenex.zcloud.new_.viewholder

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity
import com.garrenex.zcloud.activity.study.course.select.CourseSelectActivity
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.databinding.ItemCourseLearnContentChildBinding
import com.yh.base.recyclerview.adapter.ItemViewDelegate

class CourseLearnContentChildViewHolder : ItemViewDelegate<CourseType, ItemCourseLearnContentChildBinding, Any>{

    /**
     * "1" is the default and selects CourseClassifyActivity. Any other value selects
     * CourseSelectActivity.
     */
    private var mPage: String = "1"
    private var mClassId: String? = null

    /**
     * Stores the values the click listener reads. Until this is called, mClassId stays null.
     */
    fun setPage(page: String,classId: String) {
        mPage = page
        mClassId = classId
    }

    override fun isForViewType(bean: Any?, position: Int): Boolean {
        return bean is CourseType
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemCourseLearnContentChildBinding {
        val itemCourseLeftBinding = ItemCourseLearnContentChildBinding.inflate(inflater, parent, false)
        return itemCourseLeftBinding
    }

    override fun convert(mViewBinding: ItemCourseLearnContentChildBinding, bean: CourseType?, position: Int, flag: Any?) {
        if (bean != null) {
            if(TextUtils.isEmpty(bean.typeName)){
                mViewBinding.tvContentChild.text = ""
            }else{
                // For example, a ten-character name shows its first eight characters and then
                // "...", while an eight-character name shows in full.
                if(bean.typeName!!.length>8){
                    mViewBinding.tvContentChild.text = bean.typeName!!.substring(0,8) + "..."
                }else{
                    mViewBinding.tvContentChild.text = bean.typeName
                }
            }
            mViewBinding.tvContentChild.setOnClickListener {
                // Only the exact string "1" takes this branch.
                if(mPage == "1"){
                    mViewBinding.tvContentChild.context.startActivity(Intent(mViewBinding.tvContentChild.context,CourseClassifyActivity::class.java).apply {
                        putExtra("id",bean.id)
                        putExtra("title",bean.typeName)
                    })
                }else{
                    mViewBinding.tvContentChild.context.startActivity(Intent(mViewBinding.tvContentChild.context, CourseSelectActivity::class.java).apply {
                        putExtra("id",bean.id)
                        putExtra("title",bean.typeName)
                        // This extra is null if setPage was never called.
                        putExtra("classId",mClassId)
                    })
                }
            }
        }
    }

}
