/*
 * Shows a searchable, paged list of lecturers for an entry zone, filtered by optional province and
 * region. Text edits, pull-to-refresh, load-more, retry and picker choices all call
 * presenter.getLbLecturerList with the current filter fields. The presenter answers through
 * initLecturerList, where mRefreshManager's mode decides whether rows replace or extend the list.
 * Province and region share one picker: showDataPicker records mCurrentType and asks for region
 * data, and initZoneData fills the lists and shows the picker. A selection stores the chosen code
 * and starts an auto refresh.
 */
package com.garrenex.zcloud.learnbar.search.lecturer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.core.widget.EmojiFilter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBRegion
import com.garrenex.zcloud.bean.teacher.learnbar.LBLecturer
import kotlinx.android.synthetic.main.activity_lb_lecturer_search.*

class LBLecturerSearchActivity : MvpActvity<LBLecturerSearchPresenter>(), LBLecturerSearchContract.View, View.OnClickListener {

    private var mAdapter: LBLecturerListAdapter? = null
    private val mRefreshManager = RefreshManager()
    // Trimmed search text. It stays null until the first edit and is sent unchanged with every
    // later list request.
    private var mCondition: String? = null

    //区城选择器
    private var mZones: MutableList<LBRegion>? = null
    private var mProvicens: MutableList<LBRegion>? = null
    private var mZoneNames: MutableList<String>? = null
    private var mProviceNames: MutableList<String>? = null

    private var mZonePicker: OptionsPickerView<String>? = null
    // Tells the shared picker's listener which list the chosen index belongs to. It is "2" for
    // provinces and anything else for regions, and is set before each showing.
    private var mCurrentType: String = "2"

    //当前区域
    private var mZoneCode: String? = null   //入口区域
    // The zone code actually sent with list requests. It starts equal to mZoneCode, becomes null
    // after any text edit, and is restored after a picker selection.
    private var mZonCodeCont: String? = null   //入口区域
    private var mProvinceCode: String? = null  //省份
    private var mRegionCode: String? = null //区域

    override fun createPresenter(): LBLecturerSearchPresenter {
        return LBLecturerSearchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_lecturer_search)
        mZoneCode = intent.getStringExtra("zoneId")
        mZonCodeCont = mZoneCode

        iv_lb_search_back.setOnClickListener(this)    //返回
        rv_lb_search1.setOnClickListener(this)        //省份
        rv_lb_search2.setOnClickListener(this)        //区域

        rv_lb_lec_search.layoutManager = LinearLayoutManager(this)
        rv_lb_lec_search.addItemDecoration(CommonItemDivider(this, false))
        mAdapter = LBLecturerListAdapter(this)
        rv_lb_lec_search.adapter = mAdapter
        pull_lb_lec_search.setPtrHandler(handler)
        edt_lb_lec_search.filters = arrayOf(EmojiFilter())
        edt_lb_lec_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit switches to refresh mode and requests from offset 0 without the
                // loading page, so the results replace the current rows.
                mCondition = s?.toString()?.trim()
                mRefreshManager.refresh()
                mAdapter?.setSearchText(mCondition)
                mZonCodeCont = null
                presenter?.getLbLecturerList(mZonCodeCont, mProvinceCode, mRegionCode, mCondition, 0, false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The first load uses the entry zone and shows the loading page. The adapter is still
        // empty here, so startNum is 0.
        presenter?.getLbLecturerList(mZoneCode, mProvinceCode, mRegionCode, mCondition, mAdapter?.itemCount ?: 0, true)
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            // Refresh mode makes initLecturerList replace the rows. Load-more passes the number of
            // rows already shown as startNum, so with 20 rows loaded the next request starts at
            // 20.
            mRefreshManager.refresh()
            presenter?.getLbLecturerList(mZonCodeCont, mProvinceCode, mRegionCode, mCondition, 0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            presenter?.getLbLecturerList(mZonCodeCont, mProvinceCode, mRegionCode, mCondition, mAdapter?.itemCount
                    ?: 0, false)
        }
    }

