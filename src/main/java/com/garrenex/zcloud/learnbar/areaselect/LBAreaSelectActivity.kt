/*
 * Lets the user pick a learn bar area, partly by location, and returns the chosen names to the
 * caller. loadData asks the presenter for the open areas, and initLearnBarAreaList fills the
 * adapter and then starts location. A location fix goes to the presenter as coordinates, and the
 * lookup result comes back through initLocationArea or initLocationAreaFailure, which mark the
 * adapter. Row taps go to presenter selectArea, a chosen area arrives through showAreaSelect,
 * which stores the names, and toLearn returns them as the "zones" and "city" extras with
 * RESULT_OK.
 */
package com.garrenex.zcloud.learnbar.areaselect

import android.app.Activity
import android.content.Intent
import android.location.Address
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.learnbar.LBAreaSelectBean
import com.garrenex.zcloud.bean.learnbar.LBLocationAreaBean
import com.garrenex.zcloud.bean.learnbar.LBTwoArea
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.databinding.ActivityLbAreaSelectBinding
import com.garrenex.zcloud.util.LocationUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class LBAreaSelectActivity : MvpBindingActivity<LBAreaSelectPresenter, ActivityLbAreaSelectBinding>(),
    LBAreaSelectContract.View, LocationUtil.LocationCallback {

    /**
     * Set only in showAreaSelect; toLearn will not finish until both are non-empty.
     */
    private var mOneAreaName: String? = null
    private var mTwoAreaName: String? = null
    /**
     * Lazy so it exists when initView attaches it; each row tap passes both ids to presenter
     * selectArea, and does nothing while presenter is null.
     */
    private val mAdapter: LbAreaSelectAdapter by lazy {
        LbAreaSelectAdapter { parentId, childId ->
            presenter?.selectArea(parentId, childId)
        }
    }
    /**
     * Registers the activity as listener, so location fixes arrive in onLocationChanged.
     */
    private val mLocationUtil: LocationUtil by lazy {
        LocationUtil(this).apply { setLocationListener(this@LBAreaSelectActivity) }
    }

    override fun createViewBinding(): ActivityLbAreaSelectBinding {
        return ActivityLbAreaSelectBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LBAreaSelectPresenter {
        return LBAreaSelectPresenter()
    }

    override fun initView() {
        mBinding.rvArea.layoutManager = LinearLayoutManager(this)
        mBinding.rvArea.adapter = mAdapter
        mBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.ivOpenLocation.setOnClickListener {
            openLocation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.tvOpenLocation.setOnClickListener {
            openLocation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //去学习
        mBinding.tvToLearn.setOnClickListener {
            toLearn()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.ivToLearn.setOnClickListener {
            toLearn()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun loadData() {
        presenter?.getLearnBarAreaList()
    }

    /**
     * Handles the answer to the request made in openLocation, with the same two outcomes: on grant
     * start location and show loading, otherwise show the missing-permission state.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPositionPermissionResult(this, requestCode, permissions, grantResults, {
            mLocationUtil.startLocation()
            showLocationLoading()
        }, {
            showMissingPermission()
        })
    }

    private fun openLocation() {
        // A true result starts location at once; on false the missing-permission state shows now,
        // and a later grant is handled in onRequestPermissionsResult.
        if (PermissionHelper.requestPositionPermission(this)) {
            mLocationUtil.startLocation()
            showLocationLoading()
        } else {
            showMissingPermission()
        }
    }

    /**
     * 带着选中的区域返回学习吧
     */
    private fun toLearn() {
        // Both a one-area and a two-area name are needed; until showAreaSelect has run, the screen
        // stays open.
        if (mOneAreaName.isNullOrEmpty() || mTwoAreaName.isNullOrEmpty()) {
            ToastUtil.showCustomToast("\u8bf7\u5148\u9009\u62e9\u533a\u57df")
            return
        }
        val intent = Intent()
        intent.putExtra("zones", mOneAreaName)
        intent.putExtra("city", mTwoAreaName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initLearnBarAreaList(data: List<LBZones>) {
        val list = mutableListOf<LBAreaSelectBean>()
        // Zones whose twoArea is null or empty are dropped, so three zones with one empty list
        // give two rows, each starting unselected (false).
        data.forEach {
            it.twoArea?.run {
                if (this.isNotEmpty()) {
                    list.add(LBAreaSelectBean(it, false))
                }
            }
        }
        mAdapter.submitList(list)
        //开始定位，定位成功后根据经纬度查询区域
        openLocation()
    }

    override fun initLocationArea(locationArea: LBLocationAreaBean?) {
        // The true flag marks a successful lookup; both ids are null when the bean is null.
        mAdapter.setLocation(locationArea?.supportCenterId, locationArea?.manageDistId, true)
    }

    override fun initLocationAreaFailure(oneAreaId: String?, twoAreaId: String?) {
        // Same adapter call with the ids given by the failure path and false as the flag.
        mAdapter.setLocation(oneAreaId, twoAreaId, false)
    }

    override fun showAreaSelect(lbZones: LBZones, lbTwoArea: LBTwoArea) {
        viewScope {
            ivSadBee.gone()
            groupSad.gone()
            groupHappy.visible()
            ivHappyBee.visible()
            // Joins the names with a hyphen, so "A" and "B" show as "A-B"; null counts below show
            // as 0.
            tvAreaName.text = "${lbZones.oneAreaName}-${lbTwoArea.twoAreaName}"
            mOneAreaName = lbZones.oneAreaName
            mTwoAreaName = lbTwoArea.twoAreaName
            tvWeeklyPeopleCount.text = "\u5468\u6d3b\u8dc3: ${lbZones.activeCount ?: 0}\u4eba"
            tvUpdateCourseCount.text = "\u66f4\u65b0\u5185\u5bb9: ${lbZones.itemCount ?: 0}\u95e8"
        }
    }

    override fun showMissingPermission() {
        viewScope {
            ivSadBee.visible()
            groupSad.visible()
            groupHappy.gone()
            ivHappyBee.gone()
        }
    }

    override fun showLocationLoading() {
        // Only switches the hint area; the happy group is left as it is.
        viewScope {
            groupSad.visible()
            ivOpenLocation.gone()
            tvOpenLocation.gone()
            tvLocationHint.visible()
            tvLocationHint.text = "\u6b63\u5728\u52a0\u8f7d\u4f4d\u7f6e\u4fe1\u606f..."
        }
    }

    override fun onLocationChanged(address: Address?) {
        // A null address is ignored and no area lookup is made.
        address?.run {
            presenter?.queryAreaByLocation(this.latitude, this.longitude)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放定位相关
        mLocationUtil.stopLocation()
    }

}
