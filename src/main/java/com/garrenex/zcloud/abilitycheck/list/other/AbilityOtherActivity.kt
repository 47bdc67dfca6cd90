/*
 * Shows a two-pane screen: zone types in one list and, for the selected type, its jobs with their
 * assessment forms, loaded through AbilityOtherPresenter. At start the types are fetched for the
 * zoneType extra, the first type is selected and its content requested. Later type clicks read
 * mCacheContent, or fetch when that zone was never loaded. Clicking a form asks for a permission
 * check, which either opens AbilityBriefActivity or shows a reused PermissCheckDialog.
 */
package com.garrenex.zcloud.abilitycheck.list.other

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.brief.AbilityBriefActivity
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.bean.ability.AbilityTypes
import kotlinx.android.synthetic.main.activity_ability_other.*

/**
 * 考核表 其他模块
 */
class AbilityOtherActivity:
    MvpActvity<AbilityOtherPresenter>(),
    AbilityOtherContract.View,
    AbilityOtherTypeAdapter1.TypeCallback,
    AbilityOtherTypeAdapter2.AbilityListCallback{

    private var mZoneType = "1"   //类型
    private var mTypeAdapter: AbilityOtherTypeAdapter1? = null  //类型目录
    private var mContentAdapter: AbilityOtherTypeAdapter2? = null   //内容
    private var mCurrentType: AbilityTypes? = null  //当前选中的
    private var mCacheContent: MutableMap<String, MutableList<AbilityListJob>?>? = null  //防止重复获取，内存缓存目录
    private var permissionDialog: PermissCheckDialog? = null    //没有考核表权限提示

    override fun createPresenter() = AbilityOtherPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_other)
        // A missing extra falls back to "1", the same default as the field.
        mZoneType = intent.getStringExtra("zoneType")?:"1"
        mTypeAdapter = AbilityOtherTypeAdapter1(this).apply {
            setTypeListener(this@AbilityOtherActivity)
        }
        rv_other_type.layoutManager = LinearLayoutManager(this)
        rv_other_type.adapter = mTypeAdapter

        mContentAdapter = AbilityOtherTypeAdapter2(this).apply {
           setAbilityListCallback(this@AbilityOtherActivity)
        }
        rv_other_content.layoutManager = LinearLayoutManager(this)
        rv_other_content.adapter = mContentAdapter

        presenter?.getAbilityTypes(mZoneType)
    }

    override fun initAbilityType(types: List<AbilityTypes>?) {
        pl_ability_other.showContent()
        //请求第一个目录的内容列表
        if (!types.isNullOrEmpty()) {
            // Only the first type gets isSelected here, and the adapter receives the list with
            // that flag already set.
            mCurrentType = types[0]
            types[0].isSelected = true
            presenter?.getAbilityContent(types[0].zoneCode)
        }
        mTypeAdapter?.refreshData(types)
    }

    override fun initContentData(zoneCode: String, data: MutableList<AbilityListJob>?) {
        if (mCacheContent==null) mCacheContent = mutableMapOf()
        //中层数据为空时，过滤掉
        data?.iterator()?.apply {
            while (hasNext()) {
                val item = next()
                if (item.abilityInfoRespVoList.isNullOrEmpty()) {
                    remove()
                }
            }
        }
        // A null list is cached too. containsKey is then true for that zone, so a later click
        // shows it as empty instead of fetching again.
        mCacheContent?.put(zoneCode, data)
        // A reply for a zone the user has since left is kept in the cache but not shown.
        if (zoneCode != mCurrentType?.zoneCode) return
        mContentAdapter?.refreshData(data)
        checkContentData()
    }

    private fun checkContentData() {
        val list = mContentAdapter?.getDatas()
        if (list.isNullOrEmpty()) {
            showEmptyStatus(pl_ability_other2, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_ability_other2.showContent()
        }
    }

    //点击状态处理
    override fun chooseThisType(data: AbilityTypes) {
        // Clicking the current type again does nothing. mCurrentType is set before the fetch so
        // that the reply passes the zone check in initContentData.
        if (mCurrentType != data) {
            mCurrentType = data
            if (mCacheContent?.containsKey(data.zoneCode) == true) {
                val list = mCacheContent?.get(data.zoneCode)
                mContentAdapter?.refreshData(list)
                checkContentData()
            } else {
                presenter?.getAbilityContent(data.zoneCode)
            }
        }
    }

    override fun showLoadingPage() {
        pl_ability_other.showLoading()
    }

    override fun showContentLoadingPage() {
        pl_ability_other2.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_ability_other, R.mipmap.common_bad_net, errorMsg?:"网络错误", "点击重试") {
            presenter?.getAbilityTypes(mZoneType)
        }
    }

    override fun showContentErrorPage(errorMsg: String?) {
        showErrorStatus(pl_ability_other2, R.mipmap.common_bad_net, errorMsg?:"网络错误", "点击重试") {
            // Retry uses the type selected now, which may differ from the one whose request
            // failed.
            presenter?.getAbilityContent(mCurrentType?.zoneCode)
        }
    }

    //返回考核表信息
    override fun permissionCheck(isCheck: Boolean, s: String?, isDs: String?) {
        if (isCheck) {
            val intent = Intent(this, AbilityBriefActivity::class.java)
            intent.putExtra("id", s)
            intent.putExtra("isDs", isDs)
            startActivity(intent)
        } else {
            showPermissionDialog()
        }
    }

    //提示没有考核表权限
    fun showPermissionDialog() {
        if (permissionDialog==null) {
            permissionDialog = PermissCheckDialog(this)
        }
        // show() comes before setInfo because the button exists only once show() has created the
        // content view. Passing false lets a touch outside close the dialog, and confirm then only
        // dismisses it.
        if (!permissionDialog!!.isShowing) {
            permissionDialog?.show()
            permissionDialog?.setInfo(false)
        }
    }

    //点击考核表列表
    override fun chooseThisAbility(item: AbilityDetail) {
        // Passing false means no loading indicator is shown while the check runs.
        presenter?.permissionCheck(item.id, item.isDs, false)
    }

    companion object {
        fun startThisActivity(context: Context, zoneType: String?) {
            val intent = Intent(context, AbilityOtherActivity::class.java)
            intent.putExtra("zoneType", zoneType)
            context.startActivity(intent)
        }
    }

}
