/*
 * Shows the courses of one type id in a vertical list. getInstance stores the id in the fragment
 * arguments. onViewCreated reads the id back, attaches the adapter and asks the presenter for
 * data. initData refills the adapter or shows an empty state.
 */
package com.garrenex.zcloud.activity.recommend.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.course.CourseSpecialAdapter
import com.garrenex.zcloud.bean.Course

class SectionFragment:MvpFragment<SectionPresenter>(),SectionContract.View{
    private var mId:String? = null
    private var mCourseAdapter:CourseSpecialAdapter?=null
    companion object{
        fun getInstance(id:String):SectionFragment{
            val mFragment = SectionFragment()
            val bundle = Bundle()
            bundle.putString("id",id)
            mFragment.arguments=bundle
            return mFragment
        }
    }
    override fun createPresenter()=SectionPresenter()
    override fun getLayoutId()=R.layout.fragment_section
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mId=arguments?.getString("id")
        // Without an id, the list is never set up and no request is sent.
        if(mId.isNullOrEmpty()) return
        mCourseAdapter=CourseSpecialAdapter(context!!)
        requireView().findViewById<RecyclerView>(R.id.section_recycle).layoutManager=LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.section_recycle).adapter=mCourseAdapter
        presenter?.getData(mId!!)

    }
    override fun initData(data:List<Course>?){
        // The empty check reads the adapter's own data after the refresh, not the incoming list.
        mCourseAdapter?.refreshData(data)
        if(mCourseAdapter?.datas!!.isEmpty()){
            val img = resources.getDrawable(R.mipmap.icon_empty_bee)
            requireView().findViewById<ProgressLayout>(R.id.section_progress).showEmpty(img,"暂无数据")
        }
    }

}
