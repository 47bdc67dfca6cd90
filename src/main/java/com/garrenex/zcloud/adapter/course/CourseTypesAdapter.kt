/*
 * Shows the course types on a teacher's page as selectable labels, marking the selected one with a
 * trailing icon and a different colour. Selection is stored in each CourseType's isSelect flag. A
 * tap clears every flag, sets the tapped one and redraws all rows. It then hands the type and its
 * position to the TeacherTypeChooseCallback registered through setChooseTypeListener. The icon and
 * colours are prepared once in init and reused on every bind.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.CourseType
import kotlinx.android.synthetic.main.item_rv_teacher_types.view.*

/**
 * 课程类型适配器（讲师主页）
 */
class CourseTypesAdapter(val context: Context) : CommonRvAdapter<CourseType, CourseTypesAdapter.ViewHolder>(context) {


    // setCompoundDrawables draws a drawable using its existing bounds, so init sizes this icon to
    // its minimum width and height; without that the icon would not appear.
    private var mSelectedDrawable: Drawable? = null // 选中图标资源
    // Nullable only by declaration, since init always assigns both colours, so the ?: 0 fallbacks
    // in bindHolder are not reached.
    private var mBlackColor: Int? = null  // 未选中字体颜色
    private var mBlueColor: Int? = null  // 选中字体颜色

    private var mCallback: TeacherTypeChooseCallback? = null // 选中课程类型回调

    init {
        mSelectedDrawable = context.resources.getDrawable(R.mipmap.icon_teacher_type_selected)
        mSelectedDrawable?.setBounds(0, 0, mSelectedDrawable?.minimumWidth ?: 0, mSelectedDrawable?.minimumHeight ?: 0)
        mBlackColor = Color.parseColor("#494949")
        mBlueColor = Color.parseColor("#00BC69")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_teacher_types, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseType) {
        holder.itemView.tv_teacher_types_name.text = data.typeName

        if (data.isSelect) { // 选中
            holder.itemView.tv_teacher_types_name.setCompoundDrawables(null, null, mSelectedDrawable, null)
            holder.itemView.tv_teacher_types_name.setTextColor(mBlueColor ?: 0)
        } else { // 未选中
            holder.itemView.tv_teacher_types_name.setCompoundDrawables(null, null, null, null)
            holder.itemView.tv_teacher_types_name.setTextColor(mBlackColor ?: 0)
        }

        holder.itemView.tv_teacher_types_name.setOnClickListener {
            // Clears every flag instead of stopping at the first one, so exactly one item is
            // selected after any tap, whatever the starting state.
            for (value in getDatas()) {
                if (value.isSelect) {
                    value.isSelect = false
                }
            }

            data.isSelect = true
            // The redraw is requested before the callback, so the listener sees updated flags, and
            // the position passed is the one captured at bind time.
            notifyDataSetChanged()
            // 回调
            mCallback?.chooseType(data, position)
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 课程分组选中回调
     */
    interface TeacherTypeChooseCallback {
        fun chooseType(group: CourseType, position: Int)
    }


    /**
     * 设置选中课程分组回调
     */
    fun setChooseTypeListener(listener: TeacherTypeChooseCallback) {
        mCallback = listener
    }

}
