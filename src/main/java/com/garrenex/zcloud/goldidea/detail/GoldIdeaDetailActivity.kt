/*
 * Shows one gold idea: it reads the offer id from the launching intent, asks the presenter for the
 * detail and medal data, and receives results through the View callbacks. The loaded detail builds
 * a comment tab and an admire tab in a ViewPager2 whose tab titles come from mTabNames. Comment,
 * share and admire actions update the local counters here, refresh the tabs and post events on
 * LiveEventBus for the tab fragments. The shared ViewModel holds the comment count, and its
 * observer keeps the first tab title in sync.
 */
package com.garrenex.zcloud.goldidea.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.at.CommentWithAtDialog
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.boldFontWhenSelect
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.ActivityGoldIdeaDetailBinding
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.util.ShareUrlFactory
import com.garrenex.zcloud.util.ext.getDp
import com.zy.medal.ui.detail.GoldIdeaMedalDetailActivity

class GoldIdeaDetailActivity :
    MvpBindingActivity<GoldIdeaDetailPresenter, ActivityGoldIdeaDetailBinding>(),
    GoldIdeaDetailContract.View {
    //分享次数
    internal var mShareCount: Long = 0

    //全部点赞数量
    internal var mAdmireCount = 0

    //是否已经点过赞
    internal var mIsAdmire = false

    //详情页用户id
    var mSubmitUserId: String? = null

    //点子的id
    var mOfferId: Long = -1

    private val mFragments = mutableListOf<Fragment>()
    private val mTabNames = mutableListOf<String>()
    /**
     * Scoped to this activity, so fragments that get the same ViewModel class from the activity
     * share commentCount with it.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(GoldIdeaDetailViewModel::class.java)
    }

    companion object {
        /**
         * Computed once, when the companion object is first used.
         */
        val SHOW_TOP_USER_MESSAGE_HEIGHT = 72.getDp()

        const val CODE_REQUEST_CONTACT = 1002

        const val EXTRA_OFFER_ID = "offerId"

        fun startThisActivity(context: Context, offerId: Long) {
            val intent = Intent(context, GoldIdeaDetailActivity::class.java)
            intent.putExtra(EXTRA_OFFER_ID, offerId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): GoldIdeaDetailPresenter {
        return GoldIdeaDetailPresenter()
    }

    override fun createViewBinding(): ActivityGoldIdeaDetailBinding {
        return ActivityGoldIdeaDetailBinding.inflate(layoutInflater)
    }

    override fun initView() = viewScope {
        appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onOffsetChange(verticalOffset)
        })

        //AppbarLayout 始终允许拖拽
        appbarLayout.post {
            val lp = appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
            (lp.behavior as AppBarLayout.Behavior).setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
        viewPager.adapter = mPagerAdapter
        // The title lambda indexes mTabNames, so names must be added in the same order as the
        // fragments in createFragments.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = mTabNames[position]
        }.attach()
        tabLayout.boldFontWhenSelect()

        rtvComment.setOnClickListener {
            showCommentDialog()
        }

        ivShare.setOnClickListener {
            showShareDialog()
        }
    }

    override fun loadData() {
        // A missing extra falls back to -1 and is treated as bad input.
        mOfferId = intent.getLongExtra(EXTRA_OFFER_ID, -1)
        if (mOfferId == -1L) {
            ToastUtil.showToast("参数异常")
            finish()
            return
        }
        presenter?.getGoldIdeaDetail(mOfferId)
        presenter?.getMedalAndEvaluationCoverList()
    }

    override fun showGoldIdeaDetail(detailBean: GoldIdeaDetailBean) {
        mSubmitUserId = detailBean.userId.toString()
        // Records the author id first, because the comment dialog sends it with every comment.
        viewScope(GoldIdeaDetailActivityShowGoldIdeaDetailBinder(detailBean, this))
    }

    override fun updateCommentList(id: String?, commentText: String) {
        val comment = LessonComment()
        comment.id = id
        comment.text = commentText
        comment.commentReplyListCount = "0"
        comment.canDel = "1"
        comment.dateTime = DateUtil.getNowDate()
        UserContext.user?.let {
            comment.headUrl = it.headUrl
            comment.userName = it.userName
            comment.dept = it.dept
            comment.isVip = it.isVip
            comment.isLecturer = it.isLecturer
        }
        // The comment is built here from the returned id and the current user rather than fetched
        // again, and listeners get it at once; canDel "1" and zero replies match a fresh own
        // comment.
        LiveEventBus.get().with("gold_idea_refresh_comment", LessonComment::class.java)
            .post(comment)
        // A missing count is treated as 0, so the first comment makes it 1.
        mViewModel.commentCount.postValue((mViewModel.commentCount.value ?: 0) + 1)
    }

    override fun sendCommentFailure(errorMsg: String?) {
        ToastUtil.showCustomToast(errorMsg)
    }

    override fun showAdmireSuccess(isAdmire: Boolean) {
        viewScope {
            // A false result changes no state, but the admire views are still redrawn from the
            // current values.
            if (isAdmire) {
                mIsAdmire = true
                mAdmireCount++
            }
        }
        updateAdmireCount()
    }
    override fun showShareUpdate() {
        viewScope {
            tvShareCount.text = (++mShareCount).toString();
        }
    }

    /**
     * 创建fragment
     */
    fun createFragments(detailBean: GoldIdeaDetailBean) {
        mFragments.add(
            GoldIdeaDetailCommentFragment.newInstance(mOfferId)
        )
        mTabNames.add("评论")

        mFragments.add(GoldIdeaDetailAdmireFragment.newInstance(mOfferId))
        // Index 1 is the admire tab; updateAdmireCount later rewrites this title by that index.
        mTabNames.add("赞赏(${detailBean.praiseCount})")
        mPagerAdapter.submitList(mFragments)

        mViewModel.commentCount.observe(this) {
            // A value of -1 leaves the title unchanged; any other value, including null, is
            // written into it.
            if (it == null || it != -1) {
                mBinding.tabLayout.getTabAt(0)?.text = "评论($it)"
            }
        }
    }

    /**
     * Created on first use and reused, so the text and @ mentions stay between openings.
     */
    private val mCommentWithAtDialog by lazy {
        CommentWithAtDialog(this).apply {
            setCommentListener(object : CommentWithAtDialog.CommentCallback {
                override fun onSendComment(cont: CharSequence) {
                    presenter?.sendComment(mOfferId, mSubmitUserId, cont)
                }

                override fun onAtCallback() {
                    toContactActivity()
                }
            })
        }
    }

    /**
     * 显示评论框
     */
    private fun showCommentDialog() {
        if (!mCommentWithAtDialog.isShowing) {
            mCommentWithAtDialog.show()
            // Called after show on each opening, so the anonymous option stays hidden.
            mCommentWithAtDialog.hideAnonymousView()
        }
    }

    private val mShareDialog by lazy {
        ShareDialog(this).apply {
            setShareListener(GoldIdeaDetailShareCallback(this@GoldIdeaDetailActivity))
        }
    }

    /**
     * 显示分享窗口
     */
    private fun showShareDialog() {
        // Title, link and text are set again on each opening, so they follow the current mOfferId;
        // without a logged-in user the description setters are skipped.
        if (!mShareDialog.isShowing) {
            mShareDialog.setWxShareTitle("知云分享")
            mShareDialog.setCanShareToZy(false)
            mShareDialog.setWxShareUrl(ShareUrlFactory.generateGoldIdeaDetailUrl(mOfferId))
            UserContext.user?.let {
                mShareDialog.setWxShareDesc("@" + it.userName + " 在知云发布了一条超赞的点子，快来看看吧~")
                mShareDialog.setWxTimeLineTitle("@" + it.userName + " 在知云发布了一条超赞的点子，快来看看吧~")
                mShareDialog.setCircleShowDesc(true); // 微信朋友圈的title显示描述文字
            }
            mShareDialog.show()
        }
    }

    fun toContactActivity() {
        startActivityForResult(
            Intent(this@GoldIdeaDetailActivity, PublishContactActivity::class.java),
            CODE_REQUEST_CONTACT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker result becomes a userId to userName map; users with empty names are left out,
        // and a repeated id keeps the last name.
        if (resultCode == RESULT_OK && requestCode == CODE_REQUEST_CONTACT) {
            val list = data?.getParcelableArrayListExtra<AbilityUsers>("data")
            val map = mutableMapOf<String, String>()
            list?.forEach {
                if (!it.userName.isNullOrEmpty()) {
                    map[it.userId] = it.userName
                }
            }
            mCommentWithAtDialog.setAtString(map)
        }
    }

    private val mPagerAdapter by lazy { PagerAdapter(this) }
    /**
     * Holds ready fragment instances and returns them by position instead of creating new ones.
     */
    class PagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        private val mFragments = mutableListOf<Fragment>()

        override fun getItemCount(): Int {
            return mFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        fun submitList(fragments: List<Fragment>) {
            mFragments.clear()
            // Copies the references, so later changes to the activity's list do not reach the
            // adapter until submitList is called again.
            mFragments.addAll(fragments)
            notifyDataSetChanged()
        }
    }

    private fun updateAdmireCount() {
        viewScope {
            // A red flower marks that the user has admired, otherwise the plain list icon.
            val icIdea = if (mIsAdmire) {
                R.drawable.icon_gold_idea_detail_flower_red
            } else {
                R.drawable.icon_gold_idea_list_flower
            }
            tvFlowerCount.text = mAdmireCount.toString()
            tabLayout.getTabAt(1)?.text = "赞赏($mAdmireCount)"
            ivFlower.setImageResource(icIdea)

            viewDetail.updateAdmireCount(mAdmireCount)

            // Sends the new total so observers of this key can update their own count.
            LiveEventBus.get()
                .with("gold_idea_refresh_admire", Int::class.java)
                .post(mAdmireCount)
        }
    }

    private val mAdmireDialog by lazy {
        AdmireGoldIdeaDialog(this)
    }

    /**
     * 点赞成功的弹窗
     */
    fun showAdmireSuccessfulDialog() {
        if (!mAdmireDialog.isShowing) {
            mAdmireDialog.show()
        }
    }

    /**
     * 进入到勋章详情
     */
    fun toMedalDetail() {
        val intent = Intent(this@GoldIdeaDetailActivity, GoldIdeaMedalDetailActivity::class.java)
        intent.putExtra("medalType", "5")
        // The offer id goes as the medal condition, together with a fixed medal type.
        intent.putExtra("medalCondition", mOfferId.toString())
        startActivity(intent)
    }


    private fun onOffsetChange(verticalOffset: Int) {
        // Each offset change is passed to the handler with this activity, which applies it to the
        // views.
        viewScope(GoldIdeaDetailOffsetChangeHandler(verticalOffset, this))
    }
}
