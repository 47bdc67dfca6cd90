/*
 * Lets the user pick a category from a paged grid, either as a first choice or as a change of an
 * existing one. onCreate reads the "change" and "platform" extras and asks the presenter for the
 * matching list. The presenter answers through initGrowData or initChangeCategory, and both fill
 * the header and hand the list to initViewPager. initViewPager splits the list into pages of four,
 * shown in a two-column grid. Tapping an item opens the confirm dialog, and its callback sends the
 * id to chooseGrowCategory or changeCtegory depending on mIsChangeCat. Each success callback posts
 * a LiveEventBus event and finishes the screen.
 */
package com.zy.mentor.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.CateGoryPagerAdapter
import com.zy.mentor.adapter.CategoryAdapter
import com.zy.mentor.bean.Category
import com.zy.mentor.bean.GrowCategory
import com.zy.mentor.dialog.CategoryConfirmDialog
import kotlinx.android.synthetic.main.men_activity_category.*

class CategoryActivity : MvpActvity<CategoryPresenter>(), CategoryContract.View {
    // Set to the category tapped in a page grid just before the confirm dialog opens for it.
    private var mCategory: Category? = null
    // Read from the "change" extra in onCreate; it decides which presenter call loads the list and
    // which one the confirm dialog triggers.
    private var mIsChangeCat = false  // 是否是更换导师
    // Stays null when the screen is started without a platform, and chooseGrowCategorySuccess uses
    // that null to pick its route.
    private var mPlatform: String? = null  // 平台，传给选择级别页面

    companion object {
        // Posted when the category has been changed; the growth screens reload on it.
        const val CATEGORY_SUCCESS = "growth_pass_all"

        /**
         * Starts the screen with no platform extra, so a successful first choice opens the default
         * level route.
         */
        fun startThisActivity(context: Context, changeCategory: Boolean = false) {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("change", changeCategory)
            context.startActivity(intent)
        }

        /**
         * Also stores platform; a non-null value sends a successful first choice to the growth
         * level route together with that value.
         */
        fun startThisActivity(context: Context, changeCategory: Boolean = false, platform: String?) {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("change", changeCategory)
            intent.putExtra("platform", platform)
            context.startActivity(intent)
        }
    }

