/*
 * Lets the user pick another unit from a list passed in through the intent and switch to it. The
 * units arrive as a parcelable list under "units" and are shown in a RecyclerView through
 * UnitsAdapter. A tap on a row calls back into this activity, which hands the unit to
 * ChangeCompPresenter. When the presenter reports success, the activity clears local message data
 * and the IM user sign, posts several LiveEventBus events, and returns the chosen unit under
 * "info" before closing.
 */
package com.garrenex.zcloud.activity.setting.change

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.db.DBManager
import com.garrenex.core.info.AppSetting
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.setting.UnitInfo
import com.garrenex.zcloud.databinding.ActivityChangeCompBinding

/**
 * 单位切换
 */
class ChangeCompActivity : MvpBindingActivity<ChangeCompPresenter, ActivityChangeCompBinding>(),
    ChangeCompContract.View, UnitsAdapter.UnitCallback {

    companion object {
        /**
         * Use this variant when the caller needs the switched unit back: on success the result
         * intent carries it under "info" with RESULT_OK.
         */
        fun startThisActivityForResult(
            activity: Activity,
            units: ArrayList<UnitInfo>?,
            requestCode: Int
        ) {
            val intent = Intent(activity, ChangeCompActivity::class.java)
            intent.putParcelableArrayListExtra("units", units)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts without a result, so the caller gets nothing back; the "units" key must match the
         * one read in initView.
         */
        fun startThisActivity(
            context: Context,
            units: ArrayList<UnitInfo>?
        ) {
            val intent = Intent(context, ChangeCompActivity::class.java)
            intent.putParcelableArrayListExtra("units", units)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ChangeCompPresenter {
        return ChangeCompPresenter()
    }

    override fun createViewBinding(): ActivityChangeCompBinding {
        return ActivityChangeCompBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val units = intent.getParcelableArrayListExtra<UnitInfo>("units")
        // A null or empty list shows the empty state and returns early, so no adapter is attached
        // and no row can be tapped.
        if (units == null || units.isEmpty()) {
            showEmptyStatus(
                mBinding.plSettingGress,
                R.mipmap.icon_empty_bee, "暂无数据"
            )
            return
        }
        val adapter = UnitsAdapter(this)
        // This activity is the callback, so row taps arrive at changeThisUnit.
        adapter.setUnitListener(this)
        mBinding.rvSettingInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvSettingInfo.adapter = adapter
        adapter.refreshData(units)
    }

    override fun loadData() {

    }

    override fun changeThisUnit(data: UnitInfo) {
        // If presenter is null the tap is ignored.
        presenter?.changeUnit(data, this)
    }

    override fun changeSuccess(data: UnitInfo) {
        // Runs only after the presenter's request succeeded: it resets the IM user sign to an
        // empty string and deletes every stored msgLocalData row before broadcasting any event.
        AppSetting.inst.setIMUserSign("")
        DBManager.getInstacne().daoSession.msgLocalDataDao.deleteAll()
        LiveEventBus.get().with("unit_change_recom").post(Any())
        LiveEventBus.get().with("click_msg").post(Any())
        LiveEventBus.get().with("unit_change_success").post(Any())
        //强制更新界面，不进行更新限制判断
        LiveEventBus.get().with("force_update_when_unit_change").post(Any())
        // The returned unit includes the headUrl the presenter copied from the server response.
        val intent = Intent()
        intent.putExtra("info", data)
        setResult(RESULT_OK, intent)
        finish()
    }
}
