/*
 * Shows a grid of growth sequences above a list of ability groups for the selected sequence, on
 * behalf of the user given in the arguments. onViewCreated starts loading with
 * getGrowthSequenceList; initSequenceData then selects the first sequence and requests its
 * abilities, and tapping another sequence requests that sequence's list. The grid shows at most
 * eight sequences until expanded, and mSeqDatas keeps the full list for the toggle. Tapping an
 * ability either asks the presenter to format the current data and opens GrAbilityCheckActivity,
 * or shows a permission dialog.
 */
package com.garrenex.zcloud.growthability.list.abilityer

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.adapter.growthpass.GrAbilityListAdapter
import com.garrenex.zcloud.bean.growthpass.GrAbilityDetail
import com.garrenex.zcloud.bean.growthpass.GrAbilityListJob
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import kotlinx.android.synthetic.main.fragment_gr_abilityer.*

class AbilityerFragment : MvpFragment<AbilityerPresenter>(), AbilityerContract.View, SeqListAdapter.LearnSequenceChooseCallback, GrAbilityListAdapter.AbilityListCallback {


    // Full sequence list, kept for the expand and collapse toggle while the adapter may hold only
    // its first eight entries.
    private var mSeqDatas: MutableList<GrowthSequenceInfo>? = null
    private var mSeqAdapter: SeqListAdapter? = null
    private var isExpand = false//学段区域收缩状态 true:展开 false:收缩
    private var mAdapter: GrAbilityListAdapter? = null
    private var permissionDialog: PermissCheckDialog? = null

    private var mSequenceId: String? = null
    private var mSequenceTitle: String? = null
    private var mUserId: String? = null
    private var mUserName: String? = null
    private var mUserEmp: String? = null
    private var mPlatform: String? = "1"

    companion object {
        /**
         * Stores the four values as arguments under the keys that onViewCreated reads back.
         */
        fun getInstance(platform: String, userId: String, userName: String, empNum: String) : Fragment{
            val fragment = AbilityerFragment()
            val bundle = Bundle()
            bundle.putString("platform", platform)
            bundle.putString("userId", userId)
            bundle.putString("userName", userName)
            bundle.putString("empNum", empNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter() = AbilityerPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling toString() on a missing argument gives the text "null" rather than null, so
        // these fields are non-null from here on and mPlatform!! below cannot throw.
        mPlatform = arguments?.getString("platform").toString()
        mUserId = arguments?.getString("userId").toString()
        mUserName = arguments?.getString("userName").toString()
        mUserEmp = arguments?.getString("empNum").toString()
        mSeqAdapter = SeqListAdapter(context!!).apply {
            setChooseTypeListener(this@AbilityerFragment)
        }
        rv_learn_seq.layoutManager = GridLayoutManager(context!!, 4)
        rv_learn_seq.adapter = mSeqAdapter
        // The platform argument is passed as the org unit code.
        presenter?.getGrowthSequenceList(mPlatform!!)

        mAdapter = GrAbilityListAdapter(context!!).apply {
            setAbilityListCallback(this@AbilityerFragment)
        }
        rv_ability_content.layoutManager = LinearLayoutManager(context)
        rv_ability_content?.adapter = mAdapter

        tv_seq_show_more.setOnClickListener {
            if (!isExpand) {
                isExpand = true
                mSeqAdapter?.refreshData(mSeqDatas)
                ll_show_more.visibility = View.VISIBLE
                tv_seq_show_more.text = "收起"
                iv_img.setImageResource(R.mipmap.icon_up)
            } else {
                isExpand = false
                // Collapsing trims only when there are more than eight sequences; with eight or
                // fewer the adapter keeps its list, although isExpand is still reset.
                if (mSeqDatas!!.size > 8) {
                    mSeqAdapter?.refreshData(mSeqDatas?.subList(0, 8))
                    ll_show_more.visibility = View.VISIBLE
                    tv_seq_show_more.text = "展开查看全部"
                    iv_img.setImageResource(R.mipmap.icon_down)
                }
            }
            mSeqAdapter?.notifyDataSetChanged()
        }

    }

    /***********学段列表*********/
    override fun initSequenceData(data: List<GrowthSequenceInfo>?) {
        // The list object is reused on every load, so old sequences are cleared before the new
        // ones are copied in.
        if (mSeqDatas == null) {
            mSeqDatas = ArrayList()
        } else if (mSeqDatas!!.isNotEmpty()) {
            mSeqDatas!!.clear()
        }

        if (data.isNullOrEmpty()) {
            pl_learn_seq?.showEmpty(ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null), "暂无信息")
        } else {
            pl_learn_seq?.showContent()
            //默认选中第一个
            data[0].select = true
            // The first sequence, just marked selected, supplies the id and title, so the ability
            // list requested below matches the highlighted entry.
            mSequenceId = data[0].id
            mSequenceTitle = data[0].title
            mSeqDatas?.addAll(data)
            // With 11 sequences, for example, the grid shows entries 0 to 7 and the toggle
            // appears; with eight or fewer, all are shown and the toggle is hidden.
            if (data.size > 8) {
                mSeqAdapter?.refreshData(data.subList(0, 8))
                ll_show_more.visibility = View.VISIBLE
                tv_seq_show_more.text = "展开查看全部"
                iv_img.setImageResource(R.mipmap.icon_down)
            } else {
                ll_show_more.visibility = View.GONE
                mSeqAdapter?.refreshData(data)
            }
            //获取对应的能力列表
            presenter?.getPassAbilityList(mSequenceId)
        }
    }

    /*******能力列表********/
    override fun initData(data: List<GrAbilityListJob>?) {
        // A null or empty list shows the empty page; otherwise the first group is expanded before
        // the list reaches the adapter.
        if (data.isNullOrEmpty()) {
            showEmptyStatus(pl_ability_content, R.mipmap.icon_empty_bee, "暂无信息")
        } else {
            //将第一组数据展开
            data[0].isExpand = true
            pl_ability_content?.showContent()
            mAdapter?.refreshData(data)
        }
    }

    override fun showLoadingPage() {

    }

    override fun showErrorPage(errorMsg: String?) {

    }


    private fun showPermissionDialog() {
        // The dialog is created once and reused, and show() is skipped while it is already
        // visible.
        if (permissionDialog == null) {
            permissionDialog = PermissCheckDialog(context!!)
        }
        if (!permissionDialog!!.isShowing) {
            permissionDialog?.show()
            permissionDialog?.setInfo(false)
        }

    }

    //查看能力详情
    override fun chooseThisAbility(item: GrAbilityDetail) {
        //检验查看权限
        if (item.isCheckRight) {
            // The format request uses the adapter's current groups and the tapped item, and the
            // detail screen opens right after it without waiting for a result.
            presenter?.formatData(mAdapter?.datas, item)
            GrAbilityCheckActivity.startThisActivity(context!!, item.abilityId, mUserId, mUserName, mUserEmp)
        } else {
            showPermissionDialog()
        }
    }

    //更新能力
    override fun formatSuccess() {
        // Rebinds every row of the ability list.
        mAdapter?.notifyDataSetChanged()
    }


    //切换学段
    override fun chooseSequence(sequence: GrowthSequenceInfo, position: Int) {
        // Only the id is updated here; the abilities of the new sequence replace the list through
        // initData.
        mSequenceId = sequence.id
        //获取对应的能力列表
        presenter?.getPassAbilityList(mSequenceId)
    }



    override fun getLayoutId() = R.layout.fragment_gr_abilityer
}
