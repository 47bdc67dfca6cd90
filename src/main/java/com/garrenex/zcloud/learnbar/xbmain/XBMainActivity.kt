/*
 * Hosts the learn-bar home screen. It has a bottom bar of three tabs that swap cached fragments in
 * one container. Unless the screen is started with model "1933", it also shows an area label and a
 * top row of study-center tabs. For the area, the presenter first loads zones. initLearbarZones
 * then either starts device location (when GPS is on and permission is granted) or requests
 * study-bar data, and both paths lead to getStudyCenterByProvince, whose result initCenterData
 * turns into top tabs. mZones, mProvince and mCityName are shared by the label, the area picker
 * and search. The center id in firstTypeId is posted on the "firstTypeId" LiveEventBus channel
 * when a center list arrives or a top tab is selected.
 */
package com.garrenex.zcloud.learnbar.xbmain

import android.Manifest
import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.PermissionUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublishDynamicActivity
import com.garrenex.zcloud.bean.learnbar.LBCenterData
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.bean.menu.DownMenu
import com.garrenex.zcloud.dialog.learnbar.LBAreaChooseDialog
import com.garrenex.zcloud.dynamic.list.DynamicListFragmentNew
import com.garrenex.zcloud.learnbar.areaselect.LBAreaSelectActivity
import com.garrenex.zcloud.learnbar.lbhome.LBHomeFragment
import com.garrenex.zcloud.learnbar.search.LBSearchActivity
import com.garrenex.zcloud.postbar.postlist.PostBarListFragment
import com.garrenex.zcloud.postbar.publish.PostBarPublishActivity
import com.garrenex.zcloud.util.LocationUtil
import com.garrenex.zcloud.view.TabItemView
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_xb_main.*

/**
 * 学吧首页-MainActivity
 */
class XBMainActivity : MvpActvity<XBMainPresenter>(), XBMainContract.View, View.OnClickListener, LocationUtil.LocationCallback {
    // Id of the current study center: fixed to "1933" in that mode, otherwise the first center of
    // the latest list or the tapped top tab. New fragments, search and the publish screens receive
    // it.
    private var firstTypeId: String? = null
    private var mAraeaChooseDialog: LBAreaChooseDialog? = null
    // City shown after "·" in the area label. It comes from location, from the part of
    // positionInfo after "-", from the area picker, or from the first zone that has cities.
    private var mCityName: String? = null
    private var mProvince: String? = null
    // onCreate always overwrites this with the "model" extra, so the "XB" default does not outlast
    // onCreate, and the value is null when the extra is missing.
    private var model: String? = "XB"
    // Only cleared after an area pick and passed to the study-bar retry in showErrorPage.
    private var mSecondTypeId: String? = null
    // Bottom tab shown before the current switch; showThisFragment hides its fragment and resets
    // its icon.
    private var mLastIndex = 0
    override fun createPresenter(): XBMainPresenter {
        return XBMainPresenter()
    }

