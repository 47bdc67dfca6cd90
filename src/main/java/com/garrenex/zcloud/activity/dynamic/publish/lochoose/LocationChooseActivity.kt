/*
 * Lets the user choose a location through two pull-up lists: a nearby list (gp_loc_choose group)
 * and a search list (gp_loc_search group), each with its own LocationChooseAdapter and load-more
 * handler. onCreate checks the fine location permission. If it is granted, LocationUtil starts and
 * a loading state shows. If not, an explanation popup shows and permission is requested with code
 * 1002, and the result callback either starts location or shows a toast. Tapping the search area
 * swaps the nearby group for the search group, and cancel swaps them back. Typing and pulling up
 * route to poiSearch, and onDestroy stops location.
 */
package com.garrenex.zcloud.activity.dynamic.publish.lochoose

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.PermissionUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.LocationUtil

//选择位置
class LocationChooseActivity : BaseMvpActivity(), View.OnClickListener {
    /**
     * Backs the nearby list rv_loc_choose; mSearchAdapter below backs rv_loc_search.
     */
    private var mAdapter: LocationChooseAdapter? = null
    /**
     * Created lazily by startLocation and reused afterwards, so a second start does not build
     * another instance; onDestroy stops it.
     */
    private var mLocation: LocationUtil? = null
    private var mSearchAdapter: LocationChooseAdapter? = null
    /**
     * Set true only by the search list's pull-up, and reset to false on every edit of the search
     * text, so a new query is told apart from paging the current one.
     */
    private var mIsLoadMore = false
    /**
     * The nearby list runs in LOAD_MORE mode, so refresh is a no-op; pulling up calls poiSearch
     * without touching mIsLoadMore.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {}

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            poiSearch()
        }
    }
    private val searchHandler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {}

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // The flag is set before poiSearch runs so that call already sees it as paging.
            mIsLoadMore = true
            poiSearch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_choose)
        findViewById<ImageView>(R.id.iv_loc_choose).setOnClickListener(this)
        findViewById<View>(R.id.v_loc_choose).setOnClickListener(this)
        findViewById<RoundBgTextView>(R.id.rtv_loc_choose).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_loc_not_show).setOnClickListener(this)

        // LOAD_MORE allows only the pull-up gesture, which is why both onRefreshBegin bodies are
        // empty.
        findViewById<PullLayout>(R.id.pull_loc_choose).setMode(PtrFrameLayout.Mode.LOAD_MORE) //设置上拉加载模式
        findViewById<PullLayout>(R.id.pull_loc_choose).setPtrHandler(handler)
        findViewById<RecyclerView>(R.id.rv_loc_choose).layoutManager = LinearLayoutManager(this)
        mAdapter = LocationChooseAdapter(this)
        findViewById<RecyclerView>(R.id.rv_loc_choose).adapter = mAdapter


        findViewById<PullLayout>(R.id.pull_loc_search).setMode(PtrFrameLayout.Mode.LOAD_MORE) //设置上拉加载模式
        findViewById<PullLayout>(R.id.pull_loc_search).setPtrHandler(searchHandler)
        mSearchAdapter = LocationChooseAdapter(this)
        findViewById<RecyclerView>(R.id.rv_loc_search).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_loc_search).adapter = mSearchAdapter


        //获取位置权限
        val permissionUtil = PermissionUtil()
        val permission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionUtil.checkPermission(this, permission)) {
            startLocation()
        } else {
            // The popup explains the request while the system dialog is up; it is hidden again in
            // onRequestPermissionsResult.
            showPermissionPop(
                "位置使用权限说明",
                "获取您的定位信息来显示动态发布位置"
            )
            // The code 1002 must match the check in onRequestPermissionsResult, or the popup never
            // hides and location never starts.
            ActivityCompat.requestPermissions(this, permission, 1002)
        }
        // This lambda replaces the activity listener set for v_loc_choose above, so onClick never
        // receives this view. Each visibility change happens only when the group is not already in
        // its target state.
        findViewById<View>(R.id.v_loc_choose).setOnClickListener {
            if (findViewById<Group>(R.id.gp_loc_search).visibility == View.GONE)
                findViewById<Group>(R.id.gp_loc_search).visibility = View.VISIBLE
            if (findViewById<Group>(R.id.gp_loc_choose).visibility == View.VISIBLE)
                findViewById<Group>(R.id.gp_loc_choose).visibility = View.GONE
            // While the search adapter has no items the search pane gets a translucent tinted
            // background; once it holds items it turns white.
            if (mSearchAdapter != null && mSearchAdapter!!.itemCount == 0) {
                findViewById<PullLayout>(R.id.pull_loc_search).setBackgroundColor(
                    Color.parseColor(
                        "#66181818"
                    )
                )
            } else {
                findViewById<PullLayout>(R.id.pull_loc_search).setBackgroundColor(Color.WHITE)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Cancel reverses the swap, returning from search mode to the nearby list.
        findViewById<TextView>(R.id.tv_cancel_loc_choose).setOnClickListener {
            if (findViewById<Group>(R.id.gp_loc_search).visibility == View.VISIBLE)
                findViewById<Group>(R.id.gp_loc_search).visibility = View.GONE
            if (findViewById<Group>(R.id.gp_loc_choose).visibility == View.GONE)
                findViewById<Group>(R.id.gp_loc_choose).visibility = View.VISIBLE
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        // Any text change, including clearing the field, resets paging and searches again.
        findViewById<EditText>(R.id.edt_loc_choose).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mIsLoadMore = false
                poiSearch()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun poiSearch() {
    }

    /**
     * True while the nearby group is shown, false in search mode.
     */
    private fun isChooseAddr(): Boolean {
        return findViewById<Group>(R.id.gp_loc_choose).visibility == View.VISIBLE
    }

    /**
     * Only code 1002 is handled. An empty grantResults array, as from an interrupted request,
     * counts as denied and shows the toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1002) {
            hidePermissionPop()
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation()
            } else {
                ToastUtil.showCustomToast("请在设置中打开定位权限!")
            }
        }
    }

    /**
     * Reached from onCreate when permission is already held, or after it is granted. The loading
     * view shows before the request starts.
     */
    private fun startLocation() {
        if (mLocation == null) mLocation = LocationUtil(this)
        findViewById<ProgressLayout>(R.id.pl_loc_choose).showLoading()
        mLocation?.startLocation()
    }

    /**
     * Confirm and "not show" both end through locationFinish, while the back icon finishes
     * directly; every click, including unmatched ids, is still tracked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtv_loc_choose -> {
                locationFinish()
            }
            R.id.tv_loc_not_show -> {
                locationFinish()
            }
            R.id.iv_loc_choose -> finish()

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun locationFinish() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips stopping when location never started, for example after the permission
        // was denied.
        mLocation?.stopLocation()
    }

}
