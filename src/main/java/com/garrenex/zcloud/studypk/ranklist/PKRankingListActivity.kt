/*
 * Shows a yearly PK ranking screen with two boards, score (type 1) and time (type 2), backed by a
 * presenter that fetches data and calls back into this view. On load the presenter first delivers
 * the ranking types, which feed the type popup and trigger the first ranking request. Each later
 * request pairs the adapter's current type with the popup's selected infoId. Returned rankings
 * fill up to three podium slots, and any entries from the fourth onward go to the RecyclerView
 * adapter. A header line tells the current user their position and, for ranks from 2 to 100, the
 * score gap to the entry above.
 */
package com.garrenex.zcloud.studypk.ranklist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.PKRankListBean
import com.garrenex.zcloud.bean.studypk.PKRankingListTypeBean
import com.garrenex.zcloud.databinding.ActivityPkRankingListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.invisible
import com.yh.base.ext.visible
import java.util.Calendar

/**
 * Implements the contract's view side: the presenter answers with initRankListType, initRankList
 * and the show or hide calls for the empty view.
 */
class PKRankingListActivity :
    MvpBindingActivity<PKRankingListPresenter, ActivityPkRankingListBinding>(), PKRankingListContract.View {

    override fun createPresenter(): PKRankingListPresenter {
        return PKRankingListPresenter()
    }

    override fun createViewBinding(): ActivityPkRankingListBinding {
        return ActivityPkRankingListBinding.inflate(layoutInflater)
    }

    /**
     * 选择排行榜类型的pop
     */
    private val mChooseTypePopupWindow: PKRankingListTypePop by lazy {
        // Built lazily on the application context, so it exists only once a tab, the switch button
        // or the type data first touches it.
        PKRankingListTypePop(applicationContext).apply {
            // 设置背景为空
            setBackgroundDrawable(null)
            // 选择类型后刷新排行榜
            setOnClick {
                // The listener reads this same lazy property, which is safe because it only runs
                // after the popup has finished construction; it reuses the adapter's type so that
                // picking an entry reloads the current board.
                presenter?.getRankList(mRankingListAdapter.type, mChooseTypePopupWindow.infoId)
            }
        }
    }

    // 排行榜列表适配器
    internal val mRankingListAdapter: PKRankingListAdapter by lazy {
        // The adapter keeps its own type field, which refreshRankListByType keeps in step with
        // mRankingType before each request.
        PKRankingListAdapter(this)
    }

    // 记录当前是积分(1)还是用时(2)排行榜类型
    // 默认是积分
    private var mRankingType = 1

    override fun initBeforeSuperOnCreate() {
        // 状态栏不使用深色字体
        setStatBarDark(false)
    }

    override fun initView() {
        viewScope {
            // 设置积分排行榜点击事件
            tvTotalScore.setOnClickListener { view ->
                // 如果选择类型的弹窗正在显示，则点击不生效
                if (mChooseTypePopupWindow.isShowing) {
                    // Every exit path reports the click to the analytics helper once, so ignored
                    // clicks are tracked too.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                // 如果当前已经在积分列表，则不重复加载
                if (mRankingType == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                // 设置颜色（选中与未选中的不同样式）
                tvTotalScore.setTextColor(Color.parseColor("#FFFFFF"))
                tvSingleScore.setTextColor(Color.parseColor("#80FFFFFF"))
                // 切换时间选择的文字
                tvCountTime.text = "次数"
                // The switch button is shown only on the time board, so the type popup can only be
                // opened from there.
                tvSwitch.gone()
                // 切换列表类型数据为积分数据
                refreshRankListByType(1)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // 设置用时排行榜点击事件
            tvSingleScore.setOnClickListener { view ->
                // 如果选择类型的弹窗正在显示，则点击不生效
                if (mChooseTypePopupWindow.isShowing) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                // 如果当前已经在用时列表，则不重复加载
                if (mRankingType == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                tvTotalScore.setTextColor(Color.parseColor("#80FFFFFF"))
                tvSingleScore.setTextColor(Color.parseColor("#FFFFFF"))
                // 切换时间选择的文字
                tvCountTime.text = "用时"
                // Re-shows the switch button hidden on the score tab so the time board can change
                // its type.
                tvSwitch.visible()
                // 切换列表类型数据为用时数据
                refreshRankListByType(2)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // 点击切换按钮，显示选择类型的弹窗
            tvSwitch.setOnClickListener { view ->
                showChooseTypePopupWindow()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            Calendar.getInstance().apply {
                // The year comes from the device clock each time the view is set up.
                tvTopText.text = "${get(Calendar.YEAR)}年度\n积分挑战排行榜"
            }

            rvRankList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mRankingListAdapter
            }
        }
    }

    override fun loadData() {
        // Only the type list is requested here; the first ranking request waits for
        // initRankListType.
        presenter?.getRankListType()
    }

    /**
     * 根据列表类型刷新列表接口
     *
     * @param type 1 积分 / 2 用时
     */
    private fun refreshRankListByType(type: Int) {
        // Storing the type first lets the tab handlers ignore repeat taps on the tab that is
        // already selected.
        mRankingType = type
        // 设置列表类型
        mRankingListAdapter.type = type
        // 重置选择的时间
        mChooseTypePopupWindow.resetInfoId()
        // 刷新排行榜接口
        presenter?.getRankList(
            mRankingListAdapter.type,
            mChooseTypePopupWindow.infoId
        )
    }

    /**
     * 显示选择排行榜类型的PopWindow
     */
    override fun showChooseTypePopupWindow() {
        // Guarding on isShowing keeps a second tap from trying to show an already visible popup.
        if (!mChooseTypePopupWindow.isShowing) {
            mChooseTypePopupWindow.showAsDropDown(mBinding.tvSwitch)
        }
    }

    override fun initRankListType(dataList: List<PKRankingListTypeBean>?) {
        // With null or empty types the popup gets no data and no ranking request is made from
        // here.
        if (dataList.isNullOrEmpty()) return // 有数据才设置控件
        // 排行榜控制有数据后，底部导航栏变为非白色
        immersionBar
            .navigationBarColor("#63E497")
            .init()
        // 为PopupWindow提供数据
        mChooseTypePopupWindow.submitData(dataList)
        // 刷新当前列表数据
        presenter?.getRankList(mRankingListAdapter.type, mChooseTypePopupWindow.infoId)
    }

    override fun showEmptyRankListView() {
        // Besides showing the empty layout, this sets the navigation bar back to white, undoing
        // the green set in initRankListType.
        viewScope {
            // 空布局可见
            emptyView.visible()
            // 排行榜控制无数据后，底部导航栏白色
            immersionBar
                .navigationBarColor("#FFFFFF")
                .init()
        }
    }

    override fun hideEmptyRankListView() {
        viewScope {
            // 隐藏空布局
            emptyView.gone()
        }
    }


    private fun getScore(score: Long): String {
        // Formatting is delegated to NumberUtil; the podium score labels prefix the result with "x
        // ".
        return NumberUtil.formatNumber(score)
    }


    /**
     * 刷新当前排行榜数据
     *
     * @param rankingListBean 后台返回的当前排行榜数据体
     */
    override fun initRankList(rankingListBean: PKRankListBean) {
        viewScope {
            // The header text is set before the list check, so it updates even when the list is
            // null or empty.
            tvYourRank.text = getYourRankText(rankingListBean)   // 当前用户数据 ： 名次
            val nowUserInfo = rankingListBean.dataList
            if (nowUserInfo != null) {
                val resultList = nowUserInfo.list
                if (!resultList.isNullOrEmpty()) {
                    // The size picks how many podium slots show; for example, 5 entries fill gold,
                    // silver and bronze from indexes 0 to 2 and pass indexes 3 and 4 to the
                    // adapter.
                    when(resultList.size) {
                        1 -> {
                            groupHeadGold.visible()
                            groupHeadSilver.invisible()
                            groupHeadBronze.invisible()
                            // With three or fewer entries the scrolling list is hidden and
                            // groupEmptyList is shown, and the adapter is not refreshed.
                            rvRankList.invisible()
                            groupEmptyList.visible()
                            with(resultList[0]) {
                                tvGoldName.text = userName ?: ""
                                // When headUrl is null no image load is made for that slot.
                                headUrl?.let { GlideUtil.loadImage(this@PKRankingListActivity, it, ivHeadGold) }
                                tvGoldSeq.text = "$rank"
                                tvGoldScore.text = "x ${getScore(examScore)}"
                            }
                        }
                        2 -> {
                            groupHeadGold.visible()
                            groupHeadSilver.visible()
                            groupHeadBronze.invisible()
                            rvRankList.invisible()
                            groupEmptyList.visible()
                            with(resultList[0]) {
                                tvGoldName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImage(this@PKRankingListActivity, it, ivHeadGold) }
                                tvGoldSeq.text = "$rank"
                                tvGoldScore.text = "x ${getScore(examScore)}"
                            }
                            with(resultList[1]) {
                                tvSilverName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImage(this@PKRankingListActivity, it, ivHeadSilver) }
                                tvSilverSeq.text = "$rank"
                                tvSilverScore.text = "x ${getScore(examScore)}"
                            }
                        }
                        3 -> {
                            groupHeadGold.visible()
                            groupHeadSilver.visible()
                            groupHeadBronze.visible()
                            rvRankList.invisible()
                            groupEmptyList.visible()
                            with(resultList[0]) {
                                tvGoldName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImage(this@PKRankingListActivity, it, ivHeadGold) }
                                tvGoldSeq.text = "$rank"
                                tvGoldScore.text = "x ${getScore(examScore)}"
                            }
                            with(resultList[1]) {
                                tvSilverName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImage(this@PKRankingListActivity, it, ivHeadSilver) }
                                tvSilverSeq.text = "$rank"
                                tvSilverScore.text = "x ${getScore(examScore)}"
                            }
                            with(resultList[2]) {
                                tvBronzeName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImage(this@PKRankingListActivity, it, ivHeadBronze) }
                                tvBronzeSeq.text = "$rank"
                                tvBronzeScore.text = "x ${getScore(examScore)}"
                            }
                        }
                        else -> {
                            groupHeadGold.visible()
                            groupHeadSilver.visible()
                            groupHeadBronze.visible()
                            rvRankList.visible()
                            groupEmptyList.gone()
                            with(resultList[0]) {
                                tvGoldName.text = userName ?: ""
                                // Only this branch loads avatars with the img_def_head fallback;
                                // the one- to three-entry branches use loadImage.
                                headUrl?.let { GlideUtil.loadImageWithDef(this@PKRankingListActivity, it, ivHeadGold, R.mipmap.img_def_head) }
                                tvGoldSeq.text = "$rank"
                                tvGoldScore.text = "x ${getScore(examScore)}"
                            }
                            with(resultList[1]) {
                                tvSilverName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImageWithDef(this@PKRankingListActivity, it, ivHeadSilver, R.mipmap.img_def_head) }
                                tvSilverSeq.text = "$rank"
                                tvSilverScore.text = "x ${getScore(examScore)}"
                            }
                            with(resultList[2]) {
                                tvBronzeName.text = userName ?: ""
                                headUrl?.let { GlideUtil.loadImageWithDef(this@PKRankingListActivity, it, ivHeadBronze, R.mipmap.img_def_head) }
                                tvBronzeSeq.text = "$rank"
                                tvBronzeScore.text = "x ${getScore(examScore)}"
                            }
                            // subList returns a view over resultList starting at index 3, so the
                            // adapter receives only entries below the podium.
                            mRankingListAdapter.refreshData(resultList.subList(3, resultList.size))
                        }
                    }
                }
            }
        }
    }

    /**
     * 得到我当前位次
     *
     * @param rankingListBean 排行榜列表的返回数据实体
     * @return 文字
     */
    private fun getYourRankText(rankingListBean: PKRankListBean): CharSequence {
        // The list is assumed to be in rank order, so rank r sits at index r - 1; ranks of 1 to
        // 100 get specific text, and null or any other rank gets the same "not ranked" message.
        return when (val rank: Int? = rankingListBean.nowUserRank) {
            1 -> SpannableString("您当前排名：第1名，怕什么真理无穷，进一寸有进一寸的欢喜！").apply {
                // The prefix before the rank digit is 7 characters, so the span from 7 to 8
                // colours just the "1".
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF6C2D")),
                    7,
                    8,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            in 2..100 -> {
                val resultList = rankingListBean.dataList?.list
                // Returns empty text when the list is missing or the rank falls past its end,
                // since the entry above could not be looked up.
                if (resultList.isNullOrEmpty() || rank !in 2..resultList.size) {
                    ""
                } else {
                    // For rank 3, lastPosition is 1, so the gap is list[1].examScore minus
                    // list[2].examScore, the entry above minus the user's own entry.
                    val lastPosition = rank!! - 2 // 上一位数据的列表下标
                    val difference = resultList[lastPosition].examScore - resultList[lastPosition + 1].examScore  //  上一位积分与本人积分之差
                    "您当前排名：第${rank}名，距上一名相差${difference}分，继续努力！"
                        .let {
                            // This return leaves getYourRankText directly with the styled text;
                            // the span covers the rank's digits, so rank 12 colours characters 7
                            // to 9.
                            return SpannableString(it).apply {
                                setSpan(
                                    ForegroundColorSpan(Color.parseColor("#FF6C2D")),
                                    7,
                                    7 + "$rank".length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                }
            }
            // 当前用户名次为空
            null -> "您尚未进入排名，种一棵树最好的时间是三十年前，其次是现在。"
            // 其余名次
            else -> "您尚未进入排名，种一棵树最好的时间是三十年前，其次是现在。"
        }
    }

    companion object {
        /**
         * 打开当前活动
         *
         * @param context 上下文
         */
        fun startThisActivity(context: Context) {
            // Starts the activity with a plain intent and no extras, since the screen loads all
            // its data itself.
            Intent(context, PKRankingListActivity::class.java)
                .apply {
                    context.startActivity(this)
                }
        }
    }
}
