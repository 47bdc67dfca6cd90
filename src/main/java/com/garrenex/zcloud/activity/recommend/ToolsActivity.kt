/*
 * Shows the course categories for a type given in the launching intent. onCreate reads the "type"
 * and "title" extras, sets the title bar and asks the presenter to load categories. The presenter
 * then calls initData, which either shows an empty state or builds one PowerUpFragment page per
 * category in a ViewPager tied to the TabLayout. startThisActivity launches the screen with both
 * extras.
 */
package com.garrenex.zcloud.activity.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nguyenhoanglam.progresslayout.ProgressLayout
import androidx.fragment.app.Fragment
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.widget.TitleBarView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.powerup.PowerUpFragment
import com.garrenex.zcloud.bean.recommend.CourseType

class ToolsActivity : MvpActvity<ToolsPresenter>(),ToolsContract.View{
    private var mOneType:String?=null
    override fun createPresenter()=ToolsPresenter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)
        // The type is kept in a field because initView passes it to every page fragment along with
        // the category id.
        mOneType=intent.getStringExtra("type")
        val name =intent.getStringExtra("title")
        findViewById<TitleBarView>(R.id.nv_status_bar).setTitleName(name)
        // If the type is null or empty, the presenter only shows a toast and never calls initData,
        // so the layout is left as inflated.
        presenter?.getData(mOneType)
    }

    override fun initData(data:List<CourseType>?) {
        // A null list and an empty list both show the same empty state.
        if(data == null || data.isEmpty()){
            var img = resources.getDrawable(R.mipmap.icon_empty_dynamic)
            findViewById<ProgressLayout>(R.id.progressLayout).showEmpty(img,"暂无数据!")
        }else{
            findViewById<ProgressLayout>(R.id.progressLayout).showContent()
            initView(data)
        }
    }

    fun initView(data:List<CourseType>) {
        val mList:MutableList<Fragment> = ArrayList<Fragment>()
        val mTitle:MutableList<String> = ArrayList<String>()
        for (el in data){
            mList.add(PowerUpFragment.getInstance(mOneType,el.id))
            mTitle.add(el.typeName)
            findViewById<TabLayout>(R.id.indicator).addTab(findViewById<TabLayout>(R.id.indicator).newTab())
        }
        // initView is public, so this guard covers direct calls with an empty list.
        if(mList.isEmpty()) return
        // Tabs scroll only above four categories: 5 categories scroll, while 4 share the width in
        // fixed mode.
        if(mList.size > 4){
            findViewById<TabLayout>(R.id.indicator).tabMode = TabLayout.MODE_SCROLLABLE
        }else {
            findViewById<TabLayout>(R.id.indicator).tabMode = TabLayout.MODE_FIXED
        }
        // Pages and titles are added in the same loop, so fragment i pairs with title i in the
        // adapter.
        val mAdapter = FragmentAdapter(supportFragmentManager,mList,mTitle)
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        findViewById<TabLayout>(R.id.indicator).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    companion object{
        /**
         * Both extras are non-null here, although onCreate reads them as nullable strings.
         */
        fun startThisActivity(context: Context,type:String,title:String){
            val intent=Intent(context, ToolsActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }
}
