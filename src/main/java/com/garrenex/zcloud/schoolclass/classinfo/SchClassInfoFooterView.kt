/*
 * A footer that inflates its own layout in the constructor and shows a member list in a
 * five-column grid. Each initInfo call builds a new adapter, loads the list into it and makes the
 * root visible.
 */
package com.garrenex.zcloud.schoolclass.classinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import kotlinx.android.synthetic.main.widget_sch_class_member_footer.view.*

class SchClassInfoFooterView: FrameLayout {
    @JvmOverloads
    constructor(context: Context,attr: AttributeSet?=null,defStyleAttr:Int=0):super(context,attr,defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.widget_sch_class_member_footer,this)
    }
    private var mAdapter: SchClassMemberAdapter?=null
    fun initInfo(data: List<ClassMemberInfo>?) {
        if (data.isNullOrEmpty()){
            // INVISIBLE hides the root but keeps its space in the layout.
            ll_root?.visibility= View.INVISIBLE
            return
        }
        rv_class_master.layoutManager=GridLayoutManager(context,5)
        mAdapter= SchClassMemberAdapter(context)
        rv_class_master.adapter=mAdapter
        mAdapter?.loadMoreData(data)
        ll_root?.visibility=View.VISIBLE
    }
}
