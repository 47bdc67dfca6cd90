/*
 * Shows the prentice list that ChoosePrenticePresenter loads, lets the user tick items one at a
 * time or all at once, and returns the ticked items to the caller. onCreate wires the views and
 * the adapter, then asks the presenter for the list. The presenter answers through initData, which
 * pre-ticks ids the caller passed in. The finish button's label always shows the current ticked
 * count.
 */
package com.zy.mentor.master.work.chooseprentice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.ChoosePrenticeAdapter
import com.zy.mentor.bean.Prentice
import com.zy.mentor.widget.FloatItemDecor

class ChoosePrenticeActivity : MvpActvity<ChoosePrenticePresenter>(),
    ChoosePrenticeContract.View, View.OnClickListener, ChoosePrenticeAdapter.SelectCallback {
    private var mAdapter: ChoosePrenticeAdapter? = null
    /**
     * Ids the caller ticked earlier, read from the "ids" extra; it is null when the extra is
     * absent, and then nothing is pre-ticked.
     */
    private var mIds: ArrayList<String>? = null

    override fun createPresenter(): ChoosePrenticePresenter {
        return ChoosePrenticePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_choose_prentice)
        mIds = intent.getStringArrayListExtra("ids")
        findViewById<ImageView>(R.id.iv_back_prentice).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_finish_prentice).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_all_prentice).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.xrv_choose_prentice).layoutManager = LinearLayoutManager(this)
        mAdapter = ChoosePrenticeAdapter(this).apply {
            setSelectListener(this@ChoosePrenticeActivity)
        }
        findViewById<RecyclerView>(R.id.xrv_choose_prentice).adapter = mAdapter
        // Called after mAdapter is assigned, because initData fills the list through mAdapter.
        presenter?.getPrenticeList()
    }

    override fun initData(data: List<Prentice>?) {
        // A new decoration is added on each call, built from the same list the adapter shows.
        findViewById<RecyclerView>(R.id.xrv_choose_prentice).addItemDecoration(FloatItemDecor(this, data))
        var selectCount = 0
        // 之前选中的
        if (mIds != null) {
            // Each caller id is matched against discipleUserId, and the break stops at the first
            // match. For example, ids [a, c] over items a, b, c tick a and c and show 完成(2).
            for (id in mIds!!) {
                if (data != null) {
                    for (item in data) {
                        if (item.discipleUserId == id) {
                            item.isSelect = true
                            selectCount++
                            break
                        }
                    }
                }
            }
        }
        mAdapter?.refreshData(data)
        findViewById<TextView>(R.id.tv_finish_prentice).text = "完成(${selectCount})"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_prentice -> finish()
            R.id.tv_finish_prentice -> complete()
            R.id.tv_all_prentice -> selectAll()

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //完成
    private fun complete() {
        val data: MutableList<Prentice>? = mAdapter?.datas
        var selects = mutableListOf<Prentice>()
        if (data != null) {
            for (item in data) {
                if (item.isSelect) selects.add(item)
            }
        }
        // With nothing ticked, the screen stays open and only a toast appears.
        if (selects.isEmpty()) {
            ToastUtil.showToast("请选择徒弟")
            return
        }
        var intent = Intent()
        // The ticked items go back under the "data" extra with RESULT_OK.
        intent.putParcelableArrayListExtra("data", selects as ArrayList<out Parcelable>)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //选择一个
    override fun onSelect() {
        // The adapter calls this through SelectCallback. It recounts the whole list each time, so
        // the label matches the flags however they changed.
        val data: MutableList<Prentice>? = mAdapter?.datas
        var selectcount = 0
        if (data != null) {
            for (item in data) {
                if (item.isSelect) selectcount++
            }
        }
        findViewById<TextView>(R.id.tv_finish_prentice).text = "完成(${selectcount})"
    }

    //全选
    private fun selectAll() {
        val data: MutableList<Prentice>? = mAdapter?.datas
        if (data != null) {
            for (item in data) {
                if (!item.isSelect)
                    item.isSelect = true
            }
        }
        // Every item is now ticked, so the count is the list size. notifyDataSetChanged then
        // redraws the rows.
        findViewById<TextView>(R.id.tv_finish_prentice).text = "完成(${data?.size})"
        mAdapter?.notifyDataSetChanged()
    }
}
