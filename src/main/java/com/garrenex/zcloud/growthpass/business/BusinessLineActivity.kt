/*
 * Shows the business lines for a growth id passed in the intent as a three-column grid, lets the
 * user pick one and saves the choice through the presenter. onCreate wires the adapter and
 * subscribes to the "growth_choose_suc" bus event, which closes the screen, then asks the
 * presenter for the list. The presenter answers through initBusinessData, which fills
 * mBusinessDatas and preselects the first item. Adapter taps reach chooseBusiness, which replaces
 * the held id and title. The confirm button sends them with updateUserPassPath, and on success
 * updateSeqSuccess closes this screen and opens GrowthLevelActivity.
 */
package com.garrenex.zcloud.growthpass.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growthpass.GrowthBusinessAdapter
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growthpass.GrowthBusinessInfo
import com.garrenex.zcloud.growthpass.level.GrowthLevelActivity
import kotlinx.android.synthetic.main.activity_business_line.*

class BusinessLineActivity : MvpActvity<BusinessLinePresenter>(), BusinessLineContract.View,
    View.OnClickListener, GrowthBusinessAdapter.BusinessChooseCallback {

    // Read from the "growId" extra and passed with !! to the presenter in onCreate, so starting
    // this screen without that extra throws there.
    private var mGrowId: String? = null
    private var mBusinessTitle: String? = null
    private var mGrowTitle: String? = null
    private var mBusinessId: String? = null
    private var mSequenceTitle: String? = null
    private var mSequenceId: String? = null
    // Created on the first load and cleared on later loads rather than replaced, so a repeated
    // load swaps the items instead of appending to them.
    private var mBusinessDatas: MutableList<GrowthBusinessInfo>? = null
    private var mBusinessAdapter: GrowthBusinessAdapter? = null

    companion object {
        /**
         * Puts the id under the "growId" key, which onCreate reads back.
         */
        fun startThisActivity(context: Context, growId: String?) {
            val intent = Intent(context, BusinessLineActivity::class.java)
            intent.putExtra("growId", growId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): BusinessLinePresenter {
        return BusinessLinePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_line)
        mGrowId = intent.getStringExtra("growId")
        tv_sequence_confirm.setOnClickListener(this)
        mBusinessAdapter = GrowthBusinessAdapter(this)
        mBusinessAdapter?.setChooseTypeListener(this)
        rv_business.layoutManager = GridLayoutManager(this, 3)
        rv_business.adapter = mBusinessAdapter
        // Any post of this event closes the screen; using this activity as the lifecycle owner
        // ties the subscription to its lifecycle.
        LiveEventBus.get().with("growth_choose_suc", Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    finish()
                }
            })
        presenter?.getPassBusinessList(mGrowId!!)
    }

    // A null or empty list shows the placeholder and leaves mBusinessId and mBusinessTitle as they
    // were; otherwise the first item becomes the selection.
    override fun initBusinessData(data: List<GrowthBusinessInfo>?) {
        if (mBusinessDatas == null) {
            mBusinessDatas = ArrayList()
        } else if (mBusinessDatas!!.isNotEmpty()) {
            mBusinessDatas?.clear()
        }

        if (data == null || data.isEmpty()) {
            val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            pl_learn_seq?.showEmpty(drawable, "暂无信息")
        } else {
            pl_learn_seq?.showContent()
            // Images are turned on if at least one item has a non-null image: with three items
            // where only the second has one, the flag goes false, then true, and stays true.
            mBusinessAdapter?.setVisibility(false)
            for (item in data) {
                if (item.getBusinessImg() != null) {
                    mBusinessAdapter?.setVisibility(true)
                }
            }
            //默认选中第一个业务板块
            data[0].setSelect(true)
            // Seeding the id and title here lets confirm work without any tap on the grid.
            mBusinessId = data[0].getId()
            mBusinessTitle = data[0].getTitle()
            mBusinessDatas?.addAll(data)
        }
        // Reached on both branches, so in the empty case the adapter is refreshed with an empty
        // list.
        mBusinessAdapter?.refreshData(mBusinessDatas!!)
    }

    override fun updateSeqSuccess() {
        finish()

        // Only the barrier id is set on this level; hasCourse replaces any null study day, post
        // name or category name with -1 or "".
        val level = GrowthLevel()
        level.barrierId = "476352871135391744"
        hasCourse(level, 0, 1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sequence_confirm -> {
                // mBusinessId is set by the preselection or by chooseBusiness, so it stays null
                // only when no list has filled it.
                if (mBusinessId == null) {
                    ToastUtil.showCustomToast("请选择业务板块")
                } else {
                    // The growId slot receives null; the sequence and grow values are passed as
                    // held.
                    presenter?.updateUserPassPath(mSequenceId, mSequenceTitle, null, mGrowTitle, mBusinessId, mBusinessTitle)
                }
            }
        }
    }

    // Called by the adapter on a tap; the position is ignored and the last tap wins.
    override fun chooseBusiness(businessInfo: GrowthBusinessInfo, position: Int) {
        mBusinessId = businessInfo.getId()
        mBusinessTitle = businessInfo.getTitle()
    }

    // Nullable barrier fields fall back to "" or -1 so those extras always carry a value;
    // mBusinessId is passed as held and may be null.
    private fun hasCourse(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int) {
        val intent = Intent(this, GrowthLevelActivity::class.java)
        intent.putExtra("barrierId", barrier.getBarrierId() ?: "")
        intent.putExtra("index", barrierIndex)
        intent.putExtra("intrudeType", intrudeType)
        intent.putExtra("businessId", mBusinessId)
        intent.putExtra("studyDay", barrier.getStudyDay() ?: -1)
        intent.putExtra("postName", barrier.getPostName() ?: "")
        intent.putExtra("categoryName", barrier.getCategoryName() ?: "")
        startActivity(intent)
    }
}
