/*
 * Shows every menu group fetched by the presenter, above a strip of this user's recently used
 * menus read from the local database, newest first. Taps from the group list and from the strip
 * both go through menuGroupCallback, which hands the menu to NavUtil, sends some codes to the
 * presenter, then stamps the menu's use time, saves it and rebuilds the strip. The presenter
 * answers through initData, goShopping and recogniseResult. initView must run before data arrives,
 * because initData only refreshes an adapter that already exists.
 */
package com.garrenex.zcloud.activity.moretools

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.bean.MenuBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.MenuBeanDao
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.adapter.menu.MenuGroupAdapter
import com.garrenex.zcloud.bean.menu.MenuGroup
import com.garrenex.zcloud.databinding.ActivityToolsMoreBinding
import com.garrenex.zcloud.learnshare.list.LSListActivity
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.NavUtil
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

/**
 * 我的工具
 */
class MoreToolsActivity : MvpBindingActivity<MoreToolsPresenter, ActivityToolsMoreBinding>(), MoreToolsContract.View, MenuGroupAdapter.MenuGroupCallback {

    /**
     * Stays null until initView, so initData has no effect before that.
     */
    private var mAdapter: MenuGroupAdapter? = null

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, MoreToolsActivity::class.java))
        }
    }

    override fun createPresenter() = MoreToolsPresenter()

    override fun createViewBinding() = ActivityToolsMoreBinding.inflate(layoutInflater)

    override fun initView() {
        // Registering the activity makes taps in the group list reach menuGroupCallback.
        mAdapter = MenuGroupAdapter(this).apply {
            setMenuGroupListener(this@MoreToolsActivity)
        }
        mBinding.rvSearchAll.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchAll.isFocusableInTouchMode = false
        mBinding.rvSearchAll.adapter = mAdapter
        val divider = RecycleViewDivider(this, 0, R.drawable.common_divider_rv10)
        mBinding.rvSearchAll.addItemDecoration(divider)
    }

    override fun loadData() {
        // The network load and the strip build run independently, so the strip appears from local
        // data without waiting for the request.
        presenter?.getAllMenus()
        initNeastMenu()
    }

    private fun initNeastMenu() {
        val menus = queryLocalMenus()
        // Each strip item takes a quarter of the display width; on a 1080 px screen that is 270
        // px.
        val width = DisplayUtil.getDisplayWidth(this) / 4
        val layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        // The container is only ever made visible here, never hidden, so it stays shown once it
        // has held any menu.
        if (menus.isNotEmpty()) {
            mBinding.llNeastContent.visibility = View.VISIBLE
        }
        // Clearing first stops items from piling up, since this runs again after every tap.
        mBinding.llSearchNeast.removeAllViews()
        for (item in menus) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_rv_home_tools, null)
            mBinding.llSearchNeast.addView(view, layoutParams)
            ImageLoaderUtil.loadImage(this, item.menuUrl, view.findViewById<ImageView>(R.id.iv_tools))
            view.findViewById<TextView>(R.id.tv_tools).text = item.menuName
            // Strip items use the same callback as the group list, so tapping one also moves it to
            // the front.
            view.setOnClickListener {
                menuGroupCallback(item)
            }
        }
    }

    override fun initData(data: List<MenuGroup>?) {
        mAdapter?.refreshData(data)
    }

    private fun queryLocalMenus(): MutableList<MenuBean> {
        val userId = AppSetting.getInst().userId
        return try {
            // Matches rows whose Id equals the current user id, ordered by useTime descending; any
            // database exception gives an empty list, and the strip stays hidden.
            DBManager.getInstacne().daoSession.queryBuilder(MenuBean::class.java).where(MenuBeanDao.Properties.Id.eq(userId)).orderDesc(MenuBeanDao.Properties.UseTime).list()
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    private fun addToNeast(menus: MenuBean) {
        menus.useTime = System.currentTimeMillis()
        // The user id goes into the same field queryLocalMenus filters on, so the saved menu shows
        // up in this user's strip.
        menus.id = AppSetting.getInst().userId
        try {
            // insertOrReplace overwrites any existing row with the same key instead of adding a
            // second one.
            DBManager.getInstacne().daoSession.insertOrReplace(menus
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun menuGroupCallback(menus: MenuBean) {
        // The lambda receives a code string: four codes are handled below and any other code does
        // nothing here.
        NavUtil.navByAppletModule(this, menus) {
            when (it) {
                "STZ" -> {
                    presenter?.mentorRecognise()
                }
                "CZTG" -> {
                    presenter?.checkGrowthPermission(this)
                }
                "XFSC" -> {
                    presenter?.getShopUrl()
                }
                "XXFX" -> {
                    LSListActivity.startThisActivity(this, null, null, null, "0")
                }
                else -> {

                }
            }
        }
        // Saving and rebuilding happen whichever branch ran above.
        addToNeast(menus)
        initNeastMenu()
    }

    override fun goShopping(url: String) {
        val intent = Intent(this, ShopWebActivity::class.java)
        // The address is passed to ShopWebActivity under the "url" extra key.
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun recogniseResult(data: IdentityInfo?) {
        // Only mentorType "1" opens the master home; any other value, and null data, opens
        // PrenticeHomeActivity with a possibly null mentorRead.
        if (data?.mentorType == "1") {
            //师傅
            MasterHomeActivity.nav(this, data.mentorRead)
        } else {
            PrenticeHomeActivity.startThisActivity(this, data?.mentorRead)
        }
    }
}