    // Uses the refresh/load-more mode set just before the request to pick replace or append, then
    // shows the empty page if no rows remain.
    override fun initLecturerList(lecturer: List<LBLecturer>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(lecturer)
        } else {
            mAdapter?.loadMoreData(lecturer)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_lb_lec_search, R.mipmap.icon_empty_bee, "暂无讲师")
        } else {
            pl_lb_lec_search.showContent()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_lb_search_back -> {   //返回
                finish()
            }
            R.id.rv_lb_search1 -> {    //选择省份
                showDataPicker("2")
            }
            R.id.rv_lb_search2 -> {    //选择区域
                // The region list needs a real province. "0" is the synthetic "全部" entry, which
                // means no province filter.
                if (mProvinceCode.isNullOrEmpty() || mProvinceCode == "0") {
                    ToastUtil.showCustomToast("请先选择省区")
                    return
                }
                showDataPicker("3")
            }
        }
    }

    // Index 0 of each list is a "全部" entry with code "0", so picker positions map straight to list
    // indices in onOptionsSelect. Province lists are added to without clearing. Region lists are
    // cleared and rebuilt on every call because they depend on the chosen province.
    override fun initZoneData(regionType: String, zones: List<LBRegion>?) {
        if (regionType == "2") {  //省份
            if (mProvicens == null) {
                mProvicens = ArrayList()
            }
            mProvicens!!.add(LBRegion("0", "全部"))
            if (!zones.isNullOrEmpty()) {
                mProvicens?.addAll(zones)
            }
            if (mProviceNames == null) {
                mProviceNames = ArrayList()
            }
            mProvicens?.forEach {
                mProviceNames?.add(it.deptName)
            }
            mZonePicker?.setPicker(mProviceNames)
        } else {  //区域
            if (mZones == null) {
                mZones = ArrayList()
            } else {
                mZones?.clear()
            }
            mZones!!.add(LBRegion("0", "全部"))
            if (!zones.isNullOrEmpty()) {
                mZones?.addAll(zones)
            }
            if (mZoneNames == null) {
                mZoneNames = ArrayList()
            } else {
                mZoneNames?.clear()
            }
            mZones?.forEach {
                mZoneNames?.add(it.deptName)
            }
            mZonePicker?.setPicker(mZoneNames)
        }
        mZonePicker?.show()
    }

    private fun showDataPicker(regionType: String) {
        mCurrentType = regionType
        if (mZonePicker == null) {
            // The picker is built once and reused for both lists. Its listener reads mCurrentType
            // when a choice is made, not when the picker was built.
            mZonePicker = OptionsPickerBuilder(this@LBLecturerSearchActivity, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    if (mCurrentType == "2") { //省份
                        if (!mProvicens.isNullOrEmpty() && options1 >= 0 && options1 < mProvicens!!.size) {
                            val select = mProvicens!![options1]
                            // A new province makes the old region meaningless, so the region code
                            // and label are reset. Picking index 0 stores "0", which blocks the
                            // region picker.
                            if (mProvinceCode != select.deptCode) {
                                mRegionCode = null
                                tv_lb_search_con2.text = "区域"
                            }
                            mProvinceCode = select.deptCode
                            tv_lb_search_con1.text = if (options1 == 0) "省区" else select.deptName
                        }
                    } else { //区域
                        if (!mZones.isNullOrEmpty() && options1 >= 0 && options1 < mZones!!.size) {
                            val select = mZones!![options1]
                            mRegionCode = select.deptCode
                            tv_lb_search_con2.text = if (options1 == 0) "区域" else select.deptName
                        }
                    }
                    // Restores the entry zone that text edits clear. autoRefresh then runs
                    // onRefreshBegin, which reloads from offset 0 with the new codes.
                    mZonCodeCont = mZoneCode
                    pull_lb_lec_search.autoRefresh()
                }
            })
                    .setLayoutRes(R.layout.men_option_picker) { v ->
                        val tv_cancel = v?.findViewById<TextView>(R.id.tv_cancel)
                        tv_cancel?.text = "请选择"
                        val tv_submit2 = v?.findViewById<TextView>(R.id.tv_submit)
                        // The custom confirm button calls returnData, which delivers the current
                        // positions to onOptionsSelect, and then closes the picker.
                        tv_submit2?.setOnClickListener {
                            mZonePicker?.returnData()
                            mZonePicker?.dismiss()
                        }
                    }
                    .build()
        }
        // Province names are kept after their first load, so later openings skip the request; they
        // are fetched under the entry zone. Regions are fetched on every opening, using the
        // current province as parent.
        if (regionType == "2") {
            if (mProviceNames.isNullOrEmpty()) {
                presenter?.getZoneData(mZoneCode, "2")
            } else {
                mZonePicker?.setPicker(mProviceNames)
                mZonePicker?.show()
            }
        } else {
            presenter?.getZoneData(mProvinceCode, "3")
        }
    }

    override fun showLoadingPage() {
        pl_lb_lec_search.showLoading()
    }

    // With no rows, a full error page offers a retry that reloads with the loading page. Otherwise
    // existing rows stay and only a toast appears.
    override fun showErrorPage(errorMsg: String?) {
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(pl_lb_lec_search, R.mipmap.common_bad_net, errorMsg
                    ?: "网络错误", "点击重试") {
                presenter?.getLbLecturerList(mZonCodeCont, mProvinceCode, mRegionCode, mCondition, mAdapter?.itemCount
                        ?: 0, true)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun refreshComplete() {
        // Stops the pull indicator once a request finishes, whether it was a refresh or a
        // load-more.
        pull_lb_lec_search.refreshComplete()
    }
}
