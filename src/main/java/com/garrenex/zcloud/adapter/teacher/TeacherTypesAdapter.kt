/*
 * Shows LecturerGroup entries as single-choice rows: the selected group gets a right-side drawable
 * and one text color, and the others get no drawable and another color. Tapping a row clears
 * isSelected on every item in datas, marks the tapped group, rebinds all rows and then reports the
 * group through the optional TeacherTypeChooseCallback. The drawable and both colors are prepared
 * once in init.
 */
package com.garrenex.zcloud.adapter.teacher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.teacher.LecturerGroup

class TeacherTypesAdapter(val context: Context) : CommonRvAdapter<LecturerGroup, TeacherTypesAdapter.ViewHolder>(context) {

    private var mSelectedDrawable: Drawable? = null
    private var mBlackColor: Int? = null
    private var mBlueColor: Int? = null
    private var mCallback: TeacherTypeChooseCallback? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: LecturerGroup) {
        // The text view is looked up on each bind because ViewHolder keeps no view references.
        var textView = holder.itemView.findViewById<TextView>(R.id.tv_teacher_types_name)
        textView.text = data.groupName
        if (data.isSelected) {
            textView.setCompoundDrawables(null, null, mSelectedDrawable, null)
            textView.setTextColor(mBlueColor ?: 0)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
            textView.setTextColor(mBlackColor ?: 0)
        }
        textView.setOnClickListener {
            for (i in datas) {
                if (i.isSelected) {
                    i.isSelected = false
                }
            }
            data.isSelected = true
            // A full refresh is used because the previously selected row may be anywhere in the
            // list and must be redrawn.
            notifyDataSetChanged()
            mCallback?.let {
                it.chooseType(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = mInflater.inflate(R.layout.item_rv_teacher_types, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
    }

    /**
     * Runs after the property initializers declared above, so these assignments are not
     * overwritten by their null defaults.
     */
    init {
        mSelectedDrawable = context.resources.getDrawable(R.mipmap.icon_teacher_type_selected)
        // Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds; without them the icon would not appear.
        mSelectedDrawable?.setBounds(0, 0, mSelectedDrawable?.minimumWidth ?: 0, mSelectedDrawable?.minimumHeight ?: 0)

        mBlackColor = Color.parseColor("#494949")
        mBlueColor = Color.parseColor("#00BC69")
    }

    // 老师分类选中接口
    interface TeacherTypeChooseCallback {
        fun chooseType(group: LecturerGroup)
    }

    fun setChooseTypeListener(listener: TeacherTypeChooseCallback) {
        mCallback = listener
    }
}
