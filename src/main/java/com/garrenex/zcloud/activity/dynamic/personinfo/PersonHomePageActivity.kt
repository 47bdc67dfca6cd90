/*
 * Shows a user's home page: a profile header above one of five switchable lists (posts, questions,
 * answers, learning shares, reading shares) in a pull-to-refresh RecyclerView. Each tab's adapter
 * is created on first selection and shares the one header binder, so switching tabs swaps the
 * RecyclerView adapter but keeps the header. Requests go to the presenter, whose callbacks
 * (initDynamicList, initAskList, initAnswerList) read mRefreshManager to decide whether data
 * replaces or extends the list, so the manager's mode must be set before each request. Event-bus
 * observers reload or patch lists when other screens change shared data, and a double tap on a
 * post plays floating-heart animations that batch likes into one upload.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.core.widget.FunDrawable
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.DynamicListAdapter
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.home.BezierEvaluator
import com.garrenex.zcloud.holder.personcenter.PersonHomeHeaderBinder
import com.garrenex.zcloud.learnshare.list.LearnShareListAdapter
import com.garrenex.zcloud.learnshare.rslist.RSListAdapter
import com.garrenex.zcloud.postbar.answerdetail.PostBarDeleteEvent
import com.garrenex.zcloud.postbar.answerlist.PostBarAnswerInfo
import com.garrenex.zcloud.postbar.postlist.PostBar
import com.garrenex.zcloud.user.infos.UserInfoActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_person_home_page.*

import java.security.SecureRandom

class PersonHomePageActivity: MvpActvity<PersonHomePagePresenter>(), PersonHomePageContract.View, PersonHomeHeaderBinder.PersonHomeCallback,
        DynamicListAdapter.DynamicListCallback, View.OnClickListener, LearnShareListAdapter.LearnShareCallback, RSListAdapter.ReadShareCallback{

    companion object {

        /**
         * Opens the page for userId; with self true, onCreate ignores userId and uses the
         * logged-in user's id.
         */
        fun nav(context: Context, userId: String?, self: Boolean = false) {
            val intent = Intent(context, PersonHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("self", self)
            context.startActivity(intent)
        }

        /**
         * Same as nav, but also passes notEdit, which is later forwarded to the profile editor.
         */
        fun startThisActivity(context: Context, userId: String?, notEdit: Boolean, self: Boolean = false) {
            val intent = Intent(context, PersonHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("notEdit", notEdit)
            intent.putExtra("self", self)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): PersonHomePagePresenter {
        return PersonHomePagePresenter()
    }

    /**
     * Tracks whether the pending request is a refresh or a load-more; every request path sets it
     * first, and result callbacks read isRefresh to choose refreshData or loadMoreData.
     */
    private val mRefreshManager = RefreshManager()
    private var mHeaderView: PersonHomeHeaderBinder? = null
    private var mAdapter: DynamicListAdapter? = null
    private var mUserInfo: UserHomePageInfo? = null
    private var mNotEdit: Boolean? = null
    /**
     * True when the page shows the logged-in user; decides mType and mUserId in onCreate.
     */
    private var mIsSelf = false
    /**
     * Query type sent with every request: "1" for the viewer's own page, "2" for another user. Set
     * in onCreate before any request, which the later mType!! calls rely on.
     */
    private var mType: String? = null
    private var mUserId: String? = null
    private val mRxPermission: RxPermissions by lazy { RxPermissions(this) }

    /**
     * Tab labels in tab order, so a label's index equals the mDataFlag value it selects.
     */
    private val mFlagTextViews = mutableListOf<TextView>()
    private var mDataFlag = 0           //0 动态 1问答 2 评论 3 学习分享 4 读书分享
    private var mAskAdapter: PersonAskAdapter? = null
    private var mAnswerAdapter: PersonAnswerAdapter? = null
    private var mLearnShareAdapter: LearnShareListAdapter? = null       //学习分享
    /**
     * Publish type sent with post requests: null for the main post tab, "6" for learning shares,
     * "7" for reading shares. Tabs 1 and 2 leave it at the last post tab's value, and several
     * callbacks branch on it.
     */
    private var mPublishType: String? = null
    private var mReadShareAdapter: RSListAdapter? = null

    /**
     * Post most recently clicked or double-tapped; the heart animation's end handler compares
     * against it to find the latest tapped post.
     */
    private var mDynamic: Dynamic? = null
    private var mShareDialog: ShareDialog? = null
    private var mFunDrawable: FunDrawable? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    /**
     * societyIds the user chose to hide; kept without duplicates and stripped from every main-list
     * result, including later pages and refreshes.
     */
    private val mShieldMap = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_home_page)
        val context = this
        mNotEdit = intent.getBooleanExtra("notEdit", false)
        mUserId = intent.getStringExtra("userId")
        mIsSelf = intent.getBooleanExtra("self", false)
        // Own page: the extra userId is replaced by the stored id of the logged-in user.
        if(mIsSelf) {
            mType = "1"     //查询自己
            mUserId = AppSetting.inst.userId
        } else {
            mType = "2"
        }
        // Must be set before any request so pull-to-refresh and load-more reach the handler below.
        pull_per_home.setPtrHandler(handler)
        // One header binder for all tabs; it also hosts a second set of tab labels that report
        // back through chooseThisFlag.
        mHeaderView = PersonHomeHeaderBinder(context).also {
            it.setPersonListener(this)
        }
        mAdapter = DynamicListAdapter(context, 1).also {adapter ->
            adapter.setDynamicListener(this)
            adapter.addHeaderView(mHeaderView)
            rv_per_home.layoutManager = LinearLayoutManager(context)
            rv_per_home.adapter = adapter
            // Draws a 5dp light grey gap between rows.
            rv_per_home?.addItemDecoration(CommonItemDivider(Color.parseColor("#F2F2F2"), DisplayUtil.dp2px(context, 5f).toInt(), true))
        }
        // Switches the toolbar style once the header scrolls out of view.
        rv_per_home.addOnScrollListener(RecyclerScroller())
        iv_person_back.setOnClickListener(this)
        // The post tab is selected at start, matching the initial mDataFlag of 0.
        pts_person_dynamic.isSelected = true
        mFlagTextViews.add(pts_person_dynamic)
        mFlagTextViews.add(pts_person_ask)
        mFlagTextViews.add(pts_person_answer)
        mFlagTextViews.add(pts_person_ls)
        mFlagTextViews.add(pts_person_read_share)
        initChooseFlag()
        // Header info and the first post page are requested together; mRefreshManager is still in
        // its initial state here.
        presenter?.queryUserInfo(mType, mUserId, false)
        presenter?.getDynamicList(mType!!, mUserId, mPublishType, 0, true)
        // Observers are bound to this activity's lifecycle, so they stop with it.
        LiveEventBus.get().with("user_info_change_headUrl", String::class.java).observe(this, Observer { headUrl ->
            mHeaderView?.setAvatar(headUrl)
        })
        LiveEventBus.get().with("dynamic_detail_delete", String::class.java).observe(this, Observer {societyId ->
            presenter?.deleteDynamic(societyId, mAdapter?.getDynamicData())
        })
        LiveEventBus.get().with("dynamic_detail_change", Dynamic::class.java).observe(this, Observer {dynamic ->
            presenter?.dynamicDataChange(dynamic, mAdapter?.getDynamicData())
        })
        LiveEventBus.get().with("dynamic_comment_remove", DynamicComment::class.java).observe(this, Observer {comment ->      //移除评论
            presenter?.removeComment(mAdapter?.getDynamicData(), comment)
        })
        // Ask and answer reloads below only fire for tabs already opened, because reloadAskData
        // and reloadAnswerData skip a null adapter.
        LiveEventBus.get().with("postbar_detail_good", PostBarAnswerInfo::class.java).observe(this, Observer {data -> reloadAnswerData()})     //问答评论点赞
        LiveEventBus.get().with("postbar_detail_answer", PostBarAnswerInfo::class.java).observe(this, Observer {data ->      //回答问答或评论成功
            reloadAskData()
            reloadAnswerData()
        })
        LiveEventBus.get().with("postbar_comment_add", String::class.java).observe(this, Observer { answerId -> reloadAnswerData() })
        LiveEventBus.get().with("dynamic_comment_add", String::class.java).observe(this, Observer {societyId ->     //动态评论添加成功
            reloadAnswerData()
        })
        LiveEventBus.get().with("dynamic_comment_delete", String::class.java).observe(this, Observer {societyId ->     //动态评论删除成功
            reloadAskData()
            reloadAnswerData()
        })
        LiveEventBus.get().with("postbar_delete_answer", PostBarDeleteEvent::class.java).observe(this, Observer {data ->
            reloadAskData()
            reloadAnswerData()
        })
        LiveEventBus.get().with("postbar_delete_question", String::class.java).observe(this, Observer { qId ->
            reloadAskData()
        })
    }

    /**
     * Reloads the question list from offset 0 with the loading flag, but only once the question
     * tab has been opened.
     */
    private fun reloadAskData() {
        if(mAskAdapter != null) {
            presenter?.getUserAskList(mUserId, 0, true)
        }
    }

    /**
     * Reloads the answer list from offset 0, but only once the answer tab has been opened.
     */
    private fun reloadAnswerData() {
        if(mAnswerAdapter != null) {
            presenter?.getUserAnswerList(mUserId, 0, true)
        }
    }

    /**
     * Binds each label to the tab of its index; a tap on the tab already shown only records the
     * click for analytics.
     */
    private fun initChooseFlag() {
        mFlagTextViews.forEachIndexed { index, textView ->
            textView.setOnClickListener { v ->
                if(mDataFlag != index) {
                    mDataFlag = index
                    mHeaderView?.mDataFlag = index
                    mHeaderView?.resetTitleStatatus()
                    resetTitleSelectStatus()
                    resetRecyclerAdapter()
                    // Position 0 is the header, so this brings the first list row to the top.
                    rv_per_home.scrollToPosition(1)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Changes isSelected only on labels whose state differs from the current tab.
     */
    private fun resetTitleSelectStatus() {
        mFlagTextViews.forEachIndexed { index, textView ->
            if(index == mDataFlag) {
                if(!textView.isSelected) {
                    textView.isSelected = true
                }
            } else {
                if(textView.isSelected) {
                    textView.isSelected = false
                }
            }
        }
    }

    /**
     * Shows the adapter for mDataFlag. Each adapter is built on first use with the shared header
     * and fetches page one; later visits reuse the loaded rows and only recheck the empty state.
     */
    private fun resetRecyclerAdapter() {
        // Refresh mode first, so a first-page response replaces rather than appends.
        mRefreshManager.refresh()
        if(mDataFlag == 0) {
            // Null publish type routes the next post responses to the main adapter in
            // initDynamicList.
            mPublishType = null
            rv_per_home.adapter = mAdapter
            checkDataStatus()
        } else if(mDataFlag == 1) {
            // The hasHeader check keeps the shared header from being added twice to one adapter.
            if(mAskAdapter == null) {
                mAskAdapter = PersonAskAdapter(this).also {
                    if(!it.hasHeader()) {
                        it.addHeaderView(mHeaderView)
                    }
                }
                presenter?.getUserAskList(mUserId, 0, true)
            } else {
                checkDataStatus()
            }
            rv_per_home.adapter = mAskAdapter
        } else if(mDataFlag == 2) {
            if(mAnswerAdapter == null) {
                mAnswerAdapter = PersonAnswerAdapter(this).also {
                    if(!it.hasHeader()) {
                        it.addHeaderView(mHeaderView)
                    }
                }
                presenter?.getUserAnswerList(mUserId, 0, true)
            } else {
                checkDataStatus()
            }
            rv_per_home.adapter = mAnswerAdapter
        } else if(mDataFlag == 3) {
            // Set before the request so both the request and initDynamicList target learning
            // shares.
            mPublishType = "6"
            if(mLearnShareAdapter == null) {
                mLearnShareAdapter = LearnShareListAdapter(this).also {
                    it.setLearnShareListener(this)
                    if(!it.hasHeader()) {
                        it.addHeaderView(mHeaderView)
                    }
                }
                presenter?.getDynamicList(mType!!, mUserId, mPublishType, 0, true)
            } else {
                checkDataStatus()
            }
            rv_per_home.adapter = mLearnShareAdapter
        } else if(mDataFlag == 4) {
            mPublishType = "7"
            if(mReadShareAdapter == null) {
                mReadShareAdapter = RSListAdapter(this).also {
                    it.setReadShareListener(this)
                    if(!it.hasHeader()) {
                        it.addHeaderView(mHeaderView)
                    }
                }
                presenter?.getDynamicList(mType!!, mUserId, mPublishType, 0, true)
            } else {
                checkDataStatus()
            }
            rv_per_home.adapter = mReadShareAdapter
        }
    }

    /**
     * Lets the header show or hide its empty-list state from the list of the current tab; a null
     * list is passed through when that tab's adapter does not exist yet.
     */
    private fun checkDataStatus() {
        if(mDataFlag == 0) {
            mHeaderView?.checkEmptyStatus(mAdapter?.getDynamicData())
        } else if(mDataFlag == 1) {
            mHeaderView?.checkEmptyStatus(mAskAdapter?.datas)
        } else if(mDataFlag == 2) {
            mHeaderView?.checkEmptyStatus(mAnswerAdapter?.datas)
        } else if(mDataFlag == 3) {
            mHeaderView?.checkEmptyStatus(mLearnShareAdapter?.datas)
        } else if(mDataFlag == 4) {
            mHeaderView?.checkEmptyStatus(mReadShareAdapter?.datas)
        }
    }

    /**
     * Tab chosen from the header's own labels; unlike a tap on this activity's labels it does not
     * scroll to the first row.
     */
    override fun chooseThisFlag(flag: Int) {
        mDataFlag = flag
        resetTitleSelectStatus()
        resetRecyclerAdapter()
    }

    /**
     * Opens the picker for one cropped photo; the result comes back with request code 101.
     */
    private fun goToChoosePhoto() {
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", 1)
        intent.putExtra("crop", true)
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == 101) {
                // The picker returns paths under "photos"; nothing is uploaded when the list is
                // missing or empty.
                val pathList = data?.getSerializableExtra("photos") as ArrayList<String>?
                if(!pathList.isNullOrEmpty()) {
                    presenter?.updateHead(pathList, this)
                }
            } else if(requestCode == 102) {     //是否需要刷新个人信息页面
                // Code 102 is the profile editor; the new signature is read from the stored user
                // instead of from the result intent.
                val user = UserContext.getUser()
                mUserInfo?.userSign = user?.userSign
                mHeaderView?.setSing(user?.userSign)
            }
        }
    }

    override fun uploadHeadSuccess(headImagePath: String) {
        mHeaderView?.setAvatar(headImagePath)
    }

    /**
     * Null results are ignored. On the own page the info is marked as self before the header binds
     * it, and follow status 3 gets the FunDrawable background on v_person_fun.
     */
    override fun initUserInfo(info: UserHomePageInfo?) {
        if(info == null) {
            return
        }
        if(mType == "1") {
            info.setIsSelf(true)
        }
        mUserInfo = info
        mHeaderView?.initUserInfo(info)
        tv_person_name.text = info.userName
        focusStatusChanged(info.followStatus)
        if(info.followStatus == 3) {
            if(mFunDrawable == null) {
                mFunDrawable = FunDrawable(this, Color.BLACK)
            }
            v_person_fun.background = mFunDrawable
            v_person_fun.setOnClickListener(this)
        }
    }

    /**
     * Code 102 makes onActivityResult refresh the signature when the editor returns.
     */
    override fun onClick(v: View?) {
        if(v?.id == R.id.tv_person_header_edit) {       //编辑个人资料
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("notEdit", mNotEdit)
            startActivityForResult(intent, 102)
        } else if(v?.id == R.id.iv_person_back) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * A null publishType means main-tab posts: hidden ids are removed in place, then the adapter
     * receives the list with the refresh flag. "6" and "7" go to the share adapters; any other
     * type only rechecks the empty state.
     */
    override fun initDynamicList(data: MutableList<Dynamic>?, publishType: String?) {
        if(publishType == null) {
            // Iterator removal edits the list in place without a concurrent modification error
            // during the loop.
            if(mShieldMap.isNotEmpty() && data != null) {
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if(mShieldMap.contains(item.societyId)) {
                        iterator.remove()
                    }
                }
            }
            mAdapter?.requestData(data, mRefreshManager.isRefresh)
        } else {
            if(publishType == "6") {      //学习分享
                if(mRefreshManager.isRefresh) {
                    mLearnShareAdapter?.refreshData(data)
                } else {
                    mLearnShareAdapter?.loadMoreData(data)
                }
            } else if(publishType == "7") {     //读书分享
                if(mRefreshManager.isRefresh) {
                    mReadShareAdapter?.refreshData(data)
                } else {
                    mReadShareAdapter?.loadMoreData(data)
                }
            }
        }
        // Runs after every result so the header's empty-state view matches the current tab.
        checkDataStatus()
    }

    /**
     * Page one replaces the question rows; later pages are appended.
     */
    override fun initAskList(data: List<PostBar>?) {
        if(mRefreshManager.isRefresh) {
            mAskAdapter?.refreshData(data)
        } else {
            mAskAdapter?.loadMoreData(data)
        }
        checkDataStatus()
    }

    /**
     * Page one replaces the answer rows; later pages are appended.
     */
    override fun initAnswerList(data: List<PostBarAnswerInfo>?) {
        if(mRefreshManager.isRefresh) {
            mAnswerAdapter?.refreshData(data)
        } else {
            mAnswerAdapter?.loadMoreData(data)
        }
        checkDataStatus()
    }

    /**
     * Pull-to-refresh handler. Load-more uses the current tab's row count as the offset; refresh
     * reloads the header info and page one of the current tab.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            if(mDataFlag == 0) {
                // Offset equals rows already held, e.g. 20 loaded rows ask for items from 20 on.
                // Hidden posts were removed, so the count can be lower than what the server sent.
                presenter?.getDynamicList(mType!!, mUserId, mPublishType, mAdapter?.getDynamicData()?.size ?: 0,false)
            } else if(mDataFlag == 1) {
                presenter?.getUserAskList(mUserId, mAskAdapter?.datas?.size ?: 0,false)
            } else if(mDataFlag == 2) {
                presenter?.getUserAnswerList(mUserId, mAnswerAdapter?.datas?.size ?: 0,false)
            } else if(mDataFlag == 3) {
                presenter?.getDynamicList(mType!!, mUserId, mPublishType, mLearnShareAdapter?.datas?.size ?: 0, false)
            } else if(mDataFlag == 4) {
                presenter?.getDynamicList(mType!!, mUserId, mPublishType, mReadShareAdapter?.datas?.size ?: 0, false)
            }
        }

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.queryUserInfo(mType, mUserId, false)
            // The three post-based tabs share one request, told apart by mPublishType.
            if(mDataFlag == 0 || mDataFlag == 3 || mDataFlag == 4) {
                presenter?.getDynamicList(mType!!, mUserId, mPublishType, 0, false)
            } else if(mDataFlag == 1) {
                presenter?.getUserAskList(mUserId, 0,false)
            } else if(mDataFlag == 2) {
                presenter?.getUserAnswerList(mUserId, 0,false)
            }
        }
    }

    override fun onDynamicShare(dynamic: Dynamic) {
        shareDynamicWithTag(dynamic, 0)
    }

    override fun onDynamicShare(dynamic: Dynamic, bookName: String?) {
        shareDynamicWithTag(dynamic, 4)
    }

    /**
     * Builds the share page link and text for the post and shows the reused dialog. tag 0 reads
     * "post", 3 reads "531 share", and anything else, including 4, reads "reading share".
     */
    private fun shareDynamicWithTag(dynamic: Dynamic, tag: Int) {
        if(mShareDialog == null) {
            mShareDialog = ShareDialog(this)
        }
        val user = UserContext.getUser()
        // The share page address comes from the API base URL by swapping its "hyzxapi/" segment
        // for the share page path; the post id, unit id and user id are then appended.
        val netResourceH5Url = Constants.BASE_URL.replace("hyzxapi/", "bonusMall/SquareShare.html?societyId=")
        val dynamicUrl = "${netResourceH5Url}${dynamic.societyId}&unitId=${AppSetting.inst.unitId}&userId=${user?.userId}"
        mShareDialog?.setWxShareTitle("星桥学苑推荐")
        val targetWord = when(tag) {
            0 -> "超赞的动态"
            3 -> "531分享"
            else -> "读书分享"
        }
        mShareDialog?.setWxShareDesc("@${user?.userName}在星桥学苑发布了一条${targetWord},快点来看!")
        mShareDialog?.setWxShareUrl(dynamicUrl)
        // The listener is replaced on each call so it refers to the post being shared now.
        mShareDialog?.setShareListener(object : ShareDialog.ShareCallback {
            override fun shareToSesion() {
                presenter?.dynamicShare(dynamic)
            }

            override fun shareToTimeLine() {
                presenter?.dynamicShare(dynamic)
            }

            override fun shareToWxWork() {
                presenter?.dynamicShare(dynamic)
            }

            // These two share targets report nothing to the presenter.
            override fun shareToLittleClass() {

            }

            override fun shareToZy() {

            }
        })
        // Skips show() when the dialog is already on screen.
        if(!mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }

    /**
     * Hides the post for this session: its id is remembered so later pages and refreshes drop it,
     * and it is removed from the main list at once.
     */
    override fun onShieldDynamic(dynamic: Dynamic) {
        if(!mShieldMap.contains(dynamic.societyId)) {
            mShieldMap.add(dynamic.societyId)
        }
        mAdapter?.getDynamicData()?.remove(dynamic)
        mAdapter?.notifyDataSetChanged()
        checkDataStatus()
    }

    /**
     * The dialog is reused; its listener is replaced so confirmation deletes the post passed in
     * this call.
     */
    override fun onDynamicDelete(dynamic: Dynamic) {
        if(mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteDynamic(dynamic)
            }
        })
        mDeleteDialog?.showDialog()
        // The message is set after showDialog, on the dialog already shown.
        mDeleteDialog?.setMessageNote("确定删除本条记录吗")
    }

    /**
     * Removes the post from the list matching the active publish type and tab, then tells other
     * screens through "dynamic_user_info_delete" with the post id.
     */
    override fun deleteDynamicSuccess(dynamic: Dynamic) {
        if(mPublishType == null) {
            mAdapter?.getDynamicData()?.remove(dynamic)
            mAdapter?.notifyDataSetChanged()
        } else {
            if(mDataFlag == 3) {
                mLearnShareAdapter?.datas?.remove(dynamic)
                mLearnShareAdapter?.notifyDataSetChanged()
            } else if(mDataFlag == 4) {
                mReadShareAdapter?.datas?.remove(dynamic)
                mReadShareAdapter?.notifyDataSetChanged()
            }
        }
        checkDataStatus()
        LiveEventBus.get().with("dynamic_user_info_delete").post(dynamic.societyId)
    }

    /**
     * Redraws whichever post-based list mPublishType points to after the presenter edits its data.
     */
    override fun notifyDynamicData() {
        if(mPublishType == null) {
            mAdapter?.notifyDataSetChanged()
        } else {
            if(mPublishType == "6") {
                mLearnShareAdapter?.notifyDataSetChanged()
            } else if(mPublishType == "7") {
                mReadShareAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDynamicGoodup(dynamic: Dynamic, position: Int) {
        presenter?.goodDynamic(dynamic, position)
    }

    /**
     * The main list redraws just the liked row by position; share lists redraw entirely. Other
     * screens receive the changed post through "dynamic_user_info_change".
     */
    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        if(mPublishType == null) {
            mAdapter?.notifyItemChanged(position)
        } else {
            if(mPublishType == "6") {
                mLearnShareAdapter?.notifyDataSetChanged()
            } else if(mPublishType == "7") {
                mReadShareAdapter?.notifyDataSetChanged()
            }
        }
        LiveEventBus.get().with("dynamic_user_info_change").post(dynamic)
    }

    /**
     * Double-tap state: mHandler posts the delayed open, mCurrentTime keeps the last tap time and
     * mIsDoubleClick suppresses that open.
     */
    private var mHandler: Handler? = null
    /**
     * Double-tap window in milliseconds, also used as the delay before opening a post.
     */
    private val INTERANL = 500L
    private var mCurrentTime: Long = 0
    private var mIsDoubleClick = false
    /**
     * Single tap opens the post after INTERANL ms unless a second tap came first. Taps at 1000 and
     * 1300 ms: the second has a delta of 300, below 500, so it sets the flag and plays a heart;
     * the open posted at 1000 runs at 1500, sees the flag and does nothing.
     */
    override fun onDynamicClick(dynamic: Dynamic, textView: TextView) {
        mDynamic = dynamic
        if(mHandler == null) {
            mHandler = Handler()
        }
        // mCurrentTime starts at 0, so the first tap always falls in the single-tap branch.
        val now = System.currentTimeMillis()
        val deltaTime = now - mCurrentTime
        mCurrentTime = now
        // 两次点击间隔小于 INTERANL 视为双击点赞，否则延迟后进入详情
        if(deltaTime < INTERANL) {
            mIsDoubleClick = true
            onDynamicAnimateClick(dynamic, textView)
        } else {
            mHandler?.postDelayed(object : Runnable {
                override fun run() {
                    if (!mIsDoubleClick) {
                        DynamicDetailsActivity.nav(this@PersonHomePageActivity, dynamic)
                    }
                }
            }, INTERANL)
        }
    }

    /**
     * Each heart adds one like on the shown count and one to infinityGoodSum, the batch sent to
     * the server when the animations end.
     */
    override fun onDynamicAnimateClick(dynamic: Dynamic, textView: TextView) {
        mDynamic = dynamic
        dynamic.praiseAmount++
        dynamic.infinityGoodSum++
        textView.text = NumberUtil.formatNumber(dynamic.praiseAmount)
        // The shared location array receives the label's screen position, which the heart starts
        // from.
        textView.getLocationOnScreen(location)
        showHeart(location[0].toFloat(), location[1].toFloat(), dynamic, 100)
    }

    private val location = IntArray(2)
    private val mRandom = SecureRandom()
    /**
     * Horizontal offsets for the Bezier control points; randomInt draws only from the first three.
     */
    private val mBeziorX = intArrayOf(300, 200, 100, 150)
    /**
     * Heart images; onAnimationStart draws with nextInt(5), so only the first five are shown.
     */
    private val mAnimateImg = intArrayOf(R.drawable.icon_good_ani1, R.drawable.icon_good_ani2,
            R.drawable.icon_good_ani3, R.drawable.icon_good_ani4,
            R.drawable.icon_good_ani5, R.drawable.icon_good_ani6)
    /**
     * Callbacks from the learning- and reading-share adapters reuse the post handlers; tag 3 picks
     * the "531 share" text.
     */
    override fun onShare(data: Dynamic) {   //531
        shareDynamicWithTag(data, 3)
    }

    override fun onDelete(data: Dynamic) {
        onDynamicDelete(data)
    }

    override fun onGoodUp(data: Dynamic, position: Int) {
        onDynamicGoodup(data, position)
    }

    /**
     * Adds a temporary ImageView to the root layout, flies it along a random curve, then removes
     * it. The last heart to finish uploads the batched like count.
     */
    private fun showHeart(x: Float, y: Float, dynamic: Dynamic, heartWidth: Int) {
        val heartView = ImageView(this)
        val layoutParams = FrameLayout.LayoutParams(heartWidth, heartWidth)

        // With a width of 100, shifting left by 50 centers the heart on x.
        heartView.x = x - 50
        heartView.y = y

        fl_personal_root.addView(heartView, layoutParams)
        val bezierAnimator = getBezierAnimator(heartView, x, y)
        bezierAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Image picked when the animation starts, using index 0 to 4.
                ImageLoaderUtil.loadImage(this@PersonHomePageActivity, mAnimateImg[mRandom.nextInt(5)], heartView)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            // While hearts for the latest tapped post remain in the root, nothing is sent.
            // Otherwise the double-tap flag is cleared and a positive infinityGoodSum is uploaded,
            // e.g. after three taps the batch is 3.
            override fun onAnimationEnd(animation: Animator) {
                fl_personal_root.removeView(heartView)
                if(dynamic == mDynamic && fl_personal_root.childCount != 0) {

                } else {
                    mIsDoubleClick = false
                    // A null sum counts as 0 and sends nothing.
                    val totalAdd = dynamic.infinityGoodSum ?: 0L
                    if(totalAdd > 0) {
                        presenter?.upInfinityGood(dynamic, totalAdd)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
        bezierAnimator.start()
    }

    private fun randomInt(): Int {
        // nextInt(size - 1) gives indices 0 to 2, so the result is 300, 200 or 100.
        val index = mRandom.nextInt(mBeziorX.size - 1)
        return mBeziorX[index]
    }

    /**
     * Builds a 2-second linear cubic Bezier from the tap point straight up 800px, moving the
     * ImageView on each frame.
     */
    private fun getBezierAnimator(imageView: ImageView, x: Float, y: Float): ValueAnimator {
        val startValue = PointF(x - 50, y)
        val endValue = PointF(x - 50, y - 800)

        // The curve bends left near 400px up and right near 600px up, by random distances, giving
        // a sway.
        val controlPoint1 = PointF(x - randomInt(), y - 400)
        val controlPoint2 = PointF(x + randomInt(), y - 600)

        // The evaluator gets both control points and interpolates between start and end points.
        val bezierAnimator = ObjectAnimator.ofObject(BezierEvaluator(controlPoint1, controlPoint2), startValue, endValue)
        bezierAnimator.interpolator = LinearInterpolator()
        bezierAnimator.duration = 2000

        bezierAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val point = animation.animatedValue as PointF
                imageView.x = point.x
                imageView.y = point.y
            }
        })
        return bezierAnimator
    }

    /**
     * Status 3 is handled as the viewer's own page: the info is marked as self and the stored
     * follow status is left unchanged. Any other status is stored, then the header rebinds.
     */
    override fun focusStatusChanged(newFlowStatus: Int) {
        if(newFlowStatus == 3) {
            mUserInfo?.setIsSelf(true)
            mHeaderView?.initUserInfo(mUserInfo)
            return
        }
        mUserInfo?.followStatus = newFlowStatus
        mHeaderView?.initUserInfo(mUserInfo)
    }

    /**
     * Opens the picker at once when permissions are already granted; otherwise the permission
     * result below opens it.
     */
    override fun changeAvatar() {
        if(PermissionHelper.requestCameraStoragePermissions(this, permissionPopContent = "星桥学苑需要申请摄像头和本地存储权限，以便修改头像。")) {
            goToChoosePhoto()
        }
    }

    /**
     * The helper calls goToChoosePhoto only on a result that grants its camera and storage
     * request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, { goToChoosePhoto() })
    }

    override fun attention(userId: String?, followstatus: Int) {
        presenter?.attetionOrCancel(userId, followstatus)
    }

    /**
     * Ends the pull-to-refresh spinner once the presenter finishes loading.
     */
    override fun refreshComplete() {
        pull_per_home?.refreshComplete()
    }

    /**
     * Fixed drawable instances, so the scroll listener can compare by reference and skip resetting
     * an unchanged background.
     */
    private val mWithDrawable = ColorDrawable(Color.WHITE)
    private val mTransparentDrawable = ColorDrawable(Color.TRANSPARENT)
    /**
     * Styles the toolbar by scroll position: transparent with gp_person hidden while the header is
     * the first visible item, white with gp_person shown once it has scrolled away.
     */
    inner class RecyclerScroller : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Position 0 is the shared header in every tab's adapter.
            if((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                if(tbv_person_home.background != mTransparentDrawable) {
                    tbv_person_home.background = mTransparentDrawable
                }
                if(gp_person.visibility == View.VISIBLE) {
                    gp_person.visibility = View.GONE
                }
            } else {
                if(tbv_person_home.background != mWithDrawable) {
                    tbv_person_home.background = mWithDrawable
                }
                if(gp_person.visibility == View.GONE) {
                    gp_person.visibility = View.VISIBLE
                }
            }
        }
    }
}
