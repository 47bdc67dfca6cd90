/*
 * Fills the study list with a fixed sequence of rows, each drawn according to its class through
 * the adapter inherited from BaseProvider. registerHolders pairs row classes with binders, and
 * onVHCreate adjusts holders as they are made. bindNetData appends the rows in screen order and
 * then calls display.
 */
package com.garrenex.zcloud.fragment.plan

import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.widget.RecyclerLayout
import com.garrenex.zcloud.bean.StudyDataBean
import com.garrenex.zcloud.bean.StudyHItemBean
import com.garrenex.zcloud.bean.StudyToolBean
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.BottomBinder
import com.garrenex.zcloud.holder.DayBinder
import com.garrenex.zcloud.holder.StudyDataBinder
import com.garrenex.zcloud.holder.StudyItemBinder
import com.garrenex.zcloud.holder.StudyToolBinder
import com.garrenex.zcloud.view.Views
import android.content.Context

class StudyDataProvider(context: Context, recyclerLayout: RecyclerLayout) : BaseProvider(context,recyclerLayout){
    override fun registerHolders() {
        mAdapter.register(String::class.java,DayBinder())
        mAdapter.register(StudyToolBean::class.java,StudyToolBinder())
        mAdapter.register(StudyDataBean::class.java,StudyDataBinder())
        mAdapter.register(StudyHItemBean.HistoryCourse::class.java,StudyItemBinder())
        // javaObjectType gives the boxed Integer class, which is how the 50 added in bindNetData
        // is stored in the list. The primitive int class would not match it.
        mAdapter.register(Int::class.javaObjectType, BottomBinder())
    }

    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
        if (vh is DayBinder.ViewHolder) {
            // String rows are drawn by DayBinder. They get 20dp of padding above and 10dp below,
            // converted to pixels for the current screen density.
            vh.container.setPadding(0, Views.dp2px(mContext, 20f), 0, Views.dp2px(mContext,10f))
        }
    }

    override fun bindNetData() {
        mNetDatas.add(StudyDataBean())
        mNetDatas.add("个人中心")
        mNetDatas.add(StudyToolBean())
        mNetDatas.add("我已完成的课程")
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(StudyHItemBean.HistoryCourse())
        mNetDatas.add(50)
        display()
    }
}
