/*
 * Shows a paged, pull-to-refresh list of masters that can be narrowed by a three-level zone
 * picker, and lets the user apply to one of them. Pull and load-more gestures, the first load in
 * onCreate and each picker confirmation all ask the presenter for a page filtered by mDeptCode.
 * The presenter answers through initData and refreshComplete. The picker is built once and filled
 * through initZones, and changes in its columns drive the presenter's lower-level lookups.
 * Applying opens a dialog whose confirmation sends the user id held in mMasterUserId.
 */
package com.zy.mentor.prentice.masterlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.MasterListAdapter
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zy.mentor.master.search.MasterSearchActivity
import kotlinx.android.synthetic.main.men_activity_master_list.*

/**
 * @describe 寻找列表
 */
class MasterListActivity : MvpActvity<MasterListPresenter>(), MasterListContract.View ,
    MasterListAdapter.AsMasterCallback, AsMasterApplyDialog.AsMasterApplyCallback {

    // Tracks whether the current request is a refresh or a load-more, and which start number to
    // request; initData reads isRefresh to decide between replacing and appending rows.
    private val mRefreshManager = RefreshManager()
    private var mAdapter: MasterListAdapter? = null
    private var mZonePicker : OptionsPickerView<String>? = null
    private var mToMasterDilaog: AsMasterApplyDialog? = null
    private val mZones = mutableListOf<String>()

    // Set in asMaster just before the dialog is shown and read in applyCallback, so a confirmation
    // applies to the master whose button was pressed last.
    private var mMasterUserId : String ?= null
    // Department code used as the filter for every list request; it stays null until a zone is
    // picked.
    private var mDeptCode : String ?= null

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            // refresh() and loadMore() run before startNum is read, so each request uses the start
            // number they have just set.
            mRefreshManager.refresh()
            presenter?.getMasterList(mDeptCode,mRefreshManager.startNum)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            presenter?.getMasterList(mDeptCode,mRefreshManager.startNum)
        }
    }

    override fun createPresenter() = MasterListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_list)

        v_ms_list_rect.setOnClickListener { startActivity(MasterSearchActivity::class.java) }
        iv_ms_list_back.setOnClickListener { finish() }

        tv_fight.setOnClickListener { showZones() }
        tv_province.setOnClickListener { showZones() }
        tv_erae.setOnClickListener { showZones() }

        mAdapter = MasterListAdapter(this).apply { setMasterListener(this@MasterListActivity)}
        rv_master_list.layoutManager = LinearLayoutManager(this)
        rv_master_list.adapter = mAdapter

        pull_ms_list.setPtrHandler(handler)

        // The first page loads while mDeptCode is still null.
        presenter?.getMasterList(mDeptCode, mRefreshManager.startNum)

        //刷新列表
        LiveEventBus.get().with("pren_ask_suc", Any::class.java)
            .observe(this, Observer {
                // The flag is set on the adapter as a whole, so the full data set is redrawn
                // rather than a single row.
                mAdapter?.setHasMaster(true)
                mAdapter?.notifyDataSetChanged()
            })

    }

    override fun initData(data: List<MasterInfo>) {
        // isRefresh chooses between replacing and appending rows, and the empty state is judged on
        // the adapter's total afterwards, so an empty load-more page after earlier pages still
        // shows content.
        if (mRefreshManager.isRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }

        //空数据管理
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_master_list, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_master_list.showContent()
        }
    }

    override fun refreshComplete() { pull_ms_list.refreshComplete() }

    override fun asMaster(masterUserId: String, userName: String, status: String?) {
        if(mToMasterDilaog == null){
            mToMasterDilaog = AsMasterApplyDialog(this)
        }
        mToMasterDilaog?.setAsMasterApplyListener(this)
        mMasterUserId = masterUserId
        mToMasterDilaog?.showDialog()
        // The fixed prefix "请确认你将拜" is six characters long, so the span from 6 to
        // 6+userName.length colours exactly the name; for userName "张三" it covers characters 6 to
        // 8.
        val note = "请确认你将拜$userName"+"为师"
        val style = SpannableString(note)
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#E60026")),6,
            6+userName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mToMasterDilaog?.setMessageNote(style)
    }

    override fun applyCallback() {
        // "0" is the status sent with every application from this screen; mMasterUserId must
        // already have been set by asMaster.
        presenter?.asMaster(mMasterUserId!!,"0")
    }

    override fun initZones(
        options1Items: MutableList<String>?,
        options2Items: MutableList<String>?,
        options3Items: MutableList<String>?
    ) {
        if(!options1Items.isNullOrEmpty()){
            // mZones only records that top-level zones were loaded; showZones stops fetching once
            // it holds two or more entries, so the first load that brings at least two zones is
            // the one kept.
            if(mZones.size<2)mZones.addAll(options1Items)
            // Loads the three columns and opens the picker; showZones builds mZonePicker before
            // calling getZoneList, so on that path it is non-null here.
            mZonePicker?.setNPicker(options1Items,options2Items,options3Items)
            mZonePicker?.show()
        }else{
            ToastUtil.showToast("当前没有可选战区")
        }
    }

    /**
     * 展示战区省份
     */
    private fun showZones(){
        // The picker is created once and reused, and its listeners read the presenter's current
        // lists each time they fire.
        if(mZonePicker == null){
            mZonePicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val optionItems1 = presenter?.optionItem1
                val optionItems2 = presenter?.optionItem2
                val optionItems3 = presenter?.optionItem3
                var deptCode:String ?= null
                if(options1>=0 && options1<optionItems1!!.size){
                    tv_fight.text = optionItems1[options1]
                    deptCode = presenter?.provice?.get(options1)?.orgUnitCode
                }
                if(options2>=0 && options2<optionItems2!!.size){
                    tv_province.text = optionItems2[options2]
                    val code2 = presenter?.city?.get(options2)?.orgUnitCode
                    if(!TextUtils.isEmpty(code2)) deptCode = code2
                }
                if(options3>=0 && options3<optionItems3!!.size){
                    tv_erae.text = optionItems3[options3]
                    val code3 = presenter?.country?.get(options3)?.orgUnitCode
                    if(!TextUtils.isEmpty(code3)) deptCode = code3
                }
                // The most specific non-empty code is used; if none is found it becomes null, which
                // lists masters from every zone. autoRefresh then reaches onRefreshBegin with the new code.
                mDeptCode = if (TextUtils.isEmpty(deptCode))null else deptCode?.toString()
                pull_ms_list.autoRefresh()
            }).setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
                mZonePicker?.setSelectOptions(options1, options2, options3)
                // positon1 and positon2 hold the last column indices seen, so only a real change
                // in a column starts a lookup.
                val position1 = presenter?.positon1
                val position2 = presenter?.positon2

                //选中第一个列表
                if(position1 == null || position1!=options1){
                    // A new first column resets the lower positions and fetches cities for the
                    // chosen province's code.
                    presenter?.setPosition1(options1)
                    presenter?.setPosition2(options2)
                    presenter?.setPosition3(options3)
                    val options1s = presenter?.provice
                    if(options1s != null && options1 >= 0 && options1 < options1s.size){
                        val label1 = options1s[options1]
                        presenter?.getCityData(label1?.orgUnitCode)
                    }
                }
                //选中第二个列表
                if(position2 == null || position2!=options2){
                    // A new second column fetches countries for that city's code; if no city list
                    // has loaded yet, the listener returns without a lookup.
                    presenter?.setPosition2(options2)
                    presenter?.setPosition3(options3)
                    val options2s = presenter?.city
                    if(options2s == null)return@OnOptionsSelectChangeListener
                    if(options2 >= 0 && options2 < options2s!!.size){
                        val label2 = options2s!![options2]
                        presenter?.getCountryData(label2?.orgUnitCode)
                    }

                }


            }).setLayoutRes(R.layout.men_option_picker,
                { v ->
                    val ok = v?.findViewById<TextView>(R.id.tv_finish)
                    val tv = v?.findViewById<TextView>(R.id.tv_cancel)
                    tv?.setText("请选择")
                    ok?.setOnClickListener(View.OnClickListener {
                        // returnData passes the current selection to the OnOptionsSelectListener
                        // above, which updates the labels, sets mDeptCode and auto-refreshes.
                        mZonePicker?.returnData()
                        mZonePicker?.dismiss()
                    })
                }).build()
        }

        // With one cached zone or none, zones are fetched with an empty parent code and the picker
        // opens later from initZones; otherwise the cached picker opens at once.
        if(mZones.size<=1) presenter?.getZoneList("")
        else mZonePicker?.show()

    }

    companion object{

        val TYPE_MASTER = 1
        val TYPE_PRENTICE = 2

        fun startThisActivity(context: Context,type:Int){
            val intent = Intent(context,MasterListActivity::class.java)
            // The type goes under the "type" extra; TYPE_MASTER and TYPE_PRENTICE are the
            // constants defined for it.
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
}
