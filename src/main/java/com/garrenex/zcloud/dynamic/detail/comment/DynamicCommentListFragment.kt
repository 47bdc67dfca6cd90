/*
 * Shows a paged list of comments on one dynamic, with sorting, load-more, likes, deletion of the
 * user's own comments and replies, and replies that can @-mention contacts. onViewCreated reads
 * the ids from the arguments, wires the adapter and sort picker, and asks the presenter for the
 * first page. The presenter answers through the View callbacks: initDynamicData, showErrorPage,
 * refreshComplete and the various success methods. mRefreshManager decides whether a page goes to
 * refreshData or loadMorData, and mComment remembers which top-level comment later reply, delete
 * and expand results apply to. Each add or delete is posted on LiveEventBus channels carrying the
 * dynamic id or the removed comment.
 */
package com.garrenex.zcloud.dynamic.detail.comment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.at.CommentWithAtDialog
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.circle.DynamicComment
import com.garrenex.zcloud.databinding.FragmentDynamicCommentBinding
import com.garrenex.zcloud.holder.dynamic.DynamicCommentAdapter
import com.garrenex.zcloud.view.DynamicTypeParentView
import com.zy.mentor.dialog.AsMasterApplyDialog

class DynamicCommentListFragment :
    MvpBindingFragment<DynamicComPresenter, FragmentDynamicCommentBinding>(),
    DynamicComContract.View, DynamicCommentAdapter.DynamicComCallback, OnLoadMoreListener,
    DynamicTypeParentView.TypeChooseCallback {

    /** 刷新管理 **/
    private val mRefreshManager = RefreshManager()

    /**
     * The four ids come only from the arguments written by getInstance and are passed unchanged to
     * every load and reply request; any of them is null if not supplied.
     */
    private var mDynamicId: String? = null
    private var mAskId: String? = null
    private var mAnswerId: String? = null
    private var mScoreType: String? = null
    private var mAdapter: DynamicCommentAdapter? = null

    /** 缺省图 **/
    private var mEmptyDrawable: Drawable? = null

    /** 错误图 **/
    private var mErrorDrawable: Drawable? = null
    private var mDeleteDialog: AsMasterApplyDialog? = null
    private var mReplyDialog: CommentWithAtDialog? = null

    /** 排序 0：最热  1: 最新 2：最早 **/
    private var orderType: Int? = 0

    /**
     * The top-level comment most recently tapped or expanded; replyCommentSuccess,
     * showOtherCommentRepy and reply deletion change the reply list of whatever comment is held
     * here when their result arrives.
     */
    private var mComment: DynamicComment? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDynamicCommentBinding {
        return FragmentDynamicCommentBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): DynamicComPresenter {
        return DynamicComPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keys must match the ones written in getInstance.
        mDynamicId = arguments?.getString("dynamicId")
        mScoreType = arguments?.getString("scoreType")
        mAskId=arguments?.getString("askId")
        mAnswerId=arguments?.getString("answerId")
        mAdapter = DynamicCommentAdapter(requireContext()).apply {
            setDynamicCommentListener(this@DynamicCommentListFragment)
        }
        mBinding.dtpvCommentType.setTypeNames("最热", "最新", "最早")
        mBinding.dtpvCommentType.setTypeChooseListener(this)
        mBinding.rvDynamicComment.layoutManager = LinearLayoutManager(context)
        mBinding.rvDynamicComment.adapter = mAdapter
        // Pull-to-refresh is off; the list reloads from the start only on a sort change or an
        // error retry, and grows only through load-more.
        mBinding.srlDyDetail.setEnableRefresh(false)
        mBinding.srlDyDetail.setOnLoadMoreListener(this)
        presenter?.getDynamicCommentList(mDynamicId, orderType, mRefreshManager.startNum, true)
    }

    override fun showLoadingPage() {
        mAdapter?.showLoadingStat()
    }

    override fun initDynamicData(data: ListResponse<DynamicComment>?) {
        if (mRefreshManager.isRefresh) mAdapter?.refreshData(data?.list) else mAdapter?.loadMorData(data?.list)
        // Checked after the new page is merged, so an empty load-more page while items are already
        // shown does not replace them with the empty state.
        if (mAdapter?.datas.isNullOrEmpty()) {
            if (mEmptyDrawable == null) mEmptyDrawable =
                ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
            mAdapter?.showEmptyState(mEmptyDrawable, "还没有人发布评论，来当第一个吧 ！")
        }
    }

    /**
     * Comments marked canDel "1" get a delete confirmation of type 1; any other comment opens the
     * reply dialog with no target user. Both dialogs are created once and reused, so their
     * listeners are set again on every tap to capture the comment just tapped.
     */
    override fun onCommentClick(dynamic: DynamicComment) {
        mComment = dynamic
        if (dynamic.canDel == "1") {
            if (mDeleteDialog == null) mDeleteDialog = AsMasterApplyDialog(requireContext())
            mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    presenter?.deleteComment(dynamic, 1)
                }
            })
            mDeleteDialog?.showDialog()
            mDeleteDialog?.setMessageNote("确定删除本条评论?")
        } else {
            if (mReplyDialog == null) mReplyDialog = CommentWithAtDialog(requireContext())
            mReplyDialog?.setCommentListener(object : CommentWithAtDialog.CommentCallback {
                override fun onSendComment(cont: CharSequence) {
                    presenter?.replyDynamicComment(mDynamicId, dynamic.commentId, cont, null,mReplyDialog?.getAnonymous(),mScoreType,mAskId,mAnswerId)
                }

                override fun onAtCallback() {
                    startActivityForResult(
                        Intent(context, PublishContactActivity::class.java),
                        1002
                    )
                }
            })
            // Skips show, showAnonymousView and showAt when the dialog is already open, so a
            // second tap only swaps the listener.
            if (mReplyDialog?.isShowing == false) {
                mReplyDialog?.show()
                mReplyDialog?.showAnonymousView()
                mReplyDialog?.showAt()
            }
        }
    }

    /**
     * Handles the contact picker started with request 1002 from either reply branch and passes a
     * userId-to-userName map to the open reply dialog. The map stays null when no list comes back;
     * entries with an empty name are left out, so picking two contacts where one has an empty name
     * yields a one-entry map.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            var atMap: MutableMap<String, String>? = null
            val chooseAt = data?.getParcelableArrayListExtra<AbilityUsers?>("data")
            chooseAt?.forEach {
                if (atMap == null) atMap = mutableMapOf<String, String>()
                if (!it?.userName.isNullOrEmpty()) atMap?.put(it?.userId!!, it?.userName!!)
            }
            mReplyDialog?.setAtString(atMap)
        }
    }

    /**
     * Same flow as onCommentClick, but delete uses type 2 so deleteSuccess removes the reply from
     * mComment's list, and a reply keeps the parent commentId while naming reply.userId as the
     * target.
     */
    override fun onReplyClick(dynamic: DynamicComment, reply: DynamicComment) {
        mComment = dynamic
        if (reply.canDel == "1") {
            if (mDeleteDialog == null) mDeleteDialog = AsMasterApplyDialog(requireContext())
            mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    presenter?.deleteComment(reply, 2)
                }
            })
            mDeleteDialog?.showDialog()
            mDeleteDialog?.setMessageNote("确定删除本条评论?")
        } else {
            if (mReplyDialog == null) mReplyDialog = CommentWithAtDialog(requireContext())
            mReplyDialog?.setCommentListener(object : CommentWithAtDialog.CommentCallback {
                override fun onSendComment(cont: CharSequence) {
                    presenter?.replyDynamicComment(mDynamicId, dynamic.commentId, cont, reply.userId,mReplyDialog?.getAnonymous(),mScoreType,mAskId,mAnswerId)
                }

                override fun onAtCallback() {
                    startActivityForResult(
                        Intent(context, PublishContactActivity::class.java),
                        1002
                    )
                }
            })
            if (mReplyDialog?.isShowing == false) {
                mReplyDialog?.show()
                mReplyDialog?.showAnonymousView()
                mReplyDialog?.showAt()
            }
        }
    }

    override fun onCommentOthers(dynamic: DynamicComment) {
        mComment = dynamic
        // The count of replies already held is the offset, so a comment showing 3 replies asks for
        // replies from position 3 onward.
        presenter?.queryCommentReplyList(dynamic.commentId, dynamic.commentReplayList?.size?:0)
    }

    override fun showOtherCommentRepy(otherReply: List<DynamicComment>?) {
        if (!otherReply.isNullOrEmpty()) {
            // New replies are appended after those already held, matching the offset used in
            // onCommentOthers.
            mComment?.commentReplayList?.addAll(otherReply)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called from outside this class; does nothing before onViewCreated has built the adapter. The
     * comment is stamped with the current user's vip and lecturer flags before it is added to the
     * adapter's header.
     */
    fun addHeadComment(comment: DynamicComment?) {
        if (mAdapter == null) return
        val userInfo = UserContext.getUser()
        comment?.isVip = userInfo?.isVip
        comment?.isLecturer = userInfo?.isLecturer
        mAdapter?.addHeaderData(comment)
    }

    override fun replyCommentSuccess(comment: DynamicComment?) {
        var commentList: MutableList<DynamicComment>? = mComment?.commentReplayList
        mComment?.totalReplayCount = (mComment?.totalReplayCount ?: 0) + 1
        // A comment without a reply list gets a new one so the reply can be inserted.
        if (commentList == null) mComment?.commentReplayList = mutableListOf()
        // Index 0 puts the newest reply first among the held replies.
        mComment?.commentReplayList?.add(0, comment)
        mAdapter?.notifyDataSetChanged()
        LiveEventBus.get().with("dynamic_comment_add").post(mDynamicId)
    }

    /**
     * Type 1 is a top-level comment removed from the adapter's own data; type 2 is a reply removed
     * from mComment. Both types end by posting the dynamic id on "dynamic_comment_delete".
     */
    override fun deleteSuccess(comment: DynamicComment, type: Int) {
        if (type == 1) {
            mAdapter?.apply {
                this.datas.remove(comment)
                if (this.datas.isNullOrEmpty()) {
                    if (mEmptyDrawable == null) mEmptyDrawable =
                        ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee, null)
                    // The empty text here differs from the one shown when the first load returns
                    // nothing.
                    mAdapter?.showEmptyState(mEmptyDrawable, "沙发给你准备好了")
                } else notifyDataSetChanged()
            }
            // The removed comment gets the current dynamic id before it is posted, so listeners on
            // "dynamic_comment_remove" can tell which dynamic it belonged to.
            comment.dynamicId = mDynamicId
            LiveEventBus.get().with("dynamic_comment_remove").post(comment)
        } else {
            mComment?.commentReplayList?.remove(comment)
            mComment?.totalReplayCount = (mComment?.totalReplayCount ?: 0) - 1
            mAdapter?.notifyDataSetChanged()
        }
        LiveEventBus.get().with("dynamic_comment_delete").post(mDynamicId)
    }

    /**
     * Comments and replies share the same like request.
     */
    override fun onCommentGoodup(dynamic: DynamicComment) {
        presenter?.dynamicCommentGoodup(dynamic)
    }

    override fun onReplyGoodUp(dynamic: DynamicComment) {
        presenter?.dynamicCommentGoodup(dynamic)
    }

    /**
     * Only redraws; what each row shows comes from the DynamicComment objects the adapter holds.
     */
    override fun goodSuccess() {
        mAdapter?.notifyDataSetChanged()
    }


    override fun showErrorPage(errorMsg: String?) {
        // A full error page with a retry action appears only when nothing is loaded yet; otherwise
        // the message is shown as a toast and the current list stays.
        if (mAdapter?.datas.isNullOrEmpty()) {
            if (mErrorDrawable == null) mErrorDrawable =
                ResourcesCompat.getDrawable(resources, R.mipmap.common_bad_net, null)
            mAdapter?.setStateListener {
                // Retry resets the refresh state and asks again from offset 0 so the result
                // replaces the list.
                mRefreshManager?.refresh()
                presenter?.getDynamicCommentList(mDynamicId, orderType, 0, true)
            }
            mAdapter?.showErrorStat(mErrorDrawable, errorMsg ?: "网络错误!", "点击重试")
        } else ToastUtil.showCustomToast(errorMsg)
    }

    /**
     * Resets the refresh state before loading, so the first page in the new order goes through
     * refreshData rather than being appended.
     */
    override fun chooseThisType(index: Int, typeName: String?) {
        orderType = index
        mRefreshManager.refresh()
        presenter?.getDynamicCommentList(mDynamicId, orderType, mRefreshManager.startNum, false)
    }

    /**
     * Required by TypeChooseCallback; nothing is done with the name here.
     */
    override fun setThisTypeName(typeName: String?) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset is the number of top-level comments the adapter holds, not a value from
        // mRefreshManager; with 20 loaded the request starts at 20.
        presenter?.getDynamicCommentList(
            mDynamicId,
            orderType,
            mAdapter?.datas?.size ?: 0,
            false
        )
    }

    override fun refreshComplete() {
        // Stops the load-more indicator started by the swipe.
        mBinding.srlDyDetail.finishLoadMore()
    }

    companion object {
        /**
         * The bundle keys written here are the ones onViewCreated reads back; null ids are stored
         * as null.
         */
        fun getInstance(dynamicId: String?, scoreType: String?,askId:String?,answerId:String?): DynamicCommentListFragment {
            val fragment = DynamicCommentListFragment()
            val bundle = Bundle()
            bundle.putString("dynamicId", dynamicId)
            bundle.putString("scoreType", scoreType)
            bundle.putString("askId", askId)
            bundle.putString("answerId", answerId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
