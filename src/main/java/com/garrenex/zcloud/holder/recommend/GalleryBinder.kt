/*
 * Binds a `GalleryBean` to a home-page row made of an image carousel and a five-column grid of
 * menu tools. On the first bind with banners, it fully sets up the carousel: click handling,
 * delay, data and a page listener. While the carousel scrolls, that listener blends neighbouring
 * banner colours and posts the result through LiveEventBus; later binds only swap the banner data
 * until `steIsFirstIn` resets the flag. Tool taps save the menu locally, then navigate through
 * NavUtil and notify the registered `GalleryCallback`. The public check methods share one loading
 * dialog, call a remote model, hide the dialog on success or failure, then open a screen or show a
 * toast.
 */
package com.garrenex.zcloud.holder.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.bean.MenuBean
import com.garrenex.core.db.DBManager
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.bean.GalleryBean
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.databinding.LayoutGalleryBinding
import com.garrenex.zcloud.fragment.recommend.RecomToolsAdapter
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.user.login.otherphone.OtherPhoneActivity
import com.garrenex.zcloud.util.NavUtil
import com.youth.banner.Banner
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * 首页 轮播+应用模块
 */
class GalleryBinder(private val context: Context, private val isDefData: Boolean) : ItemViewBinder<GalleryBean, GalleryBinder.ViewHolder>() {

    /**
     * One dialog is shared by every request; `showLoading` creates it lazily with the context of
     * its first call and reuses it afterwards.
     */
    private var loadingDialog: CommonLoadingDialog? = null
    private val recommendModel: RecommendModel = RecommendModel()
    private val systemModel: SystemModel = SystemModel()
    /**
     * Gates the one-time carousel setup; it is cleared after the first bind with a non-empty
     * banner list and set again only through `steIsFirstIn`.
     */
    private var isFirstIn = true

    /**
     * Holds the banner configured during the one-time setup so `steIsFirstIn` can release it and
     * detach its page listener.
     */
    private var mCacheBanner: Banner? = null

    companion object{
        /**
         * Event key under which the blended Int background colour is posted on every scroll frame.
         */
        const val BANNER_COLOR_CALLBACK = "banner_color_callback"
        const val BANNER_COLOR_SCROLL = "banner_color_scroll"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = LayoutGalleryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GalleryBean) {
        val bannerList: List<com.garrenex.zcloud.bean.Banner>? = item.banners
        // Captured by the page listener below, so wrap-around is computed from the list size at
        // setup time.
        val bannerCount: Int = bannerList?.size ?: 0
        val mContext = holder.itemView.context
        //刷新数据
        holder.mToolsAdapter?.refreshData(item.menus)
        //初始化banner
        if (!bannerList.isNullOrEmpty() && isFirstIn) {
            isFirstIn = false
            holder.itemView.findViewById<Banner>(R.id.banner_home).setOnBannerListener {
                // In default-data mode every banner click opens OtherPhoneActivity; otherwise the
                // clicked index is bounds-checked before navigating.
                if (isDefData) {
                    mContext.startActivity(Intent(mContext, OtherPhoneActivity::class.java))
                } else if (it >= 0 && it < bannerList.size) {
                    bannerClick(mContext, bannerList[it])
                }
            }

            // Defaults to 2000 ms; the first banner's showTime is taken in seconds, so 3 becomes
            // 3000 ms, and if the conversion throws the default stays.
            var showTime: Int = 2000
            try {
                showTime = bannerList[0].showTime.toInt() * 1000
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            //设置轮播间隔时间
            holder.itemView.findViewById<Banner>(R.id.banner_home).setDelayTime(showTime)
            //设置轮播数据
            holder.itemView.findViewById<Banner>(R.id.banner_home).update(bannerList)
            mCacheBanner = holder.itemView.findViewById<Banner>(R.id.banner_home)
            holder.itemView.findViewById<Banner>(R.id.banner_home).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Offsets are expected in 0..1; anything larger skips the frame.
                    if (positionOffset > 1.0f) {
                        return
                    }
                    // The last page blends toward the first: with 3 banners, position 2 gives
                    // nextPosition 3, which is at least 3, so the target becomes 0.
                    val nextPosition = position + 1
                    try {
                        val finalPosition: Int = if (nextPosition >= bannerCount) {
                            0
                        } else {
                            nextPosition
                        }

                        val fromColor: String? = bannerList[position].colorValue
                        val toColor: String? = bannerList[finalPosition].colorValue

                        // Only non-empty values starting with "#" are parsed, and anything else
                        // falls back to white; a malformed "#" value makes `parseColor` throw,
                        // which is caught below, so no colour is posted for that frame.
                        val fromIntColor: Int = if (!TextUtils.isEmpty(fromColor) && fromColor!!.startsWith("#")) {
                            Color.parseColor(fromColor)
                        } else {
                            Color.WHITE
                        }
                        val toIntColor: Int = if (!TextUtils.isEmpty(toColor) && toColor!!.startsWith("#")) {
                            Color.parseColor(toColor)
                        } else {
                            Color.WHITE
                        }

                        // Linear blend by scroll progress: offset 0.25 gives 75% of the current
                        // page's colour and 25% of the next.
                        val finalColor: Int = ColorUtils.blendARGB(fromIntColor, toIntColor, positionOffset)
                        LiveEventBus.get().with(BANNER_COLOR_CALLBACK).post(finalColor)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onPageSelected(position: Int) {
                }
            })
        } else if (!bannerList.isNullOrEmpty()) {
            holder.itemView.findViewById<Banner>(R.id.banner_home).update(bannerList)
        }
    }

