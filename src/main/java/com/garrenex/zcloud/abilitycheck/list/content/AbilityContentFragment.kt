/*
 * Shows the jobs of one zone code as a list and sends ability picks to a permission check. On the
 * first view creation it builds the adapter, registers itself as the adapter's callback and
 * requests the list. initData then expands the first job and fills the adapter, or shows an empty
 * state. Picking an ability asks the presenter both to check permission and to reformat the
 * current data. permissionCheck then opens the brief screen or a dialog, and formatSuccess redraws
 * the list.
 */
package com.garrenex.zcloud.abilitycheck.list.content

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.brief.AbilityBriefActivity
import com.garrenex.zcloud.abilitycheck.list.AbilityListAdapter1
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.bean.ability.AbilityListJob

class AbilityContentFragment : MvpFragment<AbilityContentPresenter>(), AbilityContentContract.View,
    AbilityListAdapter1.AbilityListCallback {

    private var mAdapter: AbilityListAdapter1? = null
    private var mIsFirstIn = false
    private var mZoneCode: String? = null
    private var permissionDialog: PermissCheckDialog? = null

    override fun createPresenter(): AbilityContentPresenter {
        return AbilityContentPresenter()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per fragment instance, so the list is requested only on the first view
        // creation.
        if(!mIsFirstIn) {
            mIsFirstIn = true
            mZoneCode = arguments?.getString("zoneCode")
            mAdapter = AbilityListAdapter1(context!!).apply {
                setAbilityListCallback(this@AbilityContentFragment)
            }
            requireView().findViewById<RecyclerView>(R.id.rv_ability_content).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.rv_ability_content)?.adapter = mAdapter

            presenter?.getAbilityList(mZoneCode)
        }
    }

    override fun initData(data: List<AbilityListJob>?) {
        if(!data.isNullOrEmpty()) {
            // The first job is marked expanded before the adapter receives the list.
            data!![0].isExpand = true
            requireView().findViewById<ProgressLayout>(R.id.pl_ability_content)?.showContent()
            mAdapter?.refreshData(data)
        } else {
            showEmptyStatus(requireView().findViewById<ProgressLayout>(R.id.pl_ability_content), R.mipmap.icon_empty_bee, "暂无数据")
        }
    }

    override fun refreshComplete() {}

    override fun permissionCheck(isCheck: Boolean, id: String?, isDs: String?) {
        if(isCheck) {
            val intent = Intent(context, AbilityBriefActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isDs", isDs)
            context?.startActivity(intent)
        } else {
            // When access is denied, the dialog is shown instead of the brief screen.
            showPermissionDialog()
        }
    }

    private fun showPermissionDialog() {
        // The dialog is created on first need and then reused; the isShowing check prevents a
        // second show while it is open.
        if(permissionDialog == null) {
            permissionDialog = PermissCheckDialog(context!!)
        }
        if(!permissionDialog!!.isShowing) {
            permissionDialog?.show()
            permissionDialog?.setInfo(false)
        }
    }

    override fun chooseThisAbility(item: AbilityDetail) {
        // Both requests go out together: the check's result arrives through permissionCheck and
        // the reformat through formatSuccess. The false argument asks the presenter not to show
        // loading for the check.
        presenter?.permissionCheck(item.id, item.isDs, false)
        presenter?.formatData(mAdapter?.datas, item)
    }

    override fun formatSuccess() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun showLoadingPage() {
        requireView().findViewById<ProgressLayout>(R.id.pl_ability_content)?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // The full error page appears only when nothing is listed yet; with items on screen, a
        // toast keeps the list visible.
        if(mAdapter == null || mAdapter!!.itemCount == 0) {
            showErrorStatus(requireView().findViewById<ProgressLayout>(R.id.pl_ability_content), R.mipmap.common_bad_net, errorMsg?:"网络错误!", "点击重试") {
                presenter?.getAbilityList(mZoneCode)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ability_content
    }

    companion object {
        fun getInstance(zoneCode: String?): Fragment {
            val args = Bundle()
            args.putString("zoneCode", zoneCode)
            val fragment = AbilityContentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
