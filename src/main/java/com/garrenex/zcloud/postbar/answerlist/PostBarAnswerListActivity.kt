/*
 * Shows one question's answers: a header with the question details, then a list that pulls to
 * refresh and loads more pages. The presenter fetches data and calls back into initAnserInfo and
 * initAnswerList, and RefreshManager's mode decides whether a result replaces the list or is
 * appended to it. Event-bus observers keep like counts, comment counts, new answers and deletions
 * made on other screens in step with this list. Question and answer deletion share one confirm
 * dialog, and a scroll listener switches the toolbar between a generic title and the question
 * title.
 */
package com.garrenex.zcloud.postbar.answerlist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.garrenex.zcloud.bean.ability.AbilityUsers
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommentDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.postbar.answerdetail.PostBarAnswerDetailActivity
import com.garrenex.zcloud.postbar.answerdetail.PostBarDeleteEvent
import com.garrenex.zcloud.postbar.postlist.PostBar
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.activity_postbar_answer_list.*

/**
 * description: 回答列表页
 */
class PostBarAnswerListActivity : MvpActvity<PostBarAnswerListPresenter>(), PostBarAnswerListContract.View,
    View.OnClickListener, PostBarAnswerAdapter.AnswerCallback,
    PostBarAnswerHeaderView.AnswerCallback {

    // Holds the answer data in datas and has the header view added as its first item, so adapter
    // positions are one higher than data indexes.
    private var mAdapter: PostBarAnswerAdapter? = null

    private var mHeaderView: PostBarAnswerHeaderView? = null

    private var mCommentDialog: CommentDialog? = null

    private var mDeleteDialog: AsMasterApplyDialog? = null

    private val mRefreshManager = RefreshManager()

    // Question id taken from the intent and passed to every presenter call; it stays null if the
    // extra is missing.
    private var mAskId: String? = null

    // Sort index chosen in the header through chooseThisType. Refresh, load-more and the detail
    // screen all reuse it, so paging keeps the same order.
    private var mOrderType: Int? = 0

    // Passed unchanged to the header's initHeaderInfo.
    private var mPage: String? = null

    // Set only by initAnserInfo. Until then the detail screen gets a null title and zero counts,
    // and the scrolled toolbar title stays empty.
    private var mPostBar: PostBar? = null

    override fun createPresenter(): PostBarAnswerListPresenter {
        return PostBarAnswerListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_postbar_answer_list)
        mAskId = intent.getStringExtra("askId")
        mPage = intent.getStringExtra("page")
        iv_pb_answer_back.setOnClickListener(this)
        pull_answer_list.setPtrHandler(handler)
        rv_answer_list.layoutManager = LinearLayoutManager(this)
        rv_answer_list.addOnScrollListener(RecyclerScroller())
        rv_answer_list.addItemDecoration(CommonItemDivider(Color.parseColor("#F2F2F2"), DisplayUtil.dp2px(this, 5f).toInt(), true))
        mHeaderView = PostBarAnswerHeaderView(this)
        mHeaderView?.setAnswerListener(this)
        mAdapter = PostBarAnswerAdapter(this, mAskId)
        mAdapter?.setAnswerListener(this)
        // The header must be added before the adapter is attached so that it sits at position 0,
        // which RecyclerScroller and the load-more offset rely on.
        mHeaderView?.let { mAdapter?.addHeaderView(it) }
        rv_answer_list.adapter = mAdapter
        tv_pb_answer_to.setOnClickListener {
            onToAnswer()
        }
        // Question info and the first page (offset 0) are requested separately, so either callback
        // may arrive first.
        presenter?.getAnswerInfo(mAskId)
        presenter?.getAnswerList(mAskId, mOrderType, 0)
        //监听点赞
        LiveEventBus.get().with("postbar_detail_good", PostBarAnswerInfo::class.java)
            .observe(this, object : Observer<PostBarAnswerInfo?> {
                override fun onChanged(t: PostBarAnswerInfo?) {
                    // Copies the like, oppose and assess state from the posted answer onto the
                    // entry with the same answerId. The whole list is redrawn even when no entry
                    // matches.
                    mAdapter?.datas?.forEach {
                        if (t != null && it.answerId == t.answerId) {
                            it.agreeCount = t.agreeCount
                            it.opposeCount = t.opposeCount
                            it.isAssess = t.isAssess
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        //监听回答
        LiveEventBus.get().with("postbar_detail_answer", PostBarAnswerInfo::class.java)
            .observe(this, object : Observer<PostBarAnswerInfo?> {
                override fun onChanged(t: PostBarAnswerInfo?) {
                    // A new answer asks the pull layout to refresh. The empty check here runs on
                    // the old data, and initAnswerList checks again once the new page arrives.
                    pull_answer_list?.autoRefresh()
                    mHeaderView?.checkEmptyStatus(mAdapter?.datas)
                }

            })
        //监听评论
        LiveEventBus.get().with("postbar_comment_add", String::class.java)
            .observe(this, object : Observer<String?> {
                override fun onChanged(t: String?) {
                    mAdapter?.datas?.forEach {
                        // The event carries only an answer id, so the count is raised by one
                        // locally, with no reload.
                        if (it.answerId == t) {
                            it.commentCount++
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        //监听动态评论
        LiveEventBus.get().with("dynamic_comment_add", String::class.java)
            .observe(this, object : Observer<String?> {
                override fun onChanged(t: String?) {
                    mAdapter?.datas?.forEach {
                        // Comments added from the dynamic screen count the same way as post-bar
                        // comments.
                        if (it.answerId == t) {
                            it.commentCount++
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        //动态评论删除
        LiveEventBus.get().with("dynamic_comment_delete", String::class.java)
            .observe(this, object : Observer<String?> {
                override fun onChanged(t: String?) {
                    mAdapter?.datas?.forEach {
                        if (it.answerId == t) {
                            // The count is lowered with no lower bound check.
                            it.commentCount--
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        //监听删除回答
        LiveEventBus.get().with("postbar_delete_answer", PostBarDeleteEvent::class.java)
            .observe(this, object : Observer<PostBarDeleteEvent?> {
                override fun onChanged(t: PostBarDeleteEvent?) {
                    // Removal is left to the presenter, which receives the live list and the id
                    // from the event.
                    presenter?.deleteAnswer(mAdapter?.datas, t?.answerId)
                }
            })
    }

    override fun initAnserInfo(answerInfo: PostBar?) {
        pl_answer_list.showContent()
        mPostBar = answerInfo
        mHeaderView?.initHeaderInfo(answerInfo, mPage)
    }

    override fun initAnswerList(data: MutableList<PostBarAnswerInfo>?) {
        // chooseThisType and onRefreshBegin switch the mode to refresh, and onLoadMoreBegin
        // switches it to load-more, so a page lands in the mode of the last request made.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        mHeaderView?.checkEmptyStatus(mAdapter?.datas)
    }

    override fun lookDetail(position: Int) {
        mAdapter?.datas?.let {
            // Passes the tapped answer and every answer after it. For 10 answers and position 3
            // the copy holds items 3 to 9. position must lie within 0..size or subList throws.
            val list = it.subList(position, it.size)
            val list2 = ArrayList<PostBarAnswerInfo>(list)
            // tr and answerCount fall back to 0 when the question info has not loaded yet.
            PostBarAnswerDetailActivity.startThisActivity(this, mAskId, position, list2, mPostBar?.askTitle, mPostBar?.tr
                ?: 0, mPostBar?.answerCount ?: 0, mOrderType)
        }
    }

    override fun onLeftGood(item: PostBarAnswerInfo) {
        presenter?.operaAnswer(mAskId, item)
    }

    override fun onOpponent(item: PostBarAnswerInfo) {
        presenter?.opponent(mAskId, item)
    }

    override fun notifyAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun onInvate() {
        val intent = Intent(this@PostBarAnswerListActivity, PublishContactActivity::class.java)
        intent.putExtra("title", "邀请回答")
        // Request code 1002 is matched in onActivityResult.
        this.startActivityForResult(
            intent,
            1002
        )
    }

    //邀请回答
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1002 -> {
                // Only an OK result sends invitations. The picked user list may still be null and
                // is passed on as it is.
                if (resultCode == Activity.RESULT_OK) {
                    val list =
                        data?.getParcelableArrayListExtra<AbilityUsers>("data")
                    presenter?.invateToAnswer(mAskId,list)
                }
            }
        }
    }

    override fun chooseThisType(index: Int) {
        // A new order restarts paging from offset 0 and replaces the list instead of appending to
        // it.
        mOrderType = index
        mRefreshManager?.refresh()
        presenter?.getAnswerList(mAskId, mOrderType, 0)
    }

    override fun onToAnswer() {
        // The dialog is created once and reused. The listener is set again on every call, so the
        // confirmed text goes to the current question with the anonymous flag read at that moment.
        if (mCommentDialog == null) {
            mCommentDialog = CommentDialog(this)
        }
        mCommentDialog?.setInputListener(object : CommentDialog.InputListener {
            override fun over(text: String) {
                presenter?.answerProblem(mAskId, text, mCommentDialog?.getAnonymous())
            }

        })
        // Stops a second show, and the text reset that comes with it, while the dialog is already
        // open.
        if (!mCommentDialog!!.isShowing) {
            mCommentDialog?.show()
            mCommentDialog?.resetCommentText()
            mCommentDialog?.showAnonymousView()
        }
    }

    override fun answerSuccess(answerInfo: PostBarAnswerInfo?) {
        answerInfo?.askId = mAskId
        // Posts on the same key this screen observes, so this screen's own observer reloads the
        // list along with any other screen listening.
        LiveEventBus.get().with("postbar_detail_answer").post(answerInfo)
    }

    override fun deleteQuestion(askId: String?) {
        // Question and answer deletion share this dialog. Replacing the listener each time makes
        // confirm run only the most recent action.
        if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                presenter?.deleteQuestion(askId)
            }

        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录?")
    }

    override fun deleteSuccess(askId: String) {
        ToastUtil.showCustomToast("删除成功")
        // Tells other screens the question is gone before this one closes.
        LiveEventBus.get().with("postbar_delete_question").post(askId)
        finish()
    }

    override fun deleteAnswer(item: PostBarAnswerInfo) {
         if (mDeleteDialog == null) {
            mDeleteDialog = AsMasterApplyDialog(this)
        }
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                // On confirm the entry is removed, the toast is shown and the empty state is
                // updated before the presenter's delete request is even made.
                mAdapter?.datas?.remove(item)
                mAdapter?.notifyDataSetChanged()
                ToastUtil.showCustomToast("删除成功")
                mHeaderView?.checkEmptyStatus(mAdapter?.datas)
                presenter?.deleteAnswer(mAskId, item.answerId)
            }

        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setMessageNote("确定删除本条记录?")
    }

    override fun refreshComplete() {
        pull_answer_list?.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_answer_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry reloads only the question info, not the answer list.
        showErrorStatus(pl_answer_list, R.mipmap.common_bad_net, errorMsg?:"网络错误!", "点击重试!") {
            presenter?.getAnswerInfo(mAskId)
        }
    }

    override fun onClick(v: View?) {
        // Only the back button uses this listener, so any click ends the screen.
        finish()
    }

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager?.refresh()
            presenter?.getAnswerList(mAskId, mOrderType, 0)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager?.loadMore()
            // The offset is the number of loaded answers: itemCount includes the header, so a
            // header plus 20 answers gives offset 20. With no adapter the offset is 0.
            presenter?.getAnswerList(mAskId, mOrderType, (mAdapter?.itemCount ?: 1) - 1)
        }

    }

    // At the top of the list the generic title shows and the answer button is hidden. Once
    // scrolled, the question title and the answer button appear.
    inner class RecyclerScroller : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager)?.findFirstVisibleItemPosition()
            val title = tv_pb_answer_title.text?.toString()
            val titleTwo = tv_pb_answer_title2.text?.toString()
            // Position 0 is the header, so any other position means the header has scrolled at
            // least partly out of view.
            if (firstVisibleItemPosition == 0) {
                //滑动到头部
                if (title.isNullOrEmpty()) {
                    tv_pb_answer_title.text = "回答列表"
                }
                if (!titleTwo.isNullOrEmpty()) {
                    tv_pb_answer_title2.text = null
                }
                if (tv_pb_answer_to.visibility == View.VISIBLE) {
                    tv_pb_answer_to.visibility = View.INVISIBLE
                }
            } else {
                //滑动其他位置
                if (!title.isNullOrEmpty()) {
                    tv_pb_answer_title.text = null
                }
                if (titleTwo.isNullOrEmpty()) {
                    // If the question info has not loaded, askTitle is null, so the title stays
                    // empty and a later scroll event sets it again.
                    tv_pb_answer_title2.text = mPostBar?.askTitle
                }
                if (tv_pb_answer_to.visibility == View.INVISIBLE) {
                    tv_pb_answer_to.visibility = View.VISIBLE
                }
            }
        }

    }

}
