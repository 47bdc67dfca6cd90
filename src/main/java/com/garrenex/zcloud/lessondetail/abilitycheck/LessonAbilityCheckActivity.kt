/*
 * Hosts the ability-check pages in a ViewPager with a tab indicator above it. startThisActivity
 * writes the ability, user and permission values as intent extras, and onCreate reads them back
 * under the same keys before initView builds the pages. The tab title list and the fragment list
 * are filled in step, so tab index i always matches page i. Taps on a tab move both the indicator
 * and the pager. ViewPagerHelper keeps the indicator in step when the user swipes.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class LessonAbilityCheckActivity : MvpActvity<LessonAbilityCheckPresenter>(),LessonAbilityCheckContract.View {
    private var abilityId: String ?= null
    private var userId: String ?= null
    private var userName: String ?= null
    private var userEmp: String ?= null
    private var isDs: String ?= null
    private var hasCheckRight: Boolean = false
    companion object{
        /**
         * A null hasCheckRight is read back as false by getBooleanExtra's default, which hides the
         * second tab.
         */
        fun startThisActivity(context: Context,abilityId: String?,userId: String?,userName: String?,empNum: String?,hasCheckRight: Boolean?, isDs: String?){
            val intent = Intent(context, LessonAbilityCheckActivity::class.java)
            intent.putExtra("abilityId",abilityId)
            intent.putExtra("userId",userId)
            intent.putExtra("userName",userName)
            intent.putExtra("empNum",empNum)
            intent.putExtra("hasCheckRight",hasCheckRight)
            intent.putExtra("isDs",isDs)
            context.startActivity(intent)
        }
    }
    override fun createPresenter(): LessonAbilityCheckPresenter {
        return LessonAbilityCheckPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_ability_check)
        abilityId = intent.getStringExtra("abilityId")
        userId = intent.getStringExtra("userId")
        userName = intent.getStringExtra("userName")
        // The employee number travels under the key "empNum" but is kept in userEmp.
        userEmp = intent.getStringExtra("empNum")
        isDs = intent.getStringExtra("isDs")
        hasCheckRight = intent.getBooleanExtra("hasCheckRight",false)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            finish()
        }
        // initView must run after the extras are read, because it passes them into the fragments
        // and uses hasCheckRight to choose the tabs.
        initView()
    }
    private fun initView() {
        val tabs: MutableList<String> = ArrayList<String>()
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        tabs.add("我的检核")
        fragments.add(MyLessonAbilityCheckFragment.startThisFragment(abilityId,userId,userName,userEmp))
        // Without check rights there is a single tab and a single page. With them a second "我要检核"
        // tab and page are added at index 1.
        if (hasCheckRight) {
            tabs.add("我要检核")
            fragments.add(LessonAbilityNeedCheckFragment.startThisFragment(abilityId,isDs))
        }
        //创建适配器
        val testFragmentAdapter = CreditFragmentAdapter(supportFragmentManager, fragments)
        val vpLesson = findViewById<ViewPager>(R.id.vp_lesson_ability)
        vpLesson?.adapter = testFragmentAdapter

        // 初始化
        val commonNavigator = CommonNavigator(this)
        // 是否将指示器平分屏幕宽度
        commonNavigator.setAdjustMode(false)
        // The indicator adapter gets the same tabs list, so its tab count equals the adapter's
        // page count.
        val adapter = LessonAbilityCheckIndicatorAdapter()
        adapter.addData(tabs)
        commonNavigator.setAdapter(adapter)

        // it is the tapped tab index. The indicator is moved first, then the pager is switched to
        // the same index, and finally the tab views are redrawn.
        adapter.setOnCollectListener{
            var micLesson = findViewById<MagicIndicator>(R.id.mic_lesson_ability)
            micLesson?.onPageSelected(it)
            var vpLesson = findViewById<ViewPager>(R.id.vp_lesson_ability)
            vpLesson?.setCurrentItem(it)
            adapter.notifyDataSetChanged()
        }

        // 将navigator和指示器绑定
        val micLesson = findViewById<MagicIndicator>(R.id.mic_lesson_ability)
        micLesson?.navigator = commonNavigator
        // Page changes from swiping are forwarded to the indicator, so a swipe updates the tab
        // highlight without going through the tap listener.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.mic_lesson_ability), findViewById<ViewPager>(R.id.vp_lesson_ability))
    }
}
