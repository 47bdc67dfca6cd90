/*
 * Shows one feed post in detail: a header with author and time, a body whose layout depends on the
 * post type, and two paged tabs listing its comments and its likes. The post arrives either
 * serialized in the intent and is rendered at once, or as an id that the presenter fetches before
 * it comes back through initData; both paths end in initView. Presenter callbacks and LiveEventBus
 * events change the counters on mDynamic, update the tab titles, and post the changed object on
 * "dynamic_detail_change" so other screens can resync. Taps on the endless-like button launch
 * heart animations that add to a pending count, which is reported once the last heart leaves the
 * overlay. initTabs must run before initData, because initData writes counts into the titles of
 * tabs 0 and 1.
 */
package com.garrenex.zcloud.dynamic.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.green.hand.library.widget.EmojiTextview
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.at.CommentWithAtDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.PlaceHolderUtil
import com.garrenex.core.util.UrlUtil
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.activity.recommend.weekly.WeeRecDetailActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.dynamic.detail.comment.DynamicCommentListFragment
import com.garrenex.zcloud.dynamic.detail.like.DynamicLikeListFragment
import com.garrenex.zcloud.dynamic.home.BezierEvaluator
import com.garrenex.zcloud.dynamic.list.AtUserSpan
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.DisplayUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import com.garrenex.zcloud.util.PatternUtil
import com.garrenex.zcloud.util.ReadShareStringUtil
import com.garrenex.zcloud.view.AppBarStateChangeListener
import com.garrenex.zcloud.view.DynamicImageLayout
import com.zy.mentor.dialog.AsMasterApplyDialog

import java.io.Serializable
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_dynamic_detail.*

import me.samlss.broccoli.Broccoli

/**
 * 动态详情页
 */
class DynamicDetailsActivity : MvpActvity<DynamicDetailPresenter>(), DynamicDetailContract.View {

    /**
     * Index 0 holds the comment list fragment and index 1 the like list fragment. commentSuccess
     * and goodSuccess reach them by these positions, so the order of the adds in initTabs matters.
     */
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Stays null until initData receives a non-null post. Until then most click handlers check for
     * null and do nothing.
     */
    internal var mDynamic: Dynamic? = null
    /**
     * Skeleton placeholders are laid over the avatar, name, time and body in registClickView and
     * removed once a post is rendered, or in onDestroy.
     */
    private val mPlaceHolderManager = Broccoli()
    /**
     * Holds the time of the previous body tap in milliseconds, so showGoodHeart can detect a
     * double tap.
     */
    private var mCurrentTime = 0L
    private var mCommentDialog : CommentWithAtDialog? = null
    /**
     * Holds the follow state from the presenter. initFollowStatusUiView draws 0 as followed, and
     * draws null or any other value as not followed.
     */
    private var mFocusStatus : Int? = null
    /**
     * Set to true only when the post author is not the logged-in user. Only then may showAvatar
     * reveal the follow button in the collapsed toolbar.
     */
    private var mIsOtherUser = false
    private var mDeleteDialog : AsMasterApplyDialog? = null
    private var mShareDialog : ShareDialog? = null
    /**
     * Holds the optional page tag passed by navXB. The value "XBDyna" hides the study-name label.
     */
    private var mPage:String? = null

    /**
     * Holds the book title parsed from a reading-share post (type 7) and is used in the share
     * title. For other types it stays null, and the share text then uses an empty title.
     */
    private var mBookName:String? = null