    /**
     * Passing true makes the next bind with banners redo the full setup; the cached banner is
     * released and its page listener removed first.
     */
    public fun steIsFirstIn(isFirstIn: Boolean){
        this.isFirstIn = isFirstIn
        mCacheBanner?.releaseBanner()
        mCacheBanner?.setOnPageChangeListener(null)
        mCacheBanner = null
    }

    /**
     * Inner, so it can read the binder's `context` and `isDefData`; it also serves as the tools
     * adapter's tap callback.
     */
    inner class ViewHolder(mBinding: LayoutGalleryBinding) : RecyclerView.ViewHolder(mBinding.root), RecomToolsAdapter.ToolsCallback {

        var mToolsAdapter: RecomToolsAdapter? = null

        init {
            mToolsAdapter = RecomToolsAdapter(context)
            with(mBinding.llToolsParent) {
                this.layoutManager = GridLayoutManager(context, 5)
                this.adapter = mToolsAdapter
                this.isFocusableInTouchMode = false
            }
            with(mBinding.bannerHome) {
                this.setImageLoader(BannerImageLoader())
            }
            mToolsAdapter?.setToolsListener(this)
        }

        /**
         * In default-data mode every tool tap opens OtherPhoneActivity instead of the tool's
         * module.
         */
        override fun onChooseThisTools(data: MenuBean) {
            if (isDefData) {
                val intent = Intent(context, OtherPhoneActivity::class.java)
                context.startActivity(intent)
            } else {
                toGoNext(data)
            }
        }
    }

    /**
     * The menu is recorded as recently used before navigation; the lambda handed to NavUtil
     * forwards it to the registered callback, if one is set.
     */
    private fun toGoNext(menus: MenuBean) {
        //保存快捷菜单
        addToRecent(menus)
        //跳转模块
        NavUtil.navByAppletModule(context, menus){
            mCallback?.appToGo(menus)
        }
    }

    /**
     * 检查是否有商城权限
     */
    fun checkShopPermission(context: Context) {
        // First step of two: only a paramValue of "0" leads to fetching the store URL; any other
        // value, including a null body, shows the not-open toast.
        showLoading(context)
        systemModel.getSystemParams("STORE_MENU_STATUS", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                //关闭加载框
                hideLoadingDialog()
                if (data?.paramValue == "0") {
                    queryShopUrl(context)
                } else {
                    ToastUtil.showCustomToast("商城暂未开放")
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                hideLoadingDialog()
                ToastUtil.showCustomToast(errorMsg)
            }

        })
    }

    /**
     * Second request, which shows the dialog again because the first step already hid it; a null
     * body or value just closes the dialog without opening anything.
     */
    private fun queryShopUrl(context: Context) {
        showLoading(context)
        systemModel.getSystemParams("STORE_MENU_URL", object : SubscribeCallback<SystemBean>() {

            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                hideLoadingDialog()
                data?.paramValue?.let {
                    val intent = Intent(context, ShopWebActivity::class.java)
                    intent.putExtra("url", it)
                    context.startActivity(intent)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                hideLoadingDialog()
                ToastUtil.showCustomToast(errorMsg)
            }

        })
    }

    /**
     * A null banner is ignored.
     */
    private fun bannerClick(context: Context, mBean: com.garrenex.zcloud.bean.Banner?) {
        mBean?.let { NavUtil.navByAdvert(context, it) }
    }

    /**
     * 检查是否有成长通权限
     */
    fun checkGrowthPermission(context: Context) {
        showLoading(context)
        recommendModel.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                hideLoadingDialog()
                // Nothing opens if the call succeeds with a null body.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                hideLoadingDialog()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        })
    }

    fun mentorRecognise(context: Context) {
        showLoading(context)
        recommendModel.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                hideLoadingDialog()
                //0 徒弟、  1 师傅
                recogniseResult(data ,context)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                hideLoadingDialog()
                ToastUtil.showCustomToast(errorMsg)
            }
        })
    }

    /**
     * Only mentorType "1" opens the master home; every other case, including null data, opens the
     * apprentice home, possibly with a null mentorRead.
     */
    private fun recogniseResult(data: IdentityInfo? ,context: Context) {
        //0 徒弟、  1 师傅
        if (data?.mentorType == "1" ){//师傅
            MasterHomeActivity.nav(context ,data.mentorRead)
        }else{//徒弟
            PrenticeHomeActivity.startThisActivity(context ,data?.mentorRead)
        }
    }

    /**
     * Shows only when not already showing, so overlapping requests reuse one visible dialog.
     */
    private fun showLoading(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog(context)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun hideLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    //增加图标到最近使用
    private fun addToRecent(menus: MenuBean) {
        // A menu with menuType "3" and menuValue "GD" is never recorded.
        if (menus.menuType == "3" && menus.menuValue == "GD"){
            return
        }
        // The menu is stamped with the current time and the user id as its id before
        // `insertOrReplace`; a missing session or a failed insert is caught and printed, so
        // navigation still proceeds.
        menus.useTime = System.currentTimeMillis()
        menus.id = AppSetting.getInst().userId
        try {
            DBManager.getInstacne().daoSession!!.insertOrReplace(menus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public interface GalleryCallback {
        /**
         * 跳转管理
         */
        fun appToGo(menus: MenuBean)

        /**
         * 弹框展示
         */
        fun downloadApk(apkDownloadPath: String)
    }

    /**
     * Stays null until `setGalleryListener` is called; until then `appToGo` is skipped.
     */
    private var mCallback: GalleryCallback? = null

    fun setGalleryListener(listener: GalleryCallback) {
        this.mCallback = listener
    }

}
