/*
 * Drives the profile screen: a RecyclerView whose adapter holds a header view, a footer view and
 * groups of entrance items, plus a title bar that fades in as the list scrolls. On view creation
 * it builds the list, fills it with a local default list and cached user data, then starts
 * presenter requests whose results come back through the MeContract.View methods. Badge flags on
 * entrances, matched by their skipValue code, are set by the feedback-count, version-check and
 * live-event handlers, and each handler then calls notifyDataSetChanged. The shop entry keeps
 * mShopOpen and mShopUrl between taps, so later taps skip requests already answered.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.PackageUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.setting.SettingActivity
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.menu.MeEntrance
import com.garrenex.zcloud.bean.menu.MeFunData
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.customerservice.CustomerServiceActivity
import com.garrenex.zcloud.databinding.FragmentMeBinding
import com.garrenex.zcloud.learnshare.list.LSListActivity
import com.garrenex.zcloud.score.obtain.sign.ScoreSignActivity
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.NavUtil
import com.yh.app.update.UpdateManager
import com.yh.app.update.UpdateUtils
import com.yh.app.update.UpdateVersionListener
import com.yh.base.lib.log.LogUtils
import com.yh.zclound.baseui.constant.MMKVUiManager
import com.yh.zclound.baseui.util.UpdateUtil
import java.util.ArrayList

class MeFragment : MvpBindingFragment<MePresenter, FragmentMeBinding>(), MeContract.View,
    MeModelAdapter.ItemCallback, MeHeaderView.MeHeaderCallback {

    /**
     * Created in initView and non-null after it; the later handlers still use safe calls because
     * live events and presenter replies only reach it through this field.
     */
    private var mHeaderView: MeHeaderView? = null
    /**
     * Cached shop-permission value: null means not yet known, "0" means open, any other value
     * means closed; scoreShopping branches on these three cases.
     */
    private var mShopOpen: String? = null
    private var mShopUrl: String? = null
    /**
     * Scroll thresholds in pixels: the title bar stays transparent until the header has moved
     * 10dp, and reaches full opacity at 41dp (5 + 28 + 8). They are lazy because mActivity is
     * needed for the conversion.
     */
    private val mDp10: Int by lazy { DisplayUtil.dip2px(mActivity, 10f) }
    private val mDp41: Int by lazy { DisplayUtil.dip2px(mActivity, (5 + 28 + 8).toFloat()) }
    /**
     * Channels of Color.WHITE, each 255, so the title background is white at whatever alpha the
     * scroll computes.
     */
    private val mR = Color.red(Color.WHITE)
    private val mG = Color.green(Color.WHITE)
    private val mB = Color.blue(Color.WHITE)
    private var mItemAdapter: MeModelAdapter? = null

    /**
     * Built once and reused by initView and initDefaultEntrances.
     */
    private val mDefaultList by lazy { createLocalItem() }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater, parent, false)
    }

    override fun createPresenter(): MePresenter {
        return MePresenter()
    }

    /**
     * initView must run first, because initListener's handlers and initData's replies write into
     * mHeaderView and mItemAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    /**
     * The header and footer are attached before the adapter is set, and the default list is shown
     * at once, so the screen has content before initEntrances replaces it.
     */
    private fun initView() {
        mHeaderView = MeHeaderView(mActivity)
        mHeaderView!!.setHeaderListener(this)
        val footerView = MeFooterView(mActivity)
        mItemAdapter = MeModelAdapter(mActivity)
        mItemAdapter!!.addHeaderView(mHeaderView)
        mItemAdapter!!.addFooterView(footerView)
        mItemAdapter!!.setOnItemClickListener(this)
        with(mBinding.rvMe) {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerScroller())
            adapter = mItemAdapter
        }
        bindView()
        mItemAdapter!!.refreshData(mDefaultList)
    }


    private fun initListener() {
        mBinding.settingClickLayer.setOnClickListener {
            startActivity(SettingActivity::class.java)
        }
        mBinding.ivCustomerService.setOnClickListener {
            CustomerServiceActivity.startThisActivity(requireContext())
        }
        //签到成功
        liveEventObserve(ScoreSignActivity.SIGN_SUCCESS, Any::class.java) {
            mHeaderView?.setSignNotMove()
        }

        //单位切换成功
        liveEventObserve("unit_change_success", Any::class.java) {
            // A unit change re-runs every initial request, which reloads the user info, sign state
            // and entrances.
            initData()
        }

        //修改个人信息
        liveEventObserve("update_userInfo", Any::class.java) {
            bindView()
        }

        //头像更换刷新
        liveEventObserve("user_info_change_headUrl", String::class.java) {
            mHeaderView?.setAvatar(it)
        }


        //addSuggest activity发送了监听
        liveEventObserve("suggest_add_new", String::class.java) {
            // For each group, sets the badge on the first XSXZ entrance; return@entrances leaves
            // only that group's run block, so forEach goes on to the next group.
            mItemAdapter?.datas?.forEach {
                run entrances@{
                    it.entrances?.forEach { g ->
                        run {
                            if (g.skipValue == "XSXZ") {
                                if (!g.isShowTag) {
                                    g.isShowTag = true
                                }
                                return@entrances
                            }
                        }
                    }
                }
            }
            mItemAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Fires three independent requests without waiting; the fragment reacts only when the
     * presenter calls back into its view methods.
     */
    private fun initData() {
        presenter?.queryUserInfo()
        presenter?.queryHasSign()
        presenter?.queryEntrances()
    }

    /**
     * Two groups of five and four entries. The list is reassigned rather than cleared, so funData1
     * keeps its own list; WTFK, XSXZ and GYZY are the codes the badge handlers look for.
     */
    private fun createLocalItem(): List<MeFunData> {
        val meDataList = ArrayList<MeFunData>()
        var entrances = ArrayList<MeEntrance>()
        entrances.add(MeEntrance("我的评价", R.drawable.icon_me_eavalute, "WDPJ"))
        entrances.add(MeEntrance("我的收藏", R.drawable.icon_me_collect,  "WDSC"))
        entrances.add(MeEntrance("我的关注", R.drawable.icon_me_focus, "WDGZ"))
        entrances.add(MeEntrance("学习历史", R.drawable.icon_me_learn_history, "XXLS"))
        entrances.add(MeEntrance("学分任务", R.drawable.icon_me_item_task, "XFRW"))
        val funData1 = MeFunData()
        funData1.entrances = entrances
        entrances = ArrayList()
        entrances.add(MeEntrance("心声小站", R.mipmap.icon_me_heart, "XSXZ"))
        entrances.add(MeEntrance("给知云提意见", R.mipmap.icon_me_pro_back, "WTFK"))
        entrances.add(MeEntrance("关于知云", R.mipmap.icon_me_zy_about, "GYZY"))
        entrances.add(MeEntrance("邀请下载", R.drawable.icon_me_invate, "YQXZ"))
        val funData2 = MeFunData()
        funData2.entrances = entrances
        meDataList.add(funData1)
        meDataList.add(funData2)
        return meDataList
    }


    /**
     * Reads the cached user from UserContext; a null user leaves the title text null.
     */
    private fun bindView() {
        val user = UserContext.getUser()
        mHeaderView?.setUserInfo(user)
        mBinding.tvMeTitleName.text = user?.userName
    }



    /**
     * Only "0" continues to the URL request. Any other value, or null data, shows the closed-shop
     * toast; null data also stores null, so the next tap asks for permission again.
     */
    override fun initShopPermission(data: SystemBean?) {
        var value: String? = null
        data?.apply {
            value = data.paramValue
        }
        mShopOpen = value
        if (value == "0") {
            presenter?.queryShopUrl()
        } else {
            ToastUtil.showToast("商城暂未开放")
        }
    }

    /**
     * Caching the URL lets the next scoreShopping tap open the shop directly (type 3) without a
     * request.
     */
    override fun initShopUrl(data: SystemBean?) {
        mShopUrl = data?.paramValue
        val intent = Intent(context, ShopWebActivity::class.java)
        intent.putExtra("url", mShopUrl)
        startActivity(intent)
    }

    /**
     * 初始化 我的反馈  新的心声角标提示
     */
    override fun initFeedBackCount(wtfk: Int, xsxz: Int) {
        // Only ever sets flags: a count of zero leaves an existing WTFK or XSXZ badge showing.
        // Unlike the single-match handlers, this one marks every matching entry in each group.
        mItemAdapter?.datas?.forEach {
            run {
                it.entrances?.forEach { g ->
                    run {
                        if (g.skipValue == "WTFK" && wtfk > 0) {
                            g.isShowTag = true
                        }
                        if (g.skipValue == "XSXZ" && xsxz > 0) {
                            g.isShowTag = true
                        }
                    }
                }
            }
        }
        mItemAdapter?.notifyDataSetChanged()
    }

    override fun initSignAnimation(data: ScoreRecord?) {
       mHeaderView?.initSignAnimation(data)
   }

    /**
     * The value from data is parsed and compared with the installed code despite the variable
     * names. For example, "25" against an installed 24 badges the about entry. A non-numeric
     * string throws and falls into the catch, so no badge is set.
     */
    override fun checkNewVersionSuccess(data: AppNewVersion?) {
        try {
            val currentVersionCode = data?.versionCode?.toInt()
            val serviceVersionCode = PackageUtil.getVersionCode(context)
            if (currentVersionCode != null && currentVersionCode > serviceVersionCode) {
                refreshAboutUsData()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The list is replaced before the feedback count and version check run, because both set flags
     * on the adapter's current items and would otherwise tag items that are about to be discarded.
     */
    override fun initEntrances(entrance: List<MeFunData>?) {
        mItemAdapter?.refreshData(entrance)
        presenter?.getFeedBackCount()
        checkVersionDict()
    }

    override fun initDefaultEntrances() {
        mItemAdapter?.refreshData(mDefaultList)
    }

    /**
     * The stored MMKV flag picks the presenter check or UpdateManager; a newer version ends in
     * refreshAboutUsData on either path.
     */
    private fun checkVersionDict() {
        if (MMKVUiManager.getUpdateFlag()) {
            presenter?.checkNewVersion(mActivity)
        } else {
            val updateVersionRequest = UpdateUtil.getUpdateVersionRequest(mActivity)
            UpdateManager.checkAppUpdate(mActivity, updateVersionRequest, true, object : UpdateVersionListener {
                override fun onUpdateResult(result: Int) {
                    LogUtils.i("==name==" + Thread.currentThread().name!!)
                    if (result == UpdateUtils.UPDATE_HAS_NEW_VERSION) {
                        refreshAboutUsData()
                    }
                }
            })
        }
    }

    override fun showUserInfo(data: UserHomePageInfo?) {
        mHeaderView?.showUserInfo(data)
    }

    /**
     * NavUtil handles the skipValue and passes some keys back to this lambda; only these four are
     * acted on here, and any other key it passes back is ignored.
     */
    override fun onItemClick(data: MeEntrance) {
        NavUtil.navByAppletKey(requireContext(), data.skipValue, data.moduleName){
            when(it){
                "STZ" -> presenter?.mentorRecognise(mActivity)
                "CZTG"-> presenter?.checkGrowthPermission(mActivity)
                "XXFX" -> LSListActivity.startThisActivity(mActivity, null, null, null, "1")
                "XYZP"-> presenter?.queryLuckDraw(context)
            }
        }
    }



    //点击积分购物
    //当mShopOpen未知,先查询是否开启积分购物的许可
    //商城已开放,未知url先查询url,已有url则跳转
    override fun scoreShopping() {
        // Decision table: unknown permission → 1 (query permission); open with no URL → 2 (query
        // URL); open with a URL → 3 (open the shop); closed → 4 (toast). The starting value of 2
        // is always overwritten.
        var type = 2
        if (mShopOpen == null) {
            //未知是否有权限
            type = 1
        } else {
            if (mShopOpen == "0") {
                //有权限
                if (mShopUrl == null) {     //未知商城url
                    type = 2
                } else {
                    //有权限,跳转
                    type = 3
                }
            } else {
                //无权限
                type = 4
            }
        }
        when (type) {
            1 -> presenter?.queryShopPermission()
            2 -> presenter?.queryShopUrl()
            3 -> {
                val intent = Intent(context, ShopWebActivity::class.java)
                intent.putExtra("url", mShopUrl)
                startActivity(intent)
            }
            4 -> ToastUtil.showToast("商城暂未开放")
        }
    }

    /**
     * 刷新关于我们里面的关于我们,
     */
    private fun refreshAboutUsData() {
        // Same single-match pattern as the suggest handler: the first GYZY entry in each group
        // gets the badge.
        mItemAdapter?.datas?.forEach {
            run entrances@{
                it.entrances?.forEach { g ->
                    run {
                        if (g.skipValue == "GYZY") {
                            g.isShowTag = true
                            return@entrances
                        }
                    }
                }
            }
        }
        mItemAdapter?.notifyDataSetChanged()
    }


    /**
     * Fades the title bar in as the header scrolls up, based only on the header's top offset.
     */
    inner class RecyclerScroller : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val headerVH = layoutManager!!.findViewByPosition(0)
            // Only runs while the header at position 0 is laid out; once it scrolls fully off
            // screen, findViewByPosition returns null and the last colour stays.
            headerVH?.let {
                if (mDp41 == 0) {
                    return
                }
                // For example, at density 3, mDp41 is 123px; a header top of -60 gives 60 × 255 /
                // 123 = 124, and anything past 123px is capped at 255.
                var opacity = (Math.abs(headerVH.top) * 255 / mDp41)
                if (opacity > 255) {
                    opacity = 255
                }
                val temp = Math.abs(headerVH.top)
                // Below mDp10 (30px at density 3) the bar is forced fully transparent, even though
                // opacity is already above zero there.
                if (temp >= mDp10) {
                    mBinding.clTitleBg.setBackgroundColor(Color.argb(opacity, mR, mG, mB))
                    mBinding.tvMeTitleName.alpha = opacity * 1.0f
                } else {
                    mBinding.clTitleBg.setBackgroundColor(0)
                    mBinding.tvMeTitleName.alpha = 0f
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the header release whatever it holds when the fragment is destroyed.
        mHeaderView?.onDestory()
    }

}
