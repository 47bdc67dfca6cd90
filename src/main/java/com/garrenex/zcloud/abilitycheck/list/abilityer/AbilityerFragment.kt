/*
 * Hosts a tab strip and a pager of ability types for one zone. On the first view creation it reads
 * the zone from its arguments, builds both adapters and asks the presenter for the types. The
 * presenter answers through showLoadingPage, initTypesData or showErrorPage. initTypesData turns
 * each type into a tab title and a content page keyed by that type's zone code. The adapters are
 * held by the fragment, so when the view is recreated they are reattached and the indicator
 * navigator is rebuilt without a new request.
 */
package com.garrenex.zcloud.abilitycheck.list.abilityer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.content.AbilityContentFragment
import com.garrenex.zcloud.abilitycheck.list.other.AbilityOtherActivity
import com.garrenex.zcloud.adapter.AbilityTypesAdapter
import com.garrenex.zcloud.adapter.CreditFragmentAdapter
import com.garrenex.zcloud.bean.ability.AbilityTypes
import com.zy.feedback.widget.HomeCourseView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AbilityerFragment : MvpFragment<AbilityerPresenter>(), AbilityerContract.View, View.OnClickListener {

    /**
     * Becomes true once the adapters are built. Because it is held by the fragment rather than the
     * view, later onViewCreated calls reuse the adapters and skip the network load.
     */
    private var mIsFirstIn = false
    /**
     * Zone passed to getAbilityTypes and to AbilityOtherActivity; it is replaced from the
     * arguments on the first creation.
     */
    private var mZoneType: String = "1"
    private var mIndicatorAdapter: AbilityTypesAdapter? = null
    private var mHomePagerAdapter: CreditFragmentAdapter? = null

    override fun createPresenter(): AbilityerPresenter {
        return AbilityerPresenter()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the flag flips, because the branch at the end needs to know whether this
        // pass built the adapters.
        val firstIn = !mIsFirstIn
        if(!mIsFirstIn) {
            mIsFirstIn = true
            mZoneType = arguments?.getString("zoneType").toString()
            mHomePagerAdapter = CreditFragmentAdapter(childFragmentManager, null)
            mIndicatorAdapter = AbilityTypesAdapter()
        }
        // Reattached on every view creation because each new view has its own ViewPager instance.
        requireView().findViewById<ViewPager>(R.id.vp_ability_list).adapter = mHomePagerAdapter
        mIndicatorAdapter?.apply {
            setViewpager(requireView().findViewById<ViewPager>(R.id.vp_ability_list))
        }
        // keep the indicator in sync with the pager's page changes
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.mic_ability_list),
            requireView().findViewById<ViewPager>(R.id.vp_ability_list))

        requireView().findViewById<HomeCourseView>(R.id.hcv_ability).setImageRes(R.mipmap.hm_green, Color.BLACK)
        requireView().findViewById<HomeCourseView>(R.id.hcv_ability).setOnClickListener(this)

        // The first pass fetches the types, and initTypesData builds the navigator. Later passes
        // rebuild it here from the tabs the indicator adapter already holds: for example, 6 tabs
        // scroll and 3 share the width.
        if (firstIn) {
            presenter?.getAbilityTypes(mZoneType)
        } else {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setAdjustMode((mIndicatorAdapter?.count ?: 0) < 5)
            commonNavigator.adapter = mIndicatorAdapter
            requireView().findViewById<MagicIndicator>(R.id.mic_ability_list).navigator = commonNavigator
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<HomeCourseView>(R.id.hcv_ability)?.startMove()
    }

    override fun onDestroy() {
        // The view may already be gone by onDestroy, so this uses a safe call instead of
        // requireView.
        view?.findViewById<HomeCourseView>(R.id.hcv_ability)?.stopAllAnimate()
        super.onDestroy()
    }

    override fun initTypesData(data: List<AbilityTypes>?) {
        requireView().findViewById<ProgressLayout>(R.id.pl_ab_list).showContent()

        val commonNavigator = CommonNavigator(context)
        // Fewer than 5 tabs share the width evenly; 5 or more scroll. A null list counts as
        // no tabs.
        commonNavigator.setAdjustMode((data?.size ?: 0) < 5)
        commonNavigator.adapter = mIndicatorAdapter
        requireView().findViewById<MagicIndicator>(R.id.mic_ability_list).navigator = commonNavigator

        // Both lists stay null when data is null or empty, because forEach never runs; both
        // adapters then receive null.
        var titles: ArrayList<String>? = null
        var fragments: ArrayList<Fragment>? = null
        data?.forEach {
            if (titles == null) {
                titles = ArrayList<String>()
            }
            if (fragments == null) {
                fragments = ArrayList<Fragment>()
            }
            titles?.add(it.zoneName)
            // Each page is a content fragment for the type's zone code, added in the same order as
            // its title, so tab i matches page i.
            fragments?.add(AbilityContentFragment.getInstance(it.zoneCode))
        }
        mHomePagerAdapter?.updateData(fragments)
        mIndicatorAdapter?.addData(titles)
    }

    override fun onClick(v: android.view.View?) {
        when(v?.id) {
            R.id.hcv_ability -> {
                // Opens the other-abilities screen for this fragment's zone type.
                AbilityOtherActivity.startThisActivity(context!!, mZoneType)
            }
        }
        // Every click is reported to the analytics helper, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_ab_list)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry reruns the type request for the same zone, and the presenter shows the loading
        // page again first.
        showErrorStatus(requireView().findViewById<ProgressLayout>(R.id.pl_ab_list), R.mipmap.common_bad_net, errorMsg?:"网络错误!", "点击重试") {
            presenter?.getAbilityTypes(mZoneType)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_abilityer
    }

    companion object {
        /**
         * The zone type is passed in the arguments so it stays with the fragment and is read on
         * the first view creation.
         */
        fun getInstance(zoneType: String): Fragment {
            val args = Bundle()
            args.putString("zoneType", zoneType)
            val fragment = AbilityerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
