/*
 * Shows a confirmation screen for a QR-code login on another device. The scanned code and the
 * optional computer and browser names arrive as intent extras, which ARouter injection copies into
 * the public fields during onCreate. A row is shown only for a name that is present. Confirm or
 * cancel sends the code to the presenter with an action flag, and authorSuccess closes the screen.
 * Separately, if location permission is already granted, LocationUtil reports an address whose
 * administrative area fills a location row. Location updates are stopped in onDestroy.
 */
package com.garrenex.zcloud.activity.scan.author

import android.Manifest
import android.location.Address
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.PermissionUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.LocationUtil

class ScanAuthorActivity : MvpActvity<ScanAuthorPresenter>(), ScanAuthorContract.View, View.OnClickListener, LocationUtil.LocationCallback {
    @JvmField
    var mQrCode: String? = null
    @JvmField
    var mPcName:String? = null
    @JvmField
    var mBrowserName:String? = null

    private val mPerString = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private var mPermissionUtil: PermissionUtil? = null
    private var mLocationUtil: LocationUtil? = null

    override fun createPresenter(): ScanAuthorPresenter {
        return ScanAuthorPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_author)
        // Fills mQrCode, mPcName and mBrowserName from the intent, so it has to run before the
        // null checks below, which would otherwise always see null.
        ARouter.getInstance().inject(this)

        ImageLoaderUtil.loadImage(this@ScanAuthorActivity, R.drawable.icon_scan_caputer, findViewById<ImageView>(R.id.iv_scan_cap_big))
        // The machine row is revealed only when a name was passed; otherwise its visibility stays
        // as the layout defines it. The browser row below follows the same rule.
        if (mPcName != null) {
            findViewById<View>(R.id.fl_scan_mac).visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_scan_mac) as TextView).text = mPcName
        }
        if (mBrowserName != null) {
            findViewById<View>(R.id.fl_scan_web).visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_scan_web) as TextView).text = mBrowserName
        }
        findViewById<View>(R.id.tv_scan_confirm).setOnClickListener(this)
        findViewById<View>(R.id.tv_scan_cancel).setOnClickListener(this)

        //权限检查
        checkPermission()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_scan_confirm -> {
                // Both buttons send the same scanned code, which is null if the extra was missing.
                // The second argument tells the presenter the choice: "1" for confirm, "2" for
                // cancel.
                presenter?.webAuthorLogin(mQrCode, "1")
            }
            R.id.tv_scan_cancel -> {
                presenter?.webAuthorLogin(mQrCode, "2")
            }
        }
        // Tracking runs for every click, including views whose id matches neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun authorSuccess() {
        finish()
    }

    /**
     * 权限申请
     */
    private fun checkPermission() {
        // Created lazily and kept, so repeated permission checks reuse one instance.
        if (mPermissionUtil == null) {
            mPermissionUtil = PermissionUtil()
        }
        // The location lookup starts only when checkPermission returns true; otherwise nothing is
        // started from here and the location row stays hidden.
        if (mPermissionUtil!!.checkPermission(this, mPerString)) {
            getCurrentCity()
        }
    }

    /**
     * 获取当前城市
     */
    private fun getCurrentCity() {
        // The LocationUtil instance is reused, but the listener is set again and location
        // restarted on every call.
        if (mLocationUtil == null) mLocationUtil = LocationUtil(this)
        mLocationUtil?.setLocationListener(this)
        mLocationUtil?.startLocation()
    }

    /**
     * A null address is ignored, so the location row appears only after the first real fix.
     */
    override fun onLocationChanged(address: Address?) {
        address?.let{
            findViewById<View>(R.id.fl_scan_location).visibility = View.VISIBLE
            (findViewById<View>(R.id.tv_scan_location) as TextView).text = it.adminArea
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates so no callback reaches the finished activity.
        mLocationUtil?.stopLocation()
    }
}