    override fun createPresenter(): DynamicDetailPresenter = DynamicDetailPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_detail)
        // nav and navXB put the post itself in the intent, while startThsiActivity passes only an
        // "id" extra.
        val extraDynamic = intent.getSerializableExtra("dynamic") as Dynamic?
        val id = intent.getStringExtra("id")
        mPage=intent.getStringExtra("page")
        // Placeholders and listeners are set up before any data exists, so the skeleton is visible
        // while a fetch by id is still in flight.
        registClickView()
        // An id takes precedence over a serialized post. The tabs are built from the id and the
        // post is requested from the presenter; without an id, the passed post's societyId seeds
        // the tabs and the post is rendered right away.
        if (id!=null){
            initTabs(id)
            presenter?.getDynamicDetail(id)
        }else{
            initTabs(extraDynamic?.societyId)
            initData(extraDynamic)
        }

        // These observers are bound to this activity's lifecycle. Comment add and delete events
        // only adjust the local count by one. A removal event carries the comment and is applied
        // only when its dynamicId matches this post.
        LiveEventBus.get().with("dynamic_comment_add", String::class.java).observe(this, Observer { setDataChangeCommentUi() })
        LiveEventBus.get().with("dynamic_comment_delete", String::class.java).observe(this, Observer { onDelComment() })
        LiveEventBus.get().with("dynamic_comment_remove", DynamicComment::class.java)
                .observe(this, Observer {
                    if (it?.dynamicId == mDynamic?.societyId) {
                        presenter?.removeComment(mDynamic?.commentList, it?.commentId)
                    }
                })
    }

    /**
     * 获取动态成功
     */
    override fun initData(dynamic: Dynamic?) {
        // A null post leaves the placeholders showing and the view untouched.
        if (dynamic==null){
            return
        }
        mDynamic = dynamic
        mPlaceHolderManager.removeAllPlaceholders()
        // The follow status is queried only for someone else's post. For the user's own post,
        // mFocusStatus stays null.
        if(AppSetting.inst.userId != dynamic.userId)
        {
            mIsOtherUser = true

            presenter?.queryIsFocus(dynamic.userId)

        }

        // The "XBDyna" page always hides the study name. Elsewhere the study name shows only when
        // it is non-empty.
        if ("XBDyna" == mPage){
            tv_study_name.isVisible=false
        }else{
            if (dynamic.studyName.isNullOrEmpty()){
                tv_study_name.isVisible=false
            }else{
                tv_study_name.isVisible=true
                tv_study_name.text=dynamic.studyName
            }
        }

        // Both counts are formatted by NumberUtil before being written into the tab titles, for
        // example "评论(12)". getTabAt returns null if the tabs have not been created yet, and the
        // title is then skipped.
        val commentNum = NumberUtil.formatNumber(dynamic.commentNum)
        val praiseNum = NumberUtil.formatNumber(dynamic.praiseNum)
        tabLayout.getTabAt(0)?.text = "评论($commentNum)"
        tabLayout.getTabAt(1)?.text = "点赞($praiseNum)"

        initView(dynamic)
    }

    /**
     * 关注，判断状态
     */
    override fun initFocuseStatus(status: Int?) {
        // The status is only stored here. The button is redrawn the next time showAvatar reveals
        // it or a follow call succeeds.
        mFocusStatus = status
    }

    /**
     * 关注成功,取关成功
     */
    override fun dynamicFollowSuccess(followType: String) {
        // A follow type of "0" is stored as the followed state 0 and any other type as 1. This
        // matches initFollowStatusUiView, where only 0 is drawn as followed.
        if("0" == followType)
        {
            mFocusStatus = 0
        }
        else
        {
            mFocusStatus = 1
        }
        initFollowStatusUiView()
    }

    /**
     * 初始化选项卡
     */
    private fun initTabs(dynamicId: String?) {
        val tabTitles = arrayListOf("评论", "点赞")
        for (title in tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }

        // The comment list is created with the post id and three null arguments, and the like list
        // with the post id alone. A null id is passed through unchanged.
        mFragments.add(DynamicCommentListFragment.getInstance(dynamicId, null, null, null))
        mFragments.add(DynamicLikeListFragment.getInstance(dynamicId))

        val fragmentAdapter = FragmentAdapter(supportFragmentManager, mFragments, tabTitles)
        viewPager.adapter = fragmentAdapter

        // Each tab gets a custom view on first select or unselect, so its font weight and colour
        // can be styled. The text view inside that layout is looked up by android.R.id.text1, and
        // if it is missing the styling is skipped.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {//设置点击tab事件
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView == null) {
                    tab.setCustomView(R.layout.fee_item_tab_layout_customview)
                }
                val unselectedTextView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                if (unselectedTextView != null) {
                    unselectedTextView.typeface = Typeface.DEFAULT //取消粗体
                    unselectedTextView.setTextColor(mGrayColor)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView == null) {
                    tab.setCustomView(R.layout.fee_item_tab_layout_customview)
                }
                val unselectedTextView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                if (unselectedTextView != null) {
                    unselectedTextView.setTextColor(Color.BLACK) //选中时文本为黑色
                    unselectedTextView.typeface = Typeface.DEFAULT_BOLD //设置粗体
                }
            }
        })
        // Links tab clicks and page swipes in both directions.
        tabLayout.setupWithViewPager(viewPager)
        // A "position" extra of 1 opens the likes tab. Any other value, including the default 0,
        // keeps the comments tab.
        val position = intent.getIntExtra("position", 0)
        if (position == 1) viewPager.currentItem = 1
    }


    //#e60026
    private val mThemeColor = Color.parseColor("#e60026")
    /**
     * Used as the text colour of unselected tabs.
     */
    private val mGrayColor = Color.parseColor("#757575")

    /**
     * When the header is fully collapsed, the toolbar shows the avatar, the author name and
     * possibly the follow button. Every other state, including partly scrolled, hides them again.
     */
    private val appbarListener : AppBarStateChangeListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?)
        {
            when(state)
            {
                AppBarStateChangeListener.State.COLLAPSED->{//折叠状态
                    showAvatar()
                }else->{
                hideAvatar()
            }
            }
        }
    }

    private fun registClickView() {
        // The placeholders are shown immediately and are cleared by initData once a post has been
        // rendered.
        mPlaceHolderManager.addPlaceholder(
                PlaceHolderUtil.createAnimateHolders(civ_dy_detail_avatar,
                        nwfv_dy_detail,
                        tv_dy_detail_time,
                        etv_dy_detail))
        mPlaceHolderManager.show()

        abl_dy_detail.addOnOffsetChangedListener(appbarListener)

        // 返回键
        iv_dy_detail_back.setOnClickListener { finish() }

        // 关注
        rtv_dy_detail.setOnClickListener {
            // Sends the author id together with the current status. The result comes back through
            // dynamicFollowSuccess.
            presenter?.dynamicFollow(mDynamic?.userId, mFocusStatus)
        }
        // 评论
        contentTV.setOnClickListener { if (mDynamic != null) showCommentDialog() }
        // 删除动态
        tv_dy_detail_delete.setOnClickListener {
            // Deleting is offered only when the server flag canDel equals 1.
            if (mDynamic?.canDel == 1)
            {
                showDeleteDialog()
            }
        }
        // 点赞
        v_dy_detail_good.setOnClickListener { mDynamic?.let { presenter?.onDynamicGoodup(it) } }
        // 分享
        tv_dy_detail_share_num.setOnClickListener {
            // Sharing needs a loaded post. The dialog is created once and reused, and its title,
            // description, link and listener are set again before every show.
            if (mDynamic == null){
                return@setOnClickListener
            }else{
                if(mShareDialog == null )
                {
                    mShareDialog = ShareDialog(this)
                }

                val user = UserContext.getUser()

                // Reading shares (type 7) use a separate web page. All other types use the square
                // page.
                var pageName = "SquareShare"
                if ((mDynamic!=null && mDynamic!!.publishType == 7))
                {
                    pageName = "ReadingSharing"
                }

                // The title depends on the type. Type 7 uses the logged-in user's name and
                // mBookName, and type 6 uses the author's name with the course title when present.
                // Any other type gets a generic line with the author's name.
                val wcDesc:String
                if ((mDynamic!=null && mDynamic!!.publishType == 7))
                {
                    wcDesc = "${user?.userName} 提交了《${mBookName?:""}》的读书分享,快来看看吧~"
                }else if (mDynamic?.publishType == 6){

                    if(mDynamic?.courseTitle.isNullOrEmpty()){
                        wcDesc = "${mDynamic?.userName} 提交了学习分享，快来看看吧~"
                    }else{
                        wcDesc = "${mDynamic?.userName} 提交了《${mDynamic?.courseTitle}》课程的分享，快来看看吧~"
                    }

                }
                else
                {
                    wcDesc = "@${mDynamic?.userName} 在知云发布了一条超赞的动态,快来看看吧~"
                }

                // The link is built by replacing the "hyzxapi/" segment of BASE_URL with the page
                // path, then appending the post id, unit id and user id. For example, post 42 of
                // type 7 gives ".../bonusMall/ReadingSharing.html?societyId=42&unitId=…&userId=…".
                // If BASE_URL lacks that segment, the replace leaves it unchanged.
                val url = Constants.BASE_URL.replace("hyzxapi/", "bonusMall/${pageName}.html?societyId=",false)+mDynamic!!.societyId+"&unitId="+ AppSetting.inst.unitId+"&userId="+user?.userId
                mShareDialog?.setWxShareTitle(wcDesc)
                mShareDialog?.setCircleShowDesc(true)
                mShareDialog?.setWxShareDesc("集智  开放  共享")
                mShareDialog?.setWxShareUrl(url)
                mShareDialog?.setShareListener(DynamicDetailsActivityRegistClickViewShareCallback(this))
                // Does not show the dialog again if it is already open.
                if (mShareDialog!!.isShowing() == false) {
                    mShareDialog?.show()
                }
            }

        }

        // 无限赞
        tv_dy_detail_infinity_good.setOnClickListener {
            // Each tap raises both the displayed total (praiseAmount) and the pending count of
            // unreported taps (infinityGoodSum). It then launches one heart from the button's
            // position on screen.
            mDynamic?.apply {
                praiseAmount++
                infinityGoodSum++
                tv_dy_detail_infinity_good.text = NumberUtil.formatNumber(praiseAmount)
                // Writes into the shared location buffer, with x at index 0 and y at index 1.
                tv_dy_detail_infinity_good.getLocationOnScreen(location)
                showHeart(location[0].toFloat(), location[1].toFloat(), this, 100)
            }
        }
    }

    /**
     * 显示爱心效果
     */
    private fun showGoodHeart() {

        // This is reached by tapping the body text through the like span built in initView, and
        // does nothing before a post is loaded.
        if (mDynamic == null) return

        if (mHandler == null) mHandler = Handler()

        // A heart appears only on a tap that follows the previous one within INTERANL. For
        // example, taps at 1000 ms and 1300 ms give an interval of 300, which is below 500, so a
        // heart shows. A third tap at 2000 ms gives 700 and shows nothing. The first tap is
        // compared against 0 and never qualifies.
        val nextTime = System.currentTimeMillis()
        val interval = nextTime - mCurrentTime
        mCurrentTime = nextTime

        //两次点击间隔小于INTERANL时显示爱心
        if (interval < INTERANL) {
            mDynamic?.apply {
                praiseAmount++
                infinityGoodSum++
                tv_dy_detail_infinity_good.text = NumberUtil.formatNumber(praiseAmount)
                tv_dy_detail_infinity_good.getLocationOnScreen(location)
                showHeart(location[0].toFloat(), location[1].toFloat(), this, 100)
            }
        }
    }

    private var mHandler: Handler? = null
    /**
     * The double-tap threshold in milliseconds.
     */
    private val INTERANL: Long = 500
    /**
     * A reused buffer for getLocationOnScreen, holding x at index 0 and y at index 1.
     */
    private val location = IntArray(2)


    /**
     * 显示爱心效果
     * @param x x坐标
     * @param y y坐标
     * @param bitmapWidth 爱心宽高
     */
    private fun showHeart(x: Float, y: Float, dynamic: Dynamic, bitmapWidth: Int) {

        // The heart is a square bitmapWidth pixels wide. Both callers pass 100, so the 50-pixel
        // shift puts the heart's centre at the tap's x.
        val lp = FrameLayout.LayoutParams(bitmapWidth, bitmapWidth)
        val heart = ImageView(this)
        heart.x = (x - 50)
        heart.y = y

        // The overlay holds every heart that is still flying. Its child count tells onAnimationEnd
        // when the last one has finished.
        fl_dy_detail_heart_content.addView(heart, lp)

        //构造属性动画
        val valueAnimator = getBezierAnimator(heart, x, y)


        //开始动画
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The synthetic view reference can be null once the activity's views are gone.
                if (fl_dy_detail_heart_content == null) return

                // The count is reported in a batch. Hearts whose animations overlap add to
                // infinityGoodSum, and only the removal that empties the overlay sends it. For
                // example, three quick taps send one report with the current sum after the third
                // heart lands, instead of three reports.
                fl_dy_detail_heart_content.removeView(heart)
                //如果是最后一个动画, 那么就更新点赞
                if (fl_dy_detail_heart_content.childCount == 0) {
                    val goodCount = mDynamic?.infinityGoodSum ?: 0L
                    if (goodCount > 0) presenter?.upInfinityGood(mDynamic, goodCount)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // The heart image is chosen only when the animation starts, using an index from
                // mRandom into mAnimateImg.
                ImageLoaderUtil.loadImage(this@DynamicDetailsActivity, mAnimateImg[mRandom.nextInt(5)], heart)
            }
        })
        valueAnimator.start()
        // Every animator is kept here so that onDestroy can cancel those still running.
        if (mHeartAnimatorList == null) mHeartAnimatorList = ArrayList()
        mHeartAnimatorList?.add(valueAnimator)
    }

    private val mRandom = SecureRandom()
    /**
     * Horizontal offsets in pixels for the Bezier control points, picked at random by randomInt.
     */
    private val mBeziorX = intArrayOf(300, 200, 100, 150)
    private val mAnimateImg = intArrayOf(R.drawable.icon_good_ani1, R.drawable.icon_good_ani2,
            R.drawable.icon_good_ani3, R.drawable.icon_good_ani4, R.drawable.icon_good_ani5, R.drawable.icon_good_ani6)

    /**
     * Returns one of the offsets in mBeziorX, using an index drawn from mRandom.
     */
    private fun randomInt(): Int = mBeziorX[mRandom.nextInt(mBeziorX.size - 1)]

    /**
     * The heart starts at (x-50, y) and ends 800 pixels straight above that point. The control
     * points sit 400 and 600 pixels up, one shifted left and one right, which gives a swaying
     * path. For example, x=500 and y=1000 give a start of (450,1000), an end of (450,200), and
     * controls at (500-a, 600) and (500+b, 400). BezierEvaluator computes each point over 2000 ms
     * of linear time, and the update listener moves the target to it.
     */
    private fun getBezierAnimator(target: ImageView, x: Float, y: Float): ValueAnimator {

        //初始值
        val startValue = PointF(x - 50f, y)
        //两个控制点
        val oneValue = PointF(x - randomInt(), y - 400)
        val twoValue = PointF(x + randomInt(), y - 600)
        //结束值
        val endValue = PointF(x - 50f, y - 800)
        //构造器
        val evaluator = BezierEvaluator(oneValue, twoValue)
        // 赋值，属性动画，后面的参数可以是1个或者多个对象
        val anim = ObjectAnimator.ofObject(evaluator, startValue, endValue)
        //线性差值器
        anim.interpolator = LinearInterpolator()
        //2秒钟
        anim.duration = 2000
        //添加过程监听，每次回调时更新爱心位置
        anim.addUpdateListener(DynamicDetailsActivityGetBezierAnimatorUpdateListener(target))
        // The caller adds its own listener and starts the animation.
        return anim
    }

    /**
     * Created lazily on the first heart and only ever added to. onDestroy walks it to cancel the
     * animators that are still running.
     */
    private var mHeartAnimatorList: MutableList<ValueAnimator>? = null

    /**
     * 显示评论dialog
     */
    private fun showCommentDialog() {
        // The dialog is reused, but its callback is bound again on every call because it closes
        // over the current mDynamic.
        if(mCommentDialog == null)
        {
            mCommentDialog = CommentWithAtDialog(this)
        }

        mCommentDialog?.setCommentListener(object : CommentWithAtDialog.CommentCallback {
            override fun onSendComment(cont: CharSequence) {
                // Sends the post id, the text and the dialog's anonymous flag. Success comes back
                // through commentSuccess.
                presenter?.publicDynamicComment(mDynamic!!.societyId, cont, mCommentDialog?.getAnonymous())
            }

            override fun onAtCallback() {
                val intent = Intent(this@DynamicDetailsActivity, PublishContactActivity::class.java)
                // The contact picker result returns under request code 1002 and is handled in
                // onActivityResult.
                startActivityForResult(intent, 1002)
            }
        })

        // The anonymous and @ controls are enabled after show, and only when the dialog is not
        // already open.
        if (mCommentDialog != null && !mCommentDialog!!.isShowing) {
            mCommentDialog!!.show()
            mCommentDialog!!.showAnonymousView()
            mCommentDialog!!.showAt();
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Builds a map from userId to userName from the picked contacts and skips those without a
        // name. The map stays null when nothing was returned, and that null is still passed to
        // setAtString.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            var map: MutableMap<String, String>? = null
            data?.getParcelableArrayListExtra<AbilityUsers>("data")?.forEach {
                if (map == null) {
                    map = mutableMapOf()
                }
                val userName = it.userName

                if (!userName.isNullOrEmpty()) map!![it.userId] = it.userName!!
            }

            mCommentDialog?.setAtString(map)
        }
    }


    /**
     * 显示对话框
     */
    private fun showDeleteDialog() {
        // The same dialog instance is also used by the delete buttons of type 6 and type 7 posts,
        // with other presenter calls. The listener is therefore set again here so that it always
        // deletes through deleteDynamic.
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteDynamic(mDynamic!!)
            }
        })
        mDeleteDialog?.showDialog()
        // The message is set after showDialog on every open.
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    private fun initView(dynamic: Dynamic) {
        val groupName = dynamic.groupName

        // 话题 + 内容
        val content : String? = if (!groupName.isNullOrEmpty()) {
            val title = "#$groupName# "
            title + (dynamic.publishContent?:"")
        }
        else {
            dynamic.publishContent
        }

        // Mentions are parsed for every type except 6. Type 6 hides this text view and parses its
        // body separately further down.
        if (!content.isNullOrEmpty() &&
            dynamic.publishType != 6) {
            // 格式: {@用户名,userId}
            val p = Pattern.compile("\\{@(.*?)\\}")
            val m = p.matcher(content)

            val spanable = SpannableString(content)

            var spanStart = -1

            while (m.find()) {
                val at = m.group(1)
                val start: Int = m.start()
                val end: Int = m.end()

                // 从at中取出显示名称和userId
                val atUser = at.split(",")
                val atName = atUser[0]
                var atUserId : String? = null;
                if(atUser.size > 1){
                     atUserId= atUser[1]
                }
                // @ 的用户 字体颜色
                spanable.setSpan(AtUserSpan("@$atName", mThemeColor, Rect()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val targetId = atUserId

                if (targetId != null) {
                    // The empty updateDrawState suppresses ClickableSpan's default link colour and
                    // underline, so the mention keeps the look given by AtUserSpan.
                    spanable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // 跳转到个人信息界面
                            PersonHomePageActivity.startThisActivity(this@DynamicDetailsActivity, targetId, true, dynamic.canDel==1)
                        }

                        override fun updateDrawState(ds: TextPaint) {

                        }

                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Records where the first mention starts. The like span stops there.
                if (spanStart == -1) spanStart = start
            }

            if (!groupName.isNullOrEmpty()) {
                val groupColor = Color.parseColor("#0F5A80")
                // The topic colour covers "#", the name and the closing "#", which is
                // groupName.length + 2 characters. For "Books" that is the range 0 to 7.
                spanable.setSpan(ForegroundColorSpan(groupColor), 0, groupName.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The double-tap like span runs from 0 up to the first mention, or across the whole
            // text when there is none. For "#Books# hi {@Tom,1}" it covers 0 to 11, so taps on the
            // mention open the profile instead.
            var spanEnd = spanStart
            if (spanStart == -1) spanEnd = spanable.length

            // 点赞心形动画，放到最后
            spanable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showGoodHeart()
                }

                override fun updateDrawState(ds: TextPaint) {

                }

            }, 0, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The body is set only when the content is non-empty. Otherwise the view keeps its
            // layout default.
            etv_dy_detail.text = spanable
        }

        // 头像
        ImageLoaderUtil.loadLittleAvatar(this, dynamic.headUrl, civ_dy_detail)

        // The same avatar is loaded into the toolbar avatar and the header avatar.
        ImageLoaderUtil.loadLittleAvatar(this, dynamic.headUrl, civ_dy_detail_avatar)

        nwfv_dy_detail.setNameValue(dynamic.userName)

        // 认证标识
        if (dynamic.isAnonymous == "1") {
            // Anonymous posts get the flags "1","1" and a name in the theme colour. Other posts
            // show their own vip and lecturer flags.
            nwfv_dy_detail.setNameFlag("1","1")
            nwfv_dy_detail.setTextColor(mThemeColor)
        }
        else {
            nwfv_dy_detail.setNameFlag(dynamic.isVip, dynamic.isLecturer)
        }

        // 位置
        if (!dynamic.positionName.isNullOrEmpty()) {
            // The location is shown only when it is non-empty. Otherwise the label keeps its
            // layout visibility.
            tv_dynamic_location_text.visibility = View.VISIBLE
            tv_dynamic_location_text.text = dynamic.positionName
        }

        // 标识
        if (dynamic.isHandpick==0){
            // The badge image is loaded only when isHandpick equals 0.
            ImageLoaderUtil.loadImage(this@DynamicDetailsActivity, R.mipmap.icon_goodest, iv_dynamic_type_lesson)
        }

        // 时间
        val publishTime = dynamic.diffTime

        // Types 6 and 7 write the time into the second label, because their branch further down
        // hides the main time label.
        val shareWritTimeTV = if (dynamic.publishType == 6 || dynamic.publishType == 7 ) {
            tv_dy_detail_time2
        } else {
            tv_dy_detail_time
        }

        var timeContent : String? = null
        // diffTime is compared against 86400, the number of seconds in a day. Older posts get an
        // absolute date: publishTime is parsed as "yyyy-MM-dd HH:mm:ss" and formatted with one of
        // the two display patterns, one without the year and one with it. Newer posts get
        // FormatTimeUtil's relative text.
        if (publishTime > 24 * 3600)
        {
            val date = Date()
            val nowCalendar = Calendar.getInstance()
            val createCalendar = Calendar.getInstance()
            timeContent = DynamicDateUtil.formatMsgData(dynamic.publishTime,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                    SimpleDateFormat("MM月dd日 HH:mm"),
                    SimpleDateFormat("yyyy年MM月dd日 HH:mm"),
                    date,
                    nowCalendar,
                    createCalendar)
        }
        else
        {
            timeContent = FormatTimeUtil.formatSecond(publishTime)
        }

        // Suffix rules: the IP city follows a "·", and the department is added after three spaces
        // only when it differs from the city. A department alone follows a "·". For example, the
        // city Shanghai with the department Sales gives "<time>·Shanghai   Sales", and Shanghai
        // with Shanghai gives "<time>·Shanghai".
        if(dynamic.ipCity != null)
        {
            timeContent += "·"+dynamic.ipCity

            if(dynamic.deptName != null && dynamic.ipCity != dynamic.deptName)
            {
                timeContent += "   "+dynamic.deptName
            }
        }
        else if(dynamic.deptName != null)
        {
            timeContent += "·"+dynamic.deptName
        }
        shareWritTimeTV.text = timeContent

        // 删除动态
        if( dynamic.publishType!= 6&&
            dynamic.publishType!= 7
        )
        {
            // The header delete button is set here only for types other than 6 and 7. Those two
            // types get their own delete button inside the layout they inflate.
            if (dynamic.canDel == 1)
            {
                tv_dy_detail_delete.visibility= View.VISIBLE
            }
            else
            {
                tv_dy_detail_delete.visibility= View.GONE
            }
        }

        // 点赞数
        val praiseNum = dynamic.praiseNum
        // A count of zero or below shows the label "点赞" instead of a number. The share count
        // follows the same rule.
        likeCountTV_lesson.text = if(praiseNum > 0)
        {
            NumberUtil.formatNumber(praiseNum)
        }
        else
        {
            "点赞"
        }
        // The endless-like button always shows the formatted praiseAmount, even when it is zero.
        tv_dy_detail_infinity_good.text = NumberUtil.formatNumber(dynamic.praiseAmount)

        // 分享数
        val shareNum = dynamic.shareNum
        tv_dy_detail_share_num.text = if(shareNum > 0)
        {
            NumberUtil.formatNumber(shareNum)
        }
        else
        {
            "分享"
        }



        // 图标
        if(dynamic.praiseStatus == "0")//0已点赞、1未点赞
        {
            // The pressed icon shows for praiseStatus "0" (liked). Any other value shows the
            // normal icon.
            iv_gd_small_lesson.setImageResource(R.mipmap.icon_dynamic_like_press)
        }
        else
        {
            iv_gd_small_lesson.setImageResource(R.drawable.icon_dynamic_list_goods)
        }

        // 根据类型显示不同的Ui布局
        if( dynamic.publishType!= 3&&
            dynamic.publishType!= 4&&
            dynamic.publishType!= 2&&
            dynamic.publishType!= 5
        )
        {
            // A learning share hides the stars, the endless-like button, the body text and the
            // main time label, and changes the comment prompt to "写评论~".
            if (dynamic.publishType == 6)//课程分享
            {
                findViewById<TextView>(R.id.contentTV).text = "写评论~"
                findViewById<LinearLayout>(R.id.ll_dy_detail_starts).visibility = View.GONE
                findViewById<TextView>(R.id.tv_dy_detail_infinity_good).visibility = View.GONE
                findViewById<EmojiTextview>(R.id.etv_dy_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_dy_detail_time).visibility = View.GONE

                // The layout is inflated with its parent but not attached, so it gets FrameLayout
                // params, and is then added once.
                val child = LayoutInflater.from(this).inflate(R.layout.widget_dynamic_detail_learn_share, fl_dy_detail, false)
                fl_dy_detail.addView(child)

                // When deleting is allowed, the inner delete button binds the shared mDeleteDialog
                // to deleteLearn531Dynamic on each click. Otherwise the button is hidden.
                if(dynamic.canDel == 1){
                    if ((child.findViewById(R.id.tv_detail_ls_delete) as TextView).visibility == View.GONE ){
                        (child.findViewById(R.id.tv_detail_ls_delete) as TextView).visibility  = View.VISIBLE
                    }
                    (child.findViewById(R.id.tv_detail_ls_delete) as TextView).setOnClickListener {
                        if(mDeleteDialog == null )
                        {
                            mDeleteDialog = AsMasterApplyDialog(this)
                        }
                        mDeleteDialog?.setAsMasterApplyListener(object :AsMasterApplyDialog.AsMasterApplyCallback{
                            override fun applyCallback() {
                                dynamic.let { it1 -> presenter?.deleteLearn531Dynamic(it1) }
                            }
                        });
                        mDeleteDialog?.showDialog()
                        mDeleteDialog?.setMessageNote("是否删除该条531分享内容？")
                    }
                }else{
                    if ((child.findViewById(R.id.tv_detail_ls_delete) as TextView).visibility == View.VISIBLE){
                        (child.findViewById(R.id.tv_detail_ls_delete) as TextView).visibility = View.GONE
                    }
                }

                // The body holds three sections tagged xdth, yzds and zxds. [\s\S]*? spans
                // newlines and stops at the first "}". Only the first occurrence of each tag is
                // used, and a missing tag leaves its text view unchanged.
                val regexXdth = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")
                val regexTodo = Pattern.compile("\\{yzds:([\\s\\S]*?)\\}")
                val regexJust = Pattern.compile("\\{zxds:([\\s\\S]*?)\\}")
                if(!dynamic.publishContent.isNullOrEmpty()) {
                    val mXdth = regexXdth.matcher(dynamic.publishContent)
                    val mTodo = regexTodo.matcher(dynamic.publishContent)
                    val mJust = regexJust.matcher(dynamic.publishContent)

                    if (mXdth.find()) {        var xdthContent = mXdth.group(1)
                        (child.findViewById(R.id.tv_dynamic_ls_xdth) as TextView).text = xdthContent
                    }
                    if (mTodo.find()) {    var todoContent = mTodo.group(1)
                        (child.findViewById(R.id.tv_dynamic_ls_todo) as TextView).text = todoContent
                    }
                    if (mJust.find()) {    var justContent = mJust.group(1)
                        (child.findViewById(R.id.tv_dynamic_ls_just) as TextView).text = justContent

                    }
                }

                val courseTitle = dynamic.courseTitle
                // The course title goes into the inner location label. With no title, that label
                // and its divider are hidden.
                if (courseTitle.isNullOrEmpty()){
                    (child.findViewById(R.id.tv_dynamic_location_text) as TextView).visibility=View.GONE
                    (child.findViewById(R.id.v_dy_ls_line3) as View).visibility = View.GONE
                }else{
                    (child.findViewById(R.id.tv_dynamic_location_text) as TextView).text=dynamic.courseTitle
                }

            }
            else if(dynamic.publishType == 7)
            {
                // A reading share hides the same header parts as a learning share and inflates the
                // reading-share layout instead.
                findViewById<TextView>(R.id.contentTV).text = "写评论~"
                findViewById<LinearLayout>(R.id.ll_dy_detail_starts).visibility = View.GONE
                findViewById<TextView>(R.id.tv_dy_detail_infinity_good).visibility = View.GONE
                findViewById<EmojiTextview>(R.id.etv_dy_detail).visibility = View.GONE
                findViewById<TextView>(R.id.tv_dy_detail_time).visibility = View.GONE

                val child = LayoutInflater.from(this).inflate(R.layout.widget_rs_detail_item, fl_dy_detail, false)
                fl_dy_detail.addView(child)

                // This delete button works like the type 6 one but calls deleteReadShareDynamic.
                if(dynamic.canDel == 1){
                    if ((child.findViewById(R.id.tv_rs_delete) as TextView).visibility == View.GONE ){
                        (child.findViewById(R.id.tv_rs_delete) as TextView).visibility  = View.VISIBLE
                    }
                    (child.findViewById(R.id.tv_rs_delete) as TextView).setOnClickListener {
                        if(mDeleteDialog == null )
                        {
                            mDeleteDialog = AsMasterApplyDialog(this)
                        }
                        mDeleteDialog?.setAsMasterApplyListener(object :AsMasterApplyDialog.AsMasterApplyCallback{
                            override fun applyCallback() {
                                dynamic.let { it1 -> presenter?.deleteReadShareDynamic(it1) }
                            }
                        });
                        mDeleteDialog?.showDialog()
                        mDeleteDialog?.setMessageNote("是否删除该条531分享内容？")
                    }
                }else{
                    if ((child.findViewById(R.id.tv_rs_delete) as TextView).visibility == View.VISIBLE){
                        (child.findViewById(R.id.tv_rs_delete) as TextView).visibility = View.GONE
                    }
                }


                // The patterns for book name, section text and star rating come from PatternUtil,
                // and group 1 of each is used.
                val regexBookName = Pattern.compile(PatternUtil.getRSBookNameRegex())

                val regexXdth = Pattern.compile(PatternUtil.getRSXdthRegex())

                val regexStarInfo = Pattern.compile(PatternUtil.getRSRecomRegex())
                if(!dynamic.publishContent.isNullOrEmpty()) {
                    val bookNameMatcher = regexBookName.matcher(dynamic.publishContent)
                    val mXdth = regexXdth.matcher(dynamic.publishContent)
                    val mStarInfo = regexStarInfo.matcher(dynamic.publishContent)

                    // Sets mBookName, which the share button later uses in its title.
                    if (bookNameMatcher.find()) {
                        mBookName = bookNameMatcher.group(1)
                        (child.findViewById(R.id.tv_rs_book_name) as TextView).text = mBookName
                    }

                    if (mXdth.find()) {
                        val title = mXdth.group(1)
                        (child.findViewById(R.id.tv_rs_book_xdth) as TextView).text = title
                    }

                    // The star value is parsed as a float. "4.5" gives a rating of 4.5 and the
                    // description for 4, since toInt truncates. A value that does not parse leaves
                    // both the rating and the description unchanged.
                    if (mStarInfo.find()) {
                        val starInfo = mStarInfo.group(1)
                        if ((!starInfo.isNullOrEmpty())) {
                            try {
                                val starF = starInfo.toFloat()
                                (child.findViewById(R.id.mrb_rs_list_star) as MaterialRatingBar).setRating(starF)
                                (child.findViewById(R.id.tv_rs_recom_desc) as TextView).text = ReadShareStringUtil.getRecomStringByStar(starF.toInt())
                            } catch (e: Exception) {

                            }
                        }
                    }
                }

                // linkAddr is a comma-separated list of image URLs, and all of them go to the
                // image grid.
                val picAddrArray = dynamic.linkAddr
                if (!picAddrArray.isNullOrEmpty()) {
                    val diyView = (child.findViewById(R.id.dil_rs_imgs) as DynamicImageLayout)

                    val imageUrlList = picAddrArray.split(",")
                    diyView.setUrlList(imageUrlList)
                }
            }
            else
            {
                // A plain post hides the star row and shows only its pictures.
                findViewById<LinearLayout>(R.id.ll_dy_detail_starts).visibility = View.GONE

                // 图片
                val picAddrArray = dynamic.linkAddr
                if (!picAddrArray.isNullOrEmpty()) {
                    val imageUrlList = picAddrArray.split(",")
                    // More than one URL uses the multi-image grid. A single URL uses the sized
                    // single-image layout, and an empty linkAddr adds neither.
                    if (imageUrlList.size > 1) initMultyPic(imageUrlList)
                    else initSiglePic(imageUrlList)
                }
            }
        }
        else // 讲堂显示
        {
            // comperScore is halved to get the number of star icons, using integer division. For
            // example, "7" gives 3, while null or a string that does not parse as an integer, such
            // as "4.5", gives 0, and the star row is then hidden.
            val count = try {
                val c = dynamic.comperScore?.toInt() ?: 0
                c/2
            } catch (e: Exception) {
                0
            }

            if(count > 0)
            {
                // Each star is 16.3 dp square with a 10 dp right margin, converted to pixels.
                val width = DisplayUtil.dip2px(this, 16.3f)
                val margin = DisplayUtil.dip2px(this, 10f)
                for (i in 0 until count) {
                    val iv = ImageView(this)
                    val lp = LinearLayout.LayoutParams(width, width)
                    lp.rightMargin = margin
                    ImageLoaderUtil.loadImage(this@DynamicDetailsActivity, R.mipmap.icon_star3, iv)
                    findViewById<LinearLayout>(R.id.ll_dy_detail_starts).addView(iv, lp)
                }
            }
            else
            {
                findViewById<LinearLayout>(R.id.ll_dy_detail_starts).visibility = View.GONE
            }

            // The card for types 2 to 5 is added after the star row has been filled.
            val child = LayoutInflater.from(this).inflate(R.layout.widget_dynamic_detail_lesson, fl_dy_detail, false)
            fl_dy_detail.addView(child)

            // Types 4 and 5 show the news cover and title. Types 2 and 3 show the course cover and
            // title.
            if (dynamic.publishType== 4||
                dynamic.publishType== 5
            ) {
                ImageLoaderUtil.loadRoundCourseCover(this, dynamic.newsCover, (child.findViewById(R.id.iv_dynamic_lesson_cover)))
                (child.findViewById(R.id.tv_dynamic_lesson_title) as TextView).text = dynamic.newsTitle
            }
            else
            {
                ImageLoaderUtil.loadRoundCourseCover(this, dynamic.courseCover, (child.findViewById(R.id.iv_dynamic_lesson_cover)))
                (child.findViewById(R.id.tv_dynamic_lesson_title) as TextView).text = dynamic.courseTitle
            }

            child.setOnClickListener {
                if (dynamic.publishType== 4||
                    dynamic.publishType== 5
                ) {
                    // News posts open the weekly-recommend detail, and the last argument is true
                    // only for type 4. Course posts go through CheckCourseUtil.
                    WeeRecDetailActivity.startThisActivity(this, dynamic.newsLink, dynamic.newsTitle, dynamic.courseId, dynamic.newsCover, dynamic.publishType== 4);
                }
                else
                {
                    CheckCourseUtil().startCheckCourse(this, dynamic.courseId)
                }
            }
        }
    }

    private fun initSiglePic(imageUrls: List<String>) {
        // The box size is taken from the "width" and "height" query parameters of the URL. The
        // maximum width is the screen width minus 135 dp, and the maximum height is that width
        // times 308/230 in integer arithmetic.
        val url =  imageUrls[0]
        // Inflated without a parent, so the layout params are supplied explicitly in addView
        // further down.
        val child = LayoutInflater.from(this).inflate(R.layout.widget_dynamic_pic_single, null)

        val params = UrlUtil.parseParams(url)
        var width = params["width"]
        var height = params["height"]

        var rWidth = (width?:0) //如果实现比例没有获取到，进行兼容
        var tvWidthMax = DisplayUtil.getDisplayWidth(this@DynamicDetailsActivity) - DisplayUtil.dip2px(this@DynamicDetailsActivity, 135f)
        var tvWidth = tvWidthMax

        var tvHeightMax = tvWidthMax * 308/230


        var tvHeight = tvHeightMax //默认为最大高度

        // Example with a 675-pixel maximum width and a 903-pixel maximum height: a 1000x800 image
        // is capped to a width of 675 and scaled to a height of 540, with the hint hidden. A
        // 400x2000 image keeps a width of 400, and its scaled height of 2000 exceeds the maximum,
        // so the box stays 400x903 and the hint shows. Without both parameters, the box is the
        // full maximum and the hint shows.
        if(width != null && height != null )
        {
            if(rWidth > tvWidthMax)
                rWidth = tvWidthMax


            tvWidth = rWidth;
            var h = height!!.toInt() * rWidth/width!!.toInt();

            if(h > tvHeightMax)//高度大于最大高度
            {
                child.findViewById<TextView>(R.id.tv_dy_detail_sigle).visibility = View.VISIBLE //显示点击查看大图
            }
            else //按比例缩小后的值
            {
                tvHeight = h
                child.findViewById<TextView>(R.id.tv_dy_detail_sigle).visibility = View.GONE
            }
        }
        else
        {
            child.findViewById<TextView>(R.id.tv_dy_detail_sigle).visibility = View.VISIBLE //显示点击查看大图
        }

        val lp = FrameLayout.LayoutParams(tvWidth, tvHeight)
        lp.leftMargin = DisplayUtil.dip2px(this@DynamicDetailsActivity, 15F)
        // The single image is indented 15 dp from the left.
        fl_dy_detail.addView(child, lp)

        ImageLoaderUtil.loadRoundCourseCover(this@DynamicDetailsActivity, url, (child.findViewById(R.id.iv_dy_detaile_single)))
        child.findViewById<ImageView>(R.id.iv_dy_detaile_single).setOnClickListener {
            // Opens the full list of image URLs in the photo viewer, starting at index 0.
            ShowPhotosActivity.startThisActivity(this, imageUrls, 0)
        }
    }

    private fun initMultyPic(imageUrls: List<String>) {
        val child = LayoutInflater.from(this).inflate(R.layout.widget_dynamic_pic_multy, fl_dy_detail, false)
        fl_dy_detail.addView(child)

        val diyView = (child.findViewById(R.id.dil_dy_detail) as DynamicImageLayout)
        // The grid is told to show every image.
        diyView.setIsShowAll(true)

        diyView.setUrlList(imageUrls)
    }

    override fun commentSuccess(data: DynamicComment?) {
        // The new comment is inserted at the head of the cached list, and the list is created
        // first if it is null. The count is then raised, and the comment is pushed to the top of
        // the comment fragment.
        if (mDynamic != null) {
            if (mDynamic!!.commentList == null) mDynamic!!.commentList = mutableListOf()
            mDynamic!!.commentList.add(0, data)
        }
        setDataChangeCommentUi()

        // Relies on index 0 being the comment list, as set up in initTabs.
        val fragment = mFragments[0]
        if (fragment is DynamicCommentListFragment) fragment.addHeadComment(data)
    }

    private fun setDataChangeCommentUi() {
        // Shared by a local comment success and the "dynamic_comment_add" event. It adds one to
        // commentNum and broadcasts the post. With no post loaded, the title shows 0 and null is
        // posted.
        mDynamic?.apply {
            val num = commentNum
            val increaseNum = num + 1
            commentNum = increaseNum
        }
        tabLayout.getTabAt(0)?.text = "评论(${NumberUtil.formatNumber(mDynamic?.commentNum?:0)})"

        LiveEventBus.get().with("dynamic_detail_change").post(mDynamic)
    }

    override fun goodSuccess(dynamic: Dynamic, type: String) {
        // Negative counts are shown as 0. The clamp applies only to the display and does not
        // change the post.
        var praiseNum = dynamic.praiseNum
        if(praiseNum < 0)
            praiseNum = 0

        likeCountTV_lesson.text = if (praiseNum > 0) NumberUtil.formatNumber(praiseNum) else "点赞"
        tabLayout.getTabAt(1)?.text = "点赞(${NumberUtil.formatNumber(praiseNum)})"
        // Relies on index 1 being the like list, which is asked to refresh its data.
        val fragment = mFragments[1]
        if (fragment is DynamicLikeListFragment) fragment.likeDataChange()

        if(dynamic.praiseStatus == "0")//0已点赞、1未点赞
        {
            iv_gd_small_lesson.setImageResource(R.mipmap.icon_dynamic_like_press)
        }
        else
        {
            iv_gd_small_lesson.setImageResource(R.drawable.icon_dynamic_list_goods)
        }

        // Broadcasts the post object returned by the presenter, not mDynamic.
        LiveEventBus.get().with("dynamic_detail_change").post(dynamic)
    }

    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        val tDeleteModerEvent = LiveEventBus.get().with(
                "dynamic_detail_delete")
        // Broadcasts the id of mDynamic so that lists can drop the post, then closes this screen.
        tDeleteModerEvent.post(mDynamic?.societyId)
        finish()
    }

    private fun onDelComment() {
        // Takes one off commentNum on each "dynamic_comment_delete" event. No lower bound is
        // applied.
        mDynamic?.apply {
            val num = commentNum
            val increaseNum = num - 1
            commentNum = increaseNum
        }

        val num = NumberUtil.formatNumber(mDynamic?.commentNum?:0)
        tabLayout.getTabAt(0)?.text = "评论($num)"
        LiveEventBus.get().with("dynamic_detail_change").post(mDynamic)
    }


    override fun shareSuccess() {
        // Adds one to the share count and writes the number, so a previously shown "分享" label
        // turns into a count.
        mDynamic?.apply{
            val num = shareNum + 1
            shareNum = num
        }
        tv_dy_detail_share_num.text = NumberUtil.formatNumber(mDynamic?.shareNum?:0)
        LiveEventBus.get().with("dynamic_detail_change").post(mDynamic)
    }

    // 隐藏头像
    private fun hideAvatar(){
        if (civ_dy_detail.visibility == View.VISIBLE) civ_dy_detail.visibility = View.GONE
        // The follow button is set to INVISIBLE rather than GONE because showAvatar only restores
        // it from the INVISIBLE state.
        if (rtv_dy_detail.visibility == View.VISIBLE) rtv_dy_detail.visibility = View.INVISIBLE
        tv_dy_detail_title.text = "详情"
    }

    private fun showAvatar(){
        if (civ_dy_detail.visibility == View.GONE) civ_dy_detail.visibility = View.VISIBLE
        // Only for someone else's post. The follow state is redrawn each time the button
        // reappears, so it reflects any status that arrived while it was hidden.
        if (mIsOtherUser && rtv_dy_detail.visibility == View.INVISIBLE) {
            rtv_dy_detail.visibility = View.VISIBLE
            initFollowStatusUiView()
        }
        // The toolbar title switches from "详情" to the author name while the header is collapsed.
        tv_dy_detail_title.text = mDynamic?.userName

    }

    private fun initFollowStatusUiView() {
        // Only status 0 is drawn as a filled "已关注" button. Null or any other value gives the
        // outlined "+ 关注" button.
        if(mFocusStatus == null || mFocusStatus!! != 0)
        {
            rtv_dy_detail.setStrikeStatus(mThemeColor)
            rtv_dy_detail.setTextColor(mThemeColor)
            rtv_dy_detail.text = "+ 关注"
        }
        else
        {
            rtv_dy_detail.setFullStatus(mThemeColor)
            rtv_dy_detail.setTextColor(Color.WHITE)
            rtv_dy_detail.text = "已关注"
        }
    }

    override fun onDestroy() {
        mPlaceHolderManager.removeAllPlaceholders()
        mFragments.clear()
        // 移除动画
        mHeartAnimatorList?.apply {
            // Cancelling an animator also delivers onAnimationEnd to the listener in showHeart.
            // The heart is then removed, and emptying the overlay can still trigger the batched
            // report.
            forEach {
                if (it.isRunning) it.cancel()
            }
        }
        if(mCommentDialog != null)
        {
            mCommentDialog = null;
        }

        super.onDestroy()
    }

    companion object {
        /**
         * 启动Activity方法
         */
        fun nav(context: Context, dynamic: Dynamic, position: Int = 0) {
            // Only the serialized post is passed, with no id extra, so onCreate renders it
            // immediately without a fetch.
            val intent = Intent(context, DynamicDetailsActivity::class.java)
            intent.putExtra("dynamic", dynamic as Serializable)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }

        /**
         * 启动Activity方法
         */
        fun navXB(context: Context, dynamic: Dynamic, position: Int = 0,page:String?) {
            // Same as nav, plus the page tag that onCreate stores in mPage.
            val intent = Intent(context, DynamicDetailsActivity::class.java)
            intent.putExtra("dynamic", dynamic as Serializable)
            intent.putExtra("position", position)
            intent.putExtra("page",page)
            context.startActivity(intent)
        }

        fun startThsiActivity(context: Context, dynamicId: String) {
            val intent = Intent(context, DynamicDetailsActivity::class.java)
            // Passes only the id, so onCreate shows placeholders and asks the presenter to load
            // the post.
            intent.putExtra("id",dynamicId)
            context.startActivity(intent)
        }

    }


}
