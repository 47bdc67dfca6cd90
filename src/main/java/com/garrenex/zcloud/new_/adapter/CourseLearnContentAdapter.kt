/*
 * Binds each CourseType row to its type name and a nested two-column grid of its lowerCurse
 * entries. setPage stores a page value and a class id, and every bind creates a fresh
 * CourseLearnContentChildViewHolder and child SingleTypeAdapter that receive those stored values.
 * For that reason setPage must run before rows are bound if they are to see the values. The nested
 * RecyclerView's layout manager and spacing are set up once per view.
 */
package com.garrenex.zcloud.new_.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.databinding.ItemCourseLearnContentBinding
import com.garrenex.zcloud.new_.viewholder.CourseLearnContentChildViewHolder
import com.yh.base.recyclerview.SpaceItemDecoration
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter

class CourseLearnContentAdapter constructor(context: Context) :
    SingleTypeAdapter<CourseType, ItemCourseLearnContentBinding, Any?>(context) {

    private var mPage: String = "1"
    /**
     * While this is null, child view holders receive neither the page nor a class id.
     */
    private var mClassId: String? = null

    /**
     * Rows already on screen keep the old values until they are bound again, because convert reads
     * these fields at bind time.
     */
    fun setPage(page: String, classId: String) {
        this.mPage = page
        this.mClassId = classId
    }

    override fun getItemViewDelegate(): ItemViewDelegate<CourseType, ItemCourseLearnContentBinding, Any?> {
        return object :
            ItemViewDelegate<CourseType, ItemCourseLearnContentBinding, Any?> {

            override fun isForViewType(model: Any?, adapterPosition: Int): Boolean {
                return model is CourseType
            }

            override fun getViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup?
            ): ItemCourseLearnContentBinding {
                val binding = ItemCourseLearnContentBinding.inflate(inflater, parent, false)
                return binding
            }

            override fun convert(
                mViewBinding: ItemCourseLearnContentBinding,
                bean: CourseType?,
                adapterPosition: Int,
                flag: Any?
            ) {
                // A null bean leaves the row untouched, so a recycled view keeps its previous
                // content.
                if (bean != null) {
                    mViewBinding.tvContentTitle.text = bean.typeName

                    //设置右侧列表
                    val rvCourseContent = mViewBinding.rvCourseContent
                    // The adapter is assigned at the end of each bind, so a null adapter marks a
                    // view's first bind; this setup therefore runs once per view, and a recycled
                    // view does not gain a second decoration.
                    if (rvCourseContent.adapter == null) {
                        // With two spans, five lowerCurse entries fill three grid rows.
                        rvCourseContent.layoutManager =
                            GridLayoutManager(mViewBinding.root.context, 2)
                        rvCourseContent.addItemDecoration(
                            SpaceItemDecoration(
                                rvCourseContent.resources.getDimensionPixelSize(R.dimen.dp_6),
                                rvCourseContent.resources.getDimensionPixelSize(R.dimen.dp_12),
                                rvCourseContent.resources.getDimensionPixelSize(R.dimen.dp_6),
                                rvCourseContent.resources.getDimensionPixelSize(R.dimen.dp_12)
                            )
                        )
                    }
                    val childViewHolder = CourseLearnContentChildViewHolder()
                    if (mClassId != null) {
                        childViewHolder.setPage(mPage, mClassId!!)
                    }

                    val childAdapter =
                        SingleTypeAdapter(mViewBinding.root.context, childViewHolder)
                    childAdapter.setData(bean.lowerCurse)
                    // Each bind replaces the previous child adapter instead of updating it.
                    mViewBinding.rvCourseContent.adapter = childAdapter
                }
            }
        }
    }
}
