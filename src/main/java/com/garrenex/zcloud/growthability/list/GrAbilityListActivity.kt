/*
 * Hosts a three-tab pager of AbilityerFragment pages for one user, with a tab indicator above it.
 * The launcher passes the user's id, name and employee number plus an optional query type as
 * intent extras, and initView reads them back to build the indicator, the pager and the button
 * listeners. The View callbacks switch fl_ability between loading, content and an error page whose
 * retry re-runs the presenter's permission check. Both permission outcomes show the same content.
 */
package com.garrenex.zcloud.growthability.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.AbilityFunPop
import com.garrenex.zcloud.adapter.AbilityTypesAdapter
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.growthability.list.abilityee.AbilityeeFragment
import com.garrenex.zcloud.growthability.list.abilityer.AbilityerFragment
import com.garrenex.zcloud.growthability.record.GrAbilityRecordActivity
import com.zy.mentor.pop.PrenTipsPop
import kotlinx.android.synthetic.main.activity_gr_ability_list.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 通过丙方列表（增长丙方的一级页面）
 */
class GrAbilityListActivity : MvpActvity<GrAbilityListPresenter>(), GrAbilityListContract.View,View.OnClickListener{

    companion object{
        const val USER_ID = "userId"
        const val USER_NAME = "userName"
        const val EMP_NUM = "empNum"
        const val QUERY_TYPE = "queryType"
        /**
         * userId, userName and empNum must not be null, because initView dereferences them with
         * !!. queryType may be null and is then read back as null.
         */
        fun startThisActivity(context : Context,userId : String,userName : String,empNum : String,queryType : String? = null){
            val intent = Intent(context,GrAbilityListActivity::class.java)
            intent.putExtra(USER_ID,userId)
            intent.putExtra(USER_NAME,userName)
            intent.putExtra(EMP_NUM,empNum)
            intent.putExtra(QUERY_TYPE,queryType)
            context.startActivity(intent)
        }
    }


    private var mIsFirstIn = true
    private val mFragments = mutableListOf<Fragment>()
    private var mIndicatorAdapter : AbilityTypesAdapter? = null
    private var mQueryType : String ? = null
    private var mInWhichView = 1
    private var mAbilityeeFragment : AbilityeeFragment? = null
    private var mFunPop : AbilityFunPop? = null
    private var mTipsPop: PrenTipsPop? = null
    private var mTitleTextViews : MutableList<TextView> = mutableListOf<TextView>()
    override fun createPresenter(): GrAbilityListPresenter = GrAbilityListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gr_ability_list)
        initView()
    }



    private fun initView() {
        val userId = intent.getStringExtra(USER_ID)
        val userName = intent.getStringExtra(USER_NAME)
        val empNum = intent.getStringExtra(EMP_NUM)
        // Kept in a field because onClick forwards it to GrAbilityRecordActivity when tv_right is
        // tapped.
        mQueryType = intent.getStringExtra(QUERY_TYPE)
        mIndicatorAdapter = AbilityTypesAdapter()
        // The indicator adapter and ViewPagerHelper both hold ability_vp, so tapping a tab moves
        // the pager and swiping the pager moves the indicator.
        mIndicatorAdapter!!.setViewpager(ability_vp)
        ViewPagerHelper.bind(mic_ability_list,ability_vp)
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly over the indicator's width instead of letting them
        // scroll.
        navigator.adjustMode = true
        navigator.setAdapter(mIndicatorAdapter)
        mic_ability_list.setNavigator(navigator)
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        // Titles and fragments are paired by index, so the three titles must stay in the same
        // order as the fragments added below. The first tab shows the fragment built with type
        // "1", the second "4" and the third "3".
        titles.add("民生店")
        titles.add("精致店")
        titles.add("物流")
        fragments.add(AbilityerFragment.getInstance("1",userId!!,userName!!,empNum!!))
        fragments.add(AbilityerFragment.getInstance("4",userId,userName,empNum))
        fragments.add(AbilityerFragment.getInstance("3",userId,userName,empNum))
        mIndicatorAdapter?.addData(titles)
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        val adapter = CreditFragmentAdapter(supportFragmentManager,fragments)
        ability_vp.adapter = adapter
    }

    override fun hasPermission() {
        fl_ability.showContent()
    }

    /**
     * Shows the same content as hasPermission, so a refusal does not change what this screen
     * displays.
     */
    override fun noPermission() {
        fl_ability.showContent()
    }

    override fun showLoadingPage() {
        fl_ability.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to the default text. Tapping retry runs the permission check
        // again, and that check starts by showing the loading page.
        showErrorStatus(fl_ability,R.mipmap.common_bad_net,errorMsg?:"网络错误","点击重试", View.OnClickListener {
            getPresenter()?.checkAbilityPermission()
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_right ->{
                GrAbilityRecordActivity.startThisActivity(this,mQueryType)
            }
        }
    }
}
