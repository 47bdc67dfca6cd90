/*
 * Shows the growth platforms and routes the user on once one is picked. loadData asks the
 * presenter for the platform list, which comes back through showGrowPlatformList into the adapter.
 * A tap stores the platform id in mPlatform. Id "2" opens the star camp home at once; any other id
 * goes to the presenter, which calls back toChoseLearnSeq only if that platform has sequences. The
 * "growth_choose_suc" event on LiveEventBus ties screens together: posting it after a choice
 * closes this guide.
 */
package com.garrenex.zcloud.growthguide.guide

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.databinding.ActivityGrowthGuideBinding
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity

class GrowthGuideActivity :
    MvpBindingActivity<GrowthGuidePresenter, ActivityGrowthGuideBinding>(), NGrowthGuideContract.View {

    companion object {
        /**
         * Launches the guide with a "showAll" boolean extra, starting it from the given context.
         */
        fun startThisActivity(context: Context, showAll: Boolean) {
            var i = Intent(context, GrowthGuideActivity::class.java)
            i.putExtra("showAll", showAll)
            context.startActivity(i)
        }
    }

    /**
     * Platform id of the last tapped row. It is set before any presenter call, so the later
     * callbacks toStarCampHome and toChoseLearnSeq route with the chosen id.
     */
    var mPlatform: String? = null

    private val mAdapter by lazy {
        GuidePlatformSelectAdapter {
            mPlatform = it.typeId
            // Id "2" skips the presenter check, and the guide closes right after the star camp
            // screen opens.
            if ("2" == mPlatform){
                toStarCampHome()
                finish()
            }else{
                presenter?.checkNewGrowthPermission(it.typeId, this)
            }
        }
    }

    override fun createPresenter(): GrowthGuidePresenter = GrowthGuidePresenter()

    override fun createViewBinding(): ActivityGrowthGuideBinding =
        ActivityGrowthGuideBinding.inflate(layoutInflater)

    override fun initView() {
        immersionBar.navigationBarColor("#30B871").navigationBarDarkIcon(false).init()
        mBinding.ivNgrowthBack.setOnClickListener {
            finish()
        }
        mBinding.rvPlatform.layoutManager = LinearLayoutManager(this)
        mBinding.rvPlatform.adapter = mAdapter

        // Any post of "growth_choose_suc" closes this guide. toStarCampHome and toGrowthPassHome
        // post it themselves, so this observer also fires on the screen's own choices.
        LiveEventBus.get().with("growth_choose_suc", Any::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun loadData() {
        presenter?.getGrowthPlatformList()
    }

    override fun showGrowPlatformList(platformList: List<GrPlatformBean>) {
        mAdapter.submitList(platformList)
    }

    /**
     * Closes the guide and announces the choice to other listeners. It then opens the growth line
     * route with the sequence id, sequence title and platform as string extras.
     */
    override fun toGrowthPassHome(oriUnitType: String, sequenceId: String?,sequenceTitle : String?) {
        finish()
        LiveEventBus.get().with("growth_choose_suc").post(Any())
        ARouter.getInstance()
            .build("/growth/line")
            .withString("sequenceId", sequenceId)
            .withString("sequenceTitle", sequenceTitle)
            .withString("platform", oriUnitType)
            .navigation(this)
    }

    override fun toStarCampHome() {
        NGrowthHomeActivity.startThisActivity(this,mPlatform)
        LiveEventBus.get().with("growth_choose_suc").post(Any())
    }

    override fun toChoseLearnSeq() {
        // Reached only after the presenter found a non-empty sequence list for mPlatform. Only the
        // platform id is forwarded, not the list.
        ARouter.getInstance().build("/growth/sequence").withString("platform", mPlatform)
            .navigation(this)
    }
}