    override fun createPresenter() = CategoryPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_category)

        // Both extras must be read before the load below, because the reply and the later dialog
        // callback both depend on mIsChangeCat.
        mIsChangeCat = intent.getBooleanExtra("change", false)
        mPlatform = intent.getStringExtra("platform")
        initView()

        // The change list carries no user info, so initChangeCategory fills the header from
        // UserContext, while grow data brings its own user info.
        if (mIsChangeCat) {//更换导师
            presenter?.queryCategoryChage()
        } else {//选择导师
            presenter?.getGrowCategoy()
        }

    }

    // Loads the static artwork and wires the back button; the paging arrows are set up later, and
    // only once more than four categories arrive.
    private fun initView() {
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cat_bg, iv_cat_bg)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cate_back, iv_cate_back)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cat_bee, iv_cate_bee)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cat_text, iv_cate_welcome)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cat_pen, iv_cate_pen)

        iv_cate_back.setOnClickListener {
            finish()
        }
    }

    // Header fields are filled only when userInfo is present, but the list still goes on to
    // initViewPager, which ignores a null or empty list.
    override fun initGrowData(data: GrowCategory?) {
        data?.userInfo?.let { info ->
            ImageLoaderUtil.loadImage(this, info.headUrl, civ_week_list)
            tv_week_name.text = info.userName
            tv_week_dept.text = info.dept
        }

        val category = data?.growCategory?.list
        initViewPager(category)
    }

    // The header comes from the logged-in user rather than from the response, which supplies only
    // the list.
    override fun initChangeCategory(data: List<Category>?, msg: String?) {
        val user = UserContext.getUser()
        ImageLoaderUtil.loadImage(this, user?.headUrl, civ_week_list)
        tv_week_name.text = user?.userName
        tv_week_dept.text = user?.dept
        initViewPager(data)
    }

    /**
     * 下一页或上一页按钮
     */
    private fun initNextBtnView() {
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cat_upgree, iv_cate_upgree)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_cat_next, iv_cate_next)

        // Steps back one page and stops at page 0; the pager's listener then moves the indicator
        // dot.
        iv_cate_upgree.setOnClickListener {
            val currIndex = vp_cate.currentItem
            if (currIndex > 0) {
                vp_cate.currentItem = currIndex - 1
            }
        }

        // Advances one page up to the last one: with 10 categories there are 3 pages, so at index
        // 2 (count - 1) the click does nothing.
        iv_cate_next.setOnClickListener {
            val adapter = vp_cate.adapter
            adapter?.run {
                val currIndex = vp_cate.currentItem
                if (currIndex < count - 1) {
                    vp_cate.currentItem = currIndex + 1
                }
            }
        }
    }

    //--------------分类------------------//
    private var mConfirmDialog: CategoryConfirmDialog? = null

    /**
     * 选择分类
     */
    private fun showConfirmCategoryDialog(data: Category?) {
        // The dialog is built once and reused, but its listener is replaced on every call, so the
        // callback always reads the current mIsChangeCat.
        if (mConfirmDialog == null) {
            mConfirmDialog = CategoryConfirmDialog(this)
        }

        mConfirmDialog?.setCategoryListener(object : CategoryConfirmDialog.CategoryConfirmCallback {
            override fun categoryCallback(categoryId: String?) {
                if (mIsChangeCat) {
                    presenter?.changeCtegory(categoryId)
                } else {
                    presenter?.chooseGrowCategory(categoryId)
                }
            }
        })

        // The dialog is shown first and then filled with the tapped category; a null category
        // leaves its contents unset by this call.
        mConfirmDialog?.showDialog()
        data?.let { mConfirmDialog?.setCategoryInfo(it) }
    }

    /**
     * 更换导师成功
     */
    override fun changeCategorySuccess() {
        ToastUtil.showToast("修改成功")
        // Posts CATEGORY_SUCCESS so the screens listening for it can reload, then closes this
        // screen.
        LiveEventBus.get().with(CATEGORY_SUCCESS).post(Any())
        finish()
    }

    /**
     * 选择成长导师成功
     */
    override fun chooseGrowCategorySuccess() {
        //跳转选择级别
        val platform: String? = mPlatform
        // With no platform extra the default level screen opens. Otherwise the growth variant
        // opens and receives the platform.
        if (platform == null) {
            ARouter.getInstance().build("/app/chooselevel").navigation()
        } else {
            ARouter.getInstance().build("/app/chooselevelngrowth").withString("platform", platform).navigation()
        }
        // A separate event is posted after navigation starts, and finish keeps this screen out of
        // the back stack.
        LiveEventBus.get().with("growth_choose_suc").post(Any())
        finish()
    }
    //-----------------------分类列表------------------------------------------//

    private fun initViewPager(list: List<Category>?) {
        // Nothing is built for a null or empty list, so no pages, dots or arrows appear.
        if (list == null || list.isEmpty()) {
            return
        }
        // The arrows are wired only when there is more than one page, that is, five or more items.
        if (list.size > 4) {
            initNextBtnView()
        }
        //总页数
        val pageCount = Math.ceil((list.size * 1.0 / 4)).toInt()
        val views = arrayListOf<View>()
        // One grid page and one indicator dot are made per page, so each dot's index matches its
        // page index.
        for (index in 0 until pageCount) {
            val view = createRecyclerView(list, index, 4)
            views.add(view)
            createIndicator()
        }

        // Marks dot 0 as selected; the dots already exist because the loop above created them.
        showThisPage(0)

        val adapter = CateGoryPagerAdapter(views)
        vp_cate.adapter = adapter
        // onPageSelected keeps the selected dot in step with both swipes and arrow clicks.
        vp_cate.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                showThisPage(position)
            }

        })
    }

    // Builds one page: a two-column grid holding at most pageSize items from list, where each tap
    // stores the category and opens the confirm dialog.
    private fun createRecyclerView(list: List<Category>?, page: Int, pageSize: Int): View {
        val adapter = CategoryAdapter(this)
        adapter.setCategoryListener(object : CategoryAdapter.CategoryCallback {
            override fun categoryCallback(category: Category) {
                mCategory = category
                showConfirmCategoryDialog(category)
            }
        })

        val cateView = LayoutInflater.from(this).inflate(R.layout.men_widget_category_vp_item, null)
        val rvList = cateView.findViewById<RecyclerView>(R.id.rv_category_item)
        rvList.layoutManager = GridLayoutManager(this, 2)
        rvList.adapter = adapter

        // Takes a full page when its end fits in the list, else the remainder: with 10 items and
        // size 4, page 1 takes 4..8 and page 2 takes 8..10.
        val subList = if ((page + 1) * pageSize <= list?.size ?: 0) {
            list?.subList(page * pageSize, page * pageSize + pageSize)
        } else {
            list?.subList(page * pageSize, list.size)
        }

        adapter.refreshData(subList)

        return cateView
    }

    // Appends a 10dp dot with 7.5dp side margins; its background is a selector, so showThisPage
    // switches it through isSelected.
    private fun createIndicator() {
        val indicator = View(this)
        indicator.setBackgroundResource(R.drawable.men_selector_cate_indicator)
        val lp = LinearLayout.LayoutParams(DisplayUtil.dp2px(this, 10f).toInt(), DisplayUtil.dp2px(this, 10f).toInt())
        lp.leftMargin = DisplayUtil.dp2px(this, 7.5f).toInt()
        lp.rightMargin = DisplayUtil.dp2px(this, 7.5f).toInt()
        ll_indicator.addView(indicator, lp)
    }

    // Selects only the dot at page and clears the rest, and returns early when no dots exist.
    private fun showThisPage(page: Int) {
        val count = ll_indicator.childCount
        if (count <= 0) {
            return
        }
        for (index in 0 until count) {
            ll_indicator.getChildAt(index).isSelected = page == index
        }
    }
}