    /**
     * tab名称
     */
    private val mTabNames = arrayOf("学习", "动态", "问答")
    // Default icon resources per bottom tab, indexed like mTabNames.
    private val mDefalutUnChooseIcon = arrayOf(R.mipmap.icon_xb_study_def,
            R.mipmap.icon_xb_dynamic_def, R.mipmap.icon_xb_answer_def)
    private val mDefalutChoosedIcon = arrayOf(R.mipmap.icon_xb_study_sel,
            R.mipmap.icon_xb_dynamic_sel, R.mipmap.icon_xb_answer_sel)
    // Optional image URLs per tab, filled from a DownMenu and passed along with the default
    // resources.
    private val mThumbUnChooseIcon = arrayOfNulls<String>(mTabNames.size)
    private val mThumbChoosedIcon = arrayOfNulls<String>(mTabNames.size)
    private val mTabViews = arrayOfNulls<TabItemView>(mTabNames.size)
    // One fragment per bottom tab index, created on first visit and reused, so switching tabs
    // hides and shows instead of re-creating.
    private val mFragmentCache = SparseArray<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xb_main)
        model = intent.getStringExtra("model")
        if ("1933" == model) {
            tv_lb_eare.visibility = View.GONE
            tl_lb_home.visibility = View.GONE
            firstTypeId="1933"
        } else {
            tv_lb_eare.visibility = View.VISIBLE
            tl_lb_home.visibility = View.VISIBLE
            tv_lb_eare.setOnClickListener(this)
            presenter?.getLearnBarZones()
            // Registered only in the multi-center mode. It bolds the selected tab label and posts
            // the matching center id.
            tl_lb_home.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The TabLayout's first child is read as the strip of tab views, and child 1
                    // of each tab view as its label.
                    val childAt = tl_lb_home.getChildAt(0) as LinearLayout
                    val tabView: View = childAt.getChildAt(tab!!.position) as LinearLayout
                    val currTabItem = (tabView as LinearLayout).getChildAt(1) as TextView
                    currTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    // mDatas is replaced only when a list has two or more centers, so tab.position
                    // indexes the list that built these tabs.
                    if (!mDatas.isNullOrEmpty()) {
                        firstTypeId = mDatas!![tab.position].sqId
                        LiveEventBus.get().with("firstTypeId").post(firstTypeId)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val childAt = tl_lb_home.getChildAt(0) as LinearLayout
                    val tabView: View = childAt.getChildAt(tab!!.position) as LinearLayout
                    val currTabItem = (tabView as LinearLayout).getChildAt(1) as TextView
                    currTabItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        iv_lb_home_back.setOnClickListener(this)
        rgv_lb_home.setOnClickListener(this)
        iv_xb_dy_publish.setOnClickListener(this)

        // Runs before any DownMenu arrives, so the bar starts with default names and icons.
        initTabs()

        //接收底部导航信息
        LiveEventBus.get().with("xb_down_menus", DownMenu::class.java).observe(this, { downMenu -> initDownMenuInfo(downMenu) })
    }

    private var mPermissionUtil: PermissionUtil? = null
    private var mLocationUtil: LocationUtil? = null
    // Reuses one LocationUtil. onLocationChanged and an area pick drop it, so a later call creates
    // a new one.
    private fun getCurrentCity() {
        if (mLocationUtil == null) mLocationUtil = LocationUtil(this)
        mLocationUtil?.setLocationListener(this)
        mLocationUtil?.startLocation()
    }

    private val mPerString = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private var mZones: List<LBZones>? = null
    // Example: positionInfo "A-B" sets the label to "A-B" and the city to "B"; without "-",
    // indexOf gives -1 and the whole string becomes the city. This is applied only while no city
    // is known, so a located or picked city takes priority.
    override fun initStudyBar(data: LBDatas?, errorCode: Int) {
        /**
         * 如果定位城市获取失败,采用定位城市第一次进入的数据,此后采用用户选择的城市

         */
        if (mCityName.isNullOrEmpty() && !data?.positionInfo.isNullOrEmpty()) {
            tv_lb_eare.text = data?.positionInfo
            mCityName = data?.positionInfo?.substring(data.positionInfo!!.indexOf("-") + 1)
        }
        presenter?.getStudyCenterByProvince(mCityName)
        // Replaces the raw label with "province·city" when the city matches a zone.
        setAreareName()
    }

    private var mDatas: List<LBCenterData>? = listOf()
    override fun initCenterData(data: List<LBCenterData>?) {
        pl_lb_home.showContent()
        tl_lb_home.removeAllTabs()
        // With zero or one center no top tabs show, and mDatas keeps its previous list.
        if (data.isNullOrEmpty() || data.size == 1) {
            //隐藏tab
            tl_lb_home.visibility = View.GONE
        } else {
            tl_lb_home.visibility = View.VISIBLE
            // Two centers fit as fixed tabs; three or more scroll.
            if (data.size == 2) {
                tl_lb_home.tabMode = TabLayout.MODE_FIXED
            } else {
                tl_lb_home.tabMode = TabLayout.MODE_SCROLLABLE
            }
            val list = ArrayList<String>()
            // Set before tabs are added, so any onTabSelected fired while adding reads this list.
            mDatas = data
            data.forEach {
                list.add(it.sqName ?: "")
                tl_lb_home.addTab(tl_lb_home.newTab().setText(it.sqName))
            }
        }
        // The first center becomes current even when the tabs are hidden, and is posted so
        // listeners follow.
        if (!data.isNullOrEmpty()) {
            firstTypeId = data[0].sqId
            LiveEventBus.get().with("firstTypeId").post(firstTypeId)
        }
    }

    // Looks for a zone city exactly equal to mCityName. The return leaves the whole function at
    // the first match, and the label stays as it was when nothing matches.
    private fun setAreareName() {
        mZones?.forEach { bean ->
            val twoList = bean.twoArea
            if (!twoList.isNullOrEmpty()) {
                twoList.forEach {
                    if (it.twoAreaName == mCityName) {
                        mProvince = bean.oneAreaName
                        tv_lb_eare.text = "${bean.oneAreaName}·$mCityName"
                        return
                    }
                }
            }
        }
    }

    // Zones must be loaded before location starts, because initLocationArea and setAreareName look
    // cities up in them.
    override fun initLearbarZones(data: List<LBZones>?) {
        mZones = data
        checkPermission()
    }

    private fun checkPermission() {
        // Only the GPS provider is checked. When it is off, location is skipped and study-bar data
        // is requested with the current city, which may be null.
        if (!isOpenGPS()) {
            presenter?.getStudyBar(true, mCityName, null, 0)
            return
        }
        if (mPermissionUtil == null) mPermissionUtil = PermissionUtil()

        if (mPermissionUtil!!.checkPermission(this, mPerString)) {
            //权限状态正常
            getCurrentCity()
        } else {
            //首次请求或拒绝时,申请权限逻辑
            showPermissionPop("位置使用权限说明", "为你自动匹配省区，更新相关学习内容")
            // The explanation popup stays up until the request reports back. A denial falls back
            // to the same study-bar request used when GPS is off.
            mPermissionUtil!!.requestPermission(this, Consumer { isGranted ->
                hidePermissionPop()
                if (isGranted != null && isGranted) {
                    getCurrentCity()
                } else {
                    presenter?.getStudyBar(true, mCityName, null, 0)
                }
            }, mPerString)
        }
    }

    override fun showLoadingPage() {
        val progresslayout = pl_lb_home
        progresslayout?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        val img: Drawable = this.getResources().getDrawable(R.mipmap.img_bad_net)
        val progresslayout = pl_lb_home
        progresslayout?.showError(img, errorMsg ?: "加载失败", "点击重试!") {
            // Retry repeats the step that failed: the study-bar request when no city is known,
            // otherwise the center lookup.
            if (mCityName.isNullOrEmpty()) {
                presenter?.getStudyBar(true, mCityName, mSecondTypeId, 0)
            } else {
                presenter?.getStudyCenterByProvince(mCityName)
            }
        }
    }

    override fun onLocationChanged(address: Address?) {
        if (address != null) {
            // The first non-null address ends location and drops the helper, so onRestart does not
            // resume it. The presenter then resolves the area from the coordinates.
            mLocationUtil?.stopLocation()
            mLocationUtil = null
            presenter?.queryAreaByLocation(address.latitude, address.longitude)
        } else {
            // Without an address, loading ends and the top tabs stay hidden, while location keeps
            // running.
            pl_lb_home?.showContent()
            tl_lb_home.visibility = View.GONE
        }
    }

    override fun getZonesError(errorMsg: String?) {
        val img: Drawable = this.getResources().getDrawable(R.mipmap.img_bad_net)
        val progresslayout = pl_lb_home
        progresslayout?.showError(img, errorMsg ?: "加载失败", "点击重试!") { presenter?.getLearnBarZones() }
    }

    // Matches the province by supportCenterId and the city by manageDistId.
    override fun initLocationArea(locationArea: LBLocationAreaBean?) {
        val oneArea = mZones?.find {
            it.oneAreaId == locationArea?.supportCenterId
        }
        oneArea?.let {
            mProvince = oneArea.oneAreaName
            val twoArea = oneArea.twoArea?.find {
                it.twoAreaId == locationArea?.manageDistId
            }
            // When a province matches but no city does, the city becomes "" rather than null. So
            // the fallback below runs only when no province matched and no city was known before.
            mCityName  = twoArea?.twoAreaName ?: ""
        }
        if(mCityName!=null) {
            tv_lb_eare.text = "${mProvince}·$mCityName"
            presenter?.getStudyCenterByProvince(mCityName)
        }else {
            initLocationAreaFailure()
        }
    }

    override fun initLocationAreaFailure() {
        // Fallback: takes the first zone that has cities, and its first city. When no such zone
        // exists, nothing is requested.
        mZones?.find { !it.twoArea.isNullOrEmpty() }?.let {
            mProvince = it.oneAreaName
            val twoArea = it.twoArea.first()
            mCityName = twoArea?.twoAreaName
            tv_lb_eare.text = "${mProvince}·$mCityName"
            presenter?.getStudyCenterByProvince(mCityName)
        }

    }

    private fun isOpenGPS(): Boolean {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    }

    // Result of LBAreaSelectActivity, which onClick starts with request code 1002.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            mProvince = data?.getStringExtra("zones")
            mCityName = data?.getStringExtra("city")
            tv_lb_eare.text = "${mProvince}·$mCityName"
            mSecondTypeId = null
            // Stops a pending lookup so that a late location fix cannot replace the picked city.
            mLocationUtil?.stopLocation()
            mLocationUtil = null
            presenter?.getStudyCenterByProvince(mCityName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationUtil?.stopLocation()
    }

    override fun onRestart() {
        super.onRestart()
        // Location resumes only if a lookup is still pending. onStop pauses it while the screen is
        // hidden.
        mLocationUtil?.startLocation()
    }

    // Pauses location while the screen is hidden; onRestart resumes it only if the helper still
    // exists.
    override fun onStop() {
        super.onStop()
        mLocationUtil?.stopLocation()
    }

    companion object {
        /**
         * Passing "1933" selects the single-center mode; any other value, including null, selects
         * the area-and-tabs mode.
         */
        fun startThisActivity(context: Context, model:String?){
            val intent = Intent(context, XBMainActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    // Binds the three bar views to mTabNames indexes 0 to 2 in order, and shows tab 0 first.
    private fun initTabs(){
        mTabViews[0] = xb_tab1
        mTabViews[1] = xb_tab2
        mTabViews[2] = xb_tab3
        setItemTextAndIcon()
        showThisFragment(0)
    }

    private var mCurrentPosition =0
    private fun showThisFragment(index: Int) {
        // mCurrentPosition decides which publish screen the button opens in onClick.
        mCurrentPosition = index
        if (index < 0 || index >= mTabNames.size) return
        // Creates each fragment lazily on first visit; a fragment that is already added is only
        // shown again.
        var fragment: Fragment? = mFragmentCache[index]
        if (fragment == null) {
            fragment = createFragment(index)
            mFragmentCache.put(index, fragment)
        }
        if (fragment == null) return
        val ft = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            ft.add(R.id.fl_xb_container, fragment)
        }
        val lastFragment = mFragmentCache[mLastIndex]
        // On the first call both indexes are 0, so nothing is hidden.
        if (mLastIndex != index && lastFragment != null){
            ft.hide(lastFragment)
            mTabViews[mLastIndex]?.isSelected = false
            mTabViews[mLastIndex]?.setTabImage(mDefalutUnChooseIcon[mLastIndex],  mThumbUnChooseIcon[mLastIndex])
        }

        ft.show(fragment)
        // The publish button shows only on the dynamic and post-list tabs.
        when (fragment) {
            is DynamicListFragmentNew -> {
                iv_xb_dy_publish.visibility = View.VISIBLE
            }
            is PostBarListFragment -> {
                iv_xb_dy_publish.visibility = View.VISIBLE
            }
            else -> {
                iv_xb_dy_publish.visibility = View.GONE
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of the change not being restored.
        ft.commitAllowingStateLoss()

        mTabViews[index]?.isSelected = false
        // Selected look: the default resource plus the optional thumb URL from the DownMenu.
        mTabViews[index]?.setTabImage(mDefalutChoosedIcon[index], mThumbChoosedIcon[index])
        //改变状态栏属性
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // Recorded last, so the next switch hides this fragment.
        mLastIndex = index
    }

    // Arguments carry firstTypeId as it is at creation. Cached fragments never receive later
    // values through these arguments.
    private fun createFragment(index: Int): Fragment? {
        when (index) {
            0 -> {
                var fragment = LBHomeFragment()
                val bundle = Bundle()
                bundle.putString("firstTypeId", firstTypeId)
                fragment.arguments = bundle
                return fragment
            }
            1 -> {
                var fragment = DynamicListFragmentNew()
                val bundle = Bundle()
                bundle.putString("page", "XBDyna")
                bundle.putString("studyCode", firstTypeId)
                fragment.arguments = bundle
                return fragment
            }
            2 -> {
                var fragment = PostBarListFragment()
                val bundle = Bundle()
                bundle.putString("page", "XBDyna")
                bundle.putString("studyCode", firstTypeId)
                fragment.arguments = bundle
                return fragment
            }
            else -> return null
        }

    }

    private fun setItemTextAndIcon() {
        // Resets every tab to its unselected icon and attaches a click handler; callers restore
        // the selected icon afterwards where needed.
        for ((index,tabView) in mTabViews.withIndex()){
            tabView?.setText(mTabNames[index])
            tabView?.setTabImage(mDefalutUnChooseIcon[index], mThumbUnChooseIcon[index])
            tabView?.setOnClickListener {view ->
                if (view.isSelected) return@setOnClickListener
                showThisFragment(index)

                //学吧主页-学习点击，通知首页分类
                if(index == 0){
                    // Posted after the switch, so tab 0 is already visible when the event goes
                    // out.
                    LiveEventBus.get().with("home_classify_move").post(Any())
                }
            }
        }
    }

    // Empty names keep the current labels, but every URL slot is overwritten, even with null.
    private fun initDownMenuInfo(menu:DownMenu?){
        if(menu == null) {
            return
        }
        if (!TextUtils.isEmpty(menu.menuName1)) {
            mTabNames[0] = menu.menuName1
        }
        if (!TextUtils.isEmpty(menu.menuName2)) {
            mTabNames[1] = menu.menuName2
        }
        if (!TextUtils.isEmpty(menu.menuName3)) {
            mTabNames[2] = menu.menuName3
        }
        mThumbUnChooseIcon[0] = menu.unselectUrl1
        mThumbUnChooseIcon[1] = menu.unselectUrl2
        mThumbUnChooseIcon[2] = menu.unselectUrl3
        mThumbChoosedIcon[0] = menu.selectUrl1
        mThumbChoosedIcon[1] = menu.selectUrl2
        mThumbChoosedIcon[2] = menu.selectUrl3
        setItemTextAndIcon()

        // setItemTextAndIcon marked every tab as unselected, so the current tab's selected icon is
        // put back here.
        mTabViews[mLastIndex]?.setTabImage(mDefalutChoosedIcon[mLastIndex], mThumbChoosedIcon[mLastIndex])

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_lb_eare -> {
                val bundle = Bundle()
                bundle.putString("province", mProvince)
                bundle.putString("city", mCityName)
                // The zones are copied into an ArrayList because putParcelableArrayList takes that
                // type.
                if (!mZones.isNullOrEmpty()) {
                    val mList = ArrayList<LBZones>()
                    mList.addAll(mZones!!)
                    bundle.putParcelableArrayList("zones", mList)

                }
                val intent = Intent(this, LBAreaSelectActivity::class.java)
                intent.putExtras(bundle)
                // Request code 1002 is the one onActivityResult checks.
                startActivityForResult(intent, 1002)
            }
            R.id.iv_lb_home_back -> {
                finish()
            }
            R.id.rgv_lb_home -> {
                val intent = Intent(this, LBSearchActivity::class.java)
                // Falls back to the current center id when no zone city matches.
                var typeId = firstTypeId
                if (!mCityName.isNullOrEmpty()) {
                    // Strips the suffixes 市, 省 and 区 before comparing with zone city names.
                    // Because return@forEach only ends the current inner step, a later matching
                    // zone overwrites typeId.
                    val cityName = mCityName!!.replace("市", "").replace("省", "").replace("区", "")
                    mZones?.forEach {
                        it.twoArea?.forEach { twoArea ->
                            if (twoArea.twoAreaName == cityName) {
                                typeId = it.oneAreaId
                                return@forEach
                            }
                        }
                    }
                }
                intent.putExtra("typeId", typeId)
                startActivity(intent)

            }
            R.id.iv_xb_dy_publish -> {
                // Tab 0 has no publish action, and the button is hidden there.
                if (mCurrentPosition == 1) {
                    val bundle = Bundle()
                    bundle.putString("page", "XBDyna")
                    bundle.putString("studyCode", firstTypeId)
                    PublishDynamicActivity.startThisActivity(this,bundle)

                } else if (mCurrentPosition == 2) {
                    val bundle = Bundle()
                    bundle.putString("page", "XBDyna")
                    bundle.putString("studyCode", firstTypeId)
                    startActivity(PostBarPublishActivity::class.java, bundle)
                }
            }
        }
    }







}
