/*
 * Shows one discussion topic with a header and a paged, sortable list of its answers, driven by a
 * presenter that calls back into the view methods here. onCreate reads the topic, role and class
 * ids from the intent, builds the header and adapter, then asks for the topic info and the first
 * page. Pull-to-refresh and load-more both reuse getAnswerList, and the RefreshManager mode set
 * just before each request decides whether the returned page replaces or extends the list.
 * LiveEventBus observers patch counts on adapter items in place when other screens post likes,
 * comments, deletions or refresh requests. The delete flows share one lazily created confirmation
 * dialog whose listener is replaced on each use.
 */
package com.garrenex.zcloud.schoolclass.talklist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.MasterUsers
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.MasterUsersDao
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassTalkAnswer
import com.garrenex.zcloud.bean.schoolclass.ClassTalkInfo
import com.garrenex.zcloud.schoolclass.createtalk.SchCreateTalkActivity
import com.garrenex.zcloud.schoolclass.talkanswer.TalkAnswerActivity
import com.garrenex.zcloud.schoolclass.talkdetail.SchTalkDetailActivity
import com.garrenex.zcloud.schoolclass.workanswer.SchWorkFunPop
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_sch_talk_list.*

/**
 * 讨论回答页
 */

class SchTalkListActivity : MvpActvity<SchTalkListPresenter>(), SchTalkListContract.View, View.OnClickListener, SchWorkFunPop.MasterFunCallback, SchTalkListHeaderView.AnswerCallback, SchTalkAnswerAdapter.AnswerCallback {

