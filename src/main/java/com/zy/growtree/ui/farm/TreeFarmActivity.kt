/*
 * Runs a two-tab screen: a three-column grid of saplings to buy and a three-column grid of the
 * user's farm, switched by two indicator tabs. onCreate builds both adapters, opens the shop tab
 * and asks the presenter for shop data. The presenter answers through initShopData, initFarmData
 * and plantSuccess. Taps in the shop adapter reach treeCallback, which sets mSelected, and plant
 * then sends that tree's id to the presenter. The farm list is requested only once, the first time
 * its tab is opened.
 */
package com.zy.growtree.ui.farm

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeFarmAdapter
import com.zy.growtree.adapter.TreeShopAdapter
import com.zy.growtree.bean.TreeFarm
import com.zy.growtree.bean.TreeHomeInfo
import com.zy.growtree.bean.TreeShop
import com.zy.growtree.widget.FarmIndicator

/**
 * 果园: the tree shop, where a sapling is chosen and planted, and the user's own farm of the trees
 * grown so far. Planting tells the home ("tree_grow_success") and closes. Extras: isFirstLogin
 * (the home's first-visit guide is running), changeTree (choosing another sapling after a
 * harvest), treeCount (certificates got so far).
 */
class TreeFarmActivity : MvpActvity<TreeFarmPresenter>(), TreeFarmContract.View, TreeShopAdapter.TreeClickCallback {

    private var mShopAdapter: TreeShopAdapter? = null
    private var mFarmAdapter: TreeFarmAdapter? = null
    /**
     * The sapling to plant. It is set by a tap in the shop adapter or by the isSelect flag in
     * loaded shop data, and plant reads it.
     */
    private var mSelected: TreeShop? = null
    /**
     * Set before the request goes out, so getMyFarm runs at most once for this instance, even if
     * that load fails.
     */
    private var mFarmLoaded = false

    override fun createPresenter() = TreeFarmPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_farm)
        val isFirstLogin = intent.getBooleanExtra("isFirstLogin", false)
        val changeTree = intent.getBooleanExtra("changeTree", false)
        val treeCount = intent.getIntExtra("treeCount", 0)

        findViewById<ImageView>(R.id.iv_farm_back).setOnClickListener { finish() }
        // When the extra is absent, treeCount is 0 and the label reads 已获得凭证(0个).
        findViewById<TextView>(R.id.tv_farm_count).text = "已获得凭证(${treeCount}个)"

        mShopAdapter = TreeShopAdapter(this)
        mShopAdapter?.setTreeClickListener(this)
        findViewById<RecyclerView>(R.id.rv_farm_shop).apply {
            layoutManager = GridLayoutManager(this@TreeFarmActivity, 3)
            adapter = mShopAdapter
        }
        mFarmAdapter = TreeFarmAdapter(this)
        findViewById<RecyclerView>(R.id.rv_farm_my).apply {
            layoutManager = GridLayoutManager(this@TreeFarmActivity, 3)
            adapter = mFarmAdapter
        }

        findViewById<FarmIndicator>(R.id.fit_farm_shop).setOnClickListener { showShop(true) }
        // During the first-visit guide, or when choosing the next sapling, only the shop is open.
        if (isFirstLogin || changeTree) {
            findViewById<FarmIndicator>(R.id.fit_farm_my).visibility = View.GONE
        } else {
            findViewById<FarmIndicator>(R.id.fit_farm_my).setOnClickListener { showShop(false) }
        }
        findViewById<TextView>(R.id.tv_farm_plant).setOnClickListener { plant() }
        // The shop tab opens first, and calling with true never starts the farm load.
        showShop(true)
        presenter?.getTreeShopData()
    }

    /**
     * Switches both tabs' highlight and shows one pair of views at a time: the shop grid with the
     * plant button, or the farm grid with the certificate count.
     */
    private fun showShop(isShop: Boolean) {
        findViewById<FarmIndicator>(R.id.fit_farm_shop).showThisTab(isShop)
        findViewById<FarmIndicator>(R.id.fit_farm_my).showThisTab(!isShop)
        findViewById<RecyclerView>(R.id.rv_farm_shop).visibility = if (isShop) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_farm_plant).visibility = if (isShop) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rv_farm_my).visibility = if (isShop) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_farm_count).visibility = if (isShop) View.GONE else View.VISIBLE
        // The farm is loaded the first time its tab opens.
        if (!isShop && !mFarmLoaded) {
            mFarmLoaded = true
            presenter?.getMyFarm()
        }
    }

    private fun plant() {
        val treeId = mSelected?.treeId
        // With no tap and no preselected item in the shop data, a prompt is shown instead of a
        // request.
        if (treeId == null) {
            ToastUtil.showCustomToast("请选择要种植的树苗")
            return
        }
        presenter?.buyAndPlantTree(treeId)
    }

    override fun treeCallback(data: TreeShop) {
        mSelected = data
    }

    override fun initShopData(data: List<TreeShop>?) {
        // The first item flagged isSelect becomes the default choice. If no item is flagged or
        // data is null, mSelected becomes null, which drops any earlier tap.
        mSelected = data?.firstOrNull { it.isSelect }
        mShopAdapter?.refreshData(data)
    }

    override fun initFarmData(data: List<TreeFarm>?) {
        mFarmAdapter?.refreshData(data)
    }

    override fun plantSuccess(data: TreeHomeInfo?) {
        // Posts the home info, which may be null, under the "tree_grow_success" key before the
        // screen finishes.
        LiveEventBus.get().with("tree_grow_success").post(data)
        finish()
    }
}