    companion object {
        /**
         * The extra keys "talkId", "role" and "classId" must match the ones read in onCreate; any
         * of the three may be null and is passed through as is.
         */
        fun startThisActivity(context: Context, talkId: String?, role: String?,classId: String?) {
            val intent = Intent(context, SchTalkListActivity::class.java)
            intent.putExtra("talkId", talkId)
            intent.putExtra("role", role)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): SchTalkListPresenter { return SchTalkListPresenter() }
    private var mHeaderView: SchTalkListHeaderView? = null
    private var mAdapter: SchTalkAnswerAdapter? = null
    // Its mode, set by refresh() or loadMore() right before a list request, is what initAnswerList
    // reads to choose between replacing and appending.
    private var mRefreshManager = RefreshManager()
    private var mAskId: String? = null
    private var mRole: String? = null
    private var mClassId: String? = null
    private var mAnswerInfo: ClassTalkInfo? = null
    // After merging the page, the header checks emptiness against the adapter's whole list, so an
    // empty load-more page does not make a filled list look empty.
    override fun initAnswerList(data: List<ClassTalkAnswer>?) {
        if (mRefreshManager.isRefresh) mAdapter?.refreshData(data)
        else mAdapter?.loadMoreData(data)
        mHeaderView?.checkEmptyStatus(mAdapter?.datas)
    }

    override fun refreshComplete() { pull_talk_list.refreshComplete() }
    // Both directions send the current mOrderType, so paging continues in whatever sort order was
    // last chosen.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            getPresenter()?.getAnswerList(mAskId,mOrderType,0)
        }
        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            // The offset is the adapter's item count minus one, e.g. a count of 21 asks for offset
            // 20; with no adapter it falls back to 1 - 1 = 0, the same offset a refresh uses.
            getPresenter()?.getAnswerList(mAskId,mOrderType,(mAdapter?.itemCount ?: 1) - 1)
        }
    }
    // Sort index set by chooseThisType; it starts at 0 and is sent with every list request and to
    // the detail screen.
    private var mOrderType = 0
    private var mFunPop: SchWorkFunPop? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null

    // The header and adapter are built before the first presenter requests because the callbacks
    // write into them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_talk_list)
        mAskId = intent.getStringExtra("talkId")
        mRole = intent.getStringExtra("role")
        mClassId = intent.getStringExtra("classId")
        iv_talk_list_back.setOnClickListener(this)
        rtv_talk_list_answer.setOnClickListener(this)
        pull_talk_list.setPtrHandler(handler)
        rv_talk_list.layoutManager = LinearLayoutManager(this)
        rv_talk_list.addItemDecoration(CommonItemDivider(Color.parseColor("#F2F2F2"), DisplayUtil.dp2px(this, 5f).toInt(), true))
        mHeaderView = SchTalkListHeaderView(this)
        mHeaderView?.setAnswerListener(this)
        // Looks up the stored MasterUsers row for this class; greenDAO's unique() gives null when
        // no row matches, so the adapter may get a null classUserId.
        val userInfo = DBManager.getInstacne().getDaoSession()
            .queryBuilder(MasterUsers::class.java)
            .where(MasterUsersDao.Properties.ClassId.eq(mClassId)).unique()
        mAdapter = SchTalkAnswerAdapter(this, mAskId,userInfo?.classUserId)
        mAdapter?.setAnswerListener(this)
        mAdapter?.addHeaderView(mHeaderView)
        rv_talk_list.adapter = mAdapter
        getPresenter()?.getAnswerInfo(mAskId)
        getPresenter()?.getAnswerList(mAskId,mOrderType,0)
        val askParam = LiveEventBus.get().with("sch_talk_opera", ClassTalkAnswer::class.java)
        // Copies the like and dislike counts and the user's own assessment from the posted answer
        // onto every item with the same userTalkId; a null event changes nothing but still
        // redraws.
        askParam.observe(this, Observer { t ->
            mAdapter?.apply {
                datas?.forEach {  //刷新点赞和踩数量
                    if (t != null && it.userTalkId == t.userTalkId) {
                        it.ztCount = t.ztCount
                        it.fdCount = t.fdCount
                        it.myAssess = t.myAssess
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        })

        val addCommentParam = LiveEventBus.get().with("postbar_comment_add", String::class.java)
        // Adds one to the comment count of each item whose userTalkId equals the posted id; ids
        // not in the list are ignored.
        addCommentParam.observe(this, Observer { t ->
            mAdapter?.apply {
                datas?.forEach {  //刷新评论数量
                    if (it.userTalkId == t) {
                        it.commentCount++
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        })

        val addDynamicCommentParam = LiveEventBus.get().with("dynamic_comment_add", String::class.java)
        addDynamicCommentParam.observe(this, Observer { t ->
            mAdapter?.apply {
                datas?.forEach {  //刷新评论数量
                    if (it.userTalkId == t) {
                        it.commentCount++
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        })

        val deleDynamicCommentParam = LiveEventBus.get().with("dynamic_comment_delete", String::class.java)
        // Subtracts one per matching item, with no floor at zero.
        deleDynamicCommentParam.observe(this, Observer { t ->
            mAdapter?.apply {
                datas?.forEach {  //刷新评论数量
                    if (it.userTalkId == t) {
                        it.commentCount--
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        })

        val deleteParam = LiveEventBus.get().with("sch_talk_delete", String::class.java)
        // An answer deletion posted from another screen is handed to the presenter together with
        // the current list.
        deleteParam.observe(this, Observer { t ->
            getPresenter()?.deleteAnswer(mAdapter?.datas,t)
        })

        val refreshParam = LiveEventBus.get().with("sch_task_refresh", Any::class.java)
        // Reloads both the topic info and the first page, in refresh mode, keeping the current
        // sort order.
        refreshParam.observe(this, Observer {
            mRefreshManager.refresh()
            getPresenter()?.getAnswerInfo(mAskId)
            getPresenter()?.getAnswerList(mAskId,mOrderType,0)
        })
    }

    override fun initAnserInfo(data: ClassTalkInfo?) {
        // Null data means the topic is gone: the error page's button broadcasts a refresh so
        // listening screens reload, then closes this one.
        if (null == data) {
            showErrorStatus(pl_talk_list,R.mipmap.icon_empty_bee,"该任务不存在","返回") {
               LiveEventBus.get().with("sch_task_refresh").post(Any()) //通知刷新
                finish()
            }
            return
        }
        // The edit and delete menu icon appears only for the topic's creator; if both createUser
        // and the current user id are null they compare equal and the icon is shown.
        if(data?.createUser == UserContext.getUser()?.userId){
            iv_title_right.visibility = View.VISIBLE
            iv_title_right.setOnClickListener(this)
        }else{
            iv_title_right.visibility = View.GONE
        }
        mAnswerInfo = data
        pl_talk_list?.showContent()
        mHeaderView?.initHeaderInfo(mAnswerInfo, mRole)
    }

    override fun lookDetail(position: Int) {
        mAdapter?.apply {
            // Passes the answers from the tapped position to the end as a new ArrayList, so the
            // detail screen's list starts with the tapped answer; the position is sent as well.
            val subList = datas.subList(position, datas.size)  //讨论回答记录
            SchTalkDetailActivity.startThisActivity(
                this@SchTalkListActivity,
                mAskId,
                mAnswerInfo?.taskId,
                position,
                ArrayList(subList),
                mAnswerInfo?.title,
                mOrderType,
                mClassId
            )
        }
    }
    override fun answerSuccess(answerInfo: ClassTalkAnswer?) {
    }

    override fun onLeftGood(item: ClassTalkAnswer) { getPresenter()?.operaAnswer(item) }

    override fun onOpponent(item: ClassTalkAnswer) { getPresenter()?.opponent(item) }

    override fun notifyAdapter() { mAdapter?.notifyDataSetChanged() }

    // Switching the order reloads from offset 0 in refresh mode so the new order replaces the old
    // list instead of being appended.
    override fun chooseThisType(index: Int) {
        mOrderType = index
        mRefreshManager.refresh()
        getPresenter()?.getAnswerList(mAskId,mOrderType,0)
    }

    override fun deleteQuestion(askId: String?) {
        // The dialog is made once and reused; the listener is reset on every call so confirming
        // acts on the askId of the latest call.
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                getPresenter()?.deleteQuestion(askId,mAnswerInfo?.taskId,mClassId)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录?")
    }

    override fun deleteSuccess() {
        ToastUtil.showCustomToast("删除成功")
        // Broadcasts the task id so other screens listening on "work_task_delete" can react before
        // this one closes.
        LiveEventBus.get().with("work_task_delete").post(mAnswerInfo?.taskId)
        finish()
    }

    // Confirming removes the item and updates the header locally before the presenter is asked to
    // delete it on the server, without waiting for the result.
    override fun deleteAnswer(item: ClassTalkAnswer) {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                mAdapter?.apply {
                    this.datas?.remove(item)
                }
                mAdapter?.notifyDataSetChanged()
                ToastUtil.showCustomToast("删除成功")
                mHeaderView?.checkEmptyStatus(mAdapter?.datas)
                getPresenter()?.deleteAnswer(item.userTalkId,mAnswerInfo?.taskId) }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录?")
    }

    override fun showLoadingPage() {
        pl_talk_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry only asks again for the topic info; the answer list is not re-requested here.
        showErrorStatus(pl_talk_list,R.mipmap.common_bad_net,errorMsg?: "网络错误!","点击重试!") {
            getPresenter()?.getAnswerInfo(mAskId)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_talk_list_back->finish()
            R.id.rtv_talk_list_answer->{//参与回答
                // Does nothing until the topic info has loaded, since mAnswerInfo is still null.
                mAnswerInfo?.apply {
                    TalkAnswerActivity.startThisActivity(this@SchTalkListActivity,taskId,talkId,mClassId)
                }
            }
            R.id.iv_title_right->{
                // The popup is created once, and it is shown and labelled only when it is not
                // already showing.
                if (mFunPop == null) {
                    mFunPop = SchWorkFunPop(this)
                    mFunPop?.setMasterFunListener(this)
                }
                if (mFunPop != null && !mFunPop!!.isShowing) {
                    mFunPop?.showAsDropDown(iv_title_right)
                    mFunPop?.setInitView("编辑议题","删除议题")
                }
            }
        }
    }

    override fun editWork() { SchCreateTalkActivity.startThisActivity(this,mClassId,mAnswerInfo) }

    // Deletes the loaded topic by its talkId; the dialog is shown only if it is not already open,
    // and the message is set after showing.
    override fun deleteWork() {
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                getPresenter()?.deleteQuestion(mAnswerInfo?.talkId,mAnswerInfo?.taskId,mClassId)
            }
        })
        if (mDeleteDialog != null && !mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
            mDeleteDialog?.setMessageNote("确定删除该议题?")
        }
    }
}
