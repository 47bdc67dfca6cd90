/*
 * Shows and manages the comment list for one offer id inside the gold idea detail screen. It pages
 * comments through a RecyclerView and RefreshManager, and it handles reply, like, delete and
 * load-more-replies actions. The adapter callbacks record the comment and reply being acted on in
 * mTempComment and mTempReply, then ask the presenter. The presenter's result methods read those
 * same fields to update the affected item in place instead of reloading. The comment count is
 * shared with the hosting activity through GoldIdeaDetailViewModel, and the first load waits for
 * the first onResume.
 */
package com.garrenex.zcloud.goldidea.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.at.CommentWithAtDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.base.mvp.MvpBindingFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.contact.PublishContactActivity
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.bean.study.comment.CommentReply
import com.garrenex.zcloud.bean.study.comment.LessonComment
import com.garrenex.zcloud.databinding.FragmentGoldIdeaDetailCommentBinding
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.garrenex.zcloud.type.comment.CommentOrderType

class GoldIdeaDetailCommentFragment: MvpBindingFragment<GoldIdeaDetailCommentPresenter, FragmentGoldIdeaDetailCommentBinding>(),
    GoldIdeaDetailCommentContract.View{
    companion object {
        const val ARGUMENT_OFFER_ID = "offerId"

        /**
         * Passed to the presenter's delete call and echoed back to deleteCommentOrReplySuccess,
         * where it selects whether the top-level list or one comment's reply list is edited.
         */
        const val TYPE_DELETE_COMMENT = "1"
        const val TYPE_DELETE_REPLY = "2"

        /**
         * The offer id travels in the arguments Bundle and is only read back on the first
         * onResume.
         */
        fun newInstance(offerId: Long): GoldIdeaDetailCommentFragment {
            val commentFragment = GoldIdeaDetailCommentFragment()
            val bundle = Bundle()
            bundle.putLong(ARGUMENT_OFFER_ID, offerId)
            commentFragment.arguments = bundle
            return commentFragment
        }
    }

    /**
     * Makes the initial request happen on the first onResume only, not on every return to the
     * fragment.
     */
    private var mFirstInit: Boolean = true
    /**
     * Stays -1 when the arguments are missing.
     */
    internal var mOfferId: Long = -1

    /**
     * Scoped to the activity, so commentCount is shared with anything else that gets this
     * ViewModel from the same activity.
     */
    private val mParentViewModel: GoldIdeaDetailViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GoldIdeaDetailViewModel::class.java)
    }

    private val mCommentAdapter by lazy {
        GoldIdeaDetailCommentAdapter(requireContext(), GoldIdeaDetailCommentFragmentMCommentAdapterLoadComments(this))
    }

    internal val mOrderTypes: List<Int> by lazy(GoldIdeaDetailCommentFragmentMOrderTypesInitializer)
    internal val mRefreshManager = RefreshManager()
    internal var mSelectOrderType: Int = CommentOrderType.HOTTEST

    /**
     * Target of the latest user action. A null mTempReply means the action is on the comment
     * itself, and requestDeleteCommentReply relies on this.
     */
    internal var mTempComment: LessonComment? = null
    internal var mTempReply: CommentReply? = null


    /**
     * Created on first use and reused for both comment and reply deletion, because deleteComment
     * and deleteReply differ only in what they put in mTempReply.
     */
    private val mDeleteCommentDialog: BaseDialog by lazy {
        ZYDialogFactory.createOneTitleCommonDialog(requireContext(), "确定删除本条评论", rightAction = GoldIdeaDetailCommentFragmentMDeleteCommentDialogConfirm(this))
    }

    /**
     * Reused for every reply, and onActivityResult pushes picked @ users into this same instance.
     */
    private val mReplyCommentDialog: CommentWithAtDialog by lazy {
        CommentWithAtDialog(requireContext()).also {
            it.setCommentListener(GoldIdeaDetailCommentFragmentMReplyCommentDialogCommentCallback(this))
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoldIdeaDetailCommentBinding {
        return FragmentGoldIdeaDetailCommentBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): GoldIdeaDetailCommentPresenter {
        return GoldIdeaDetailCommentPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewScope {
            typeView.setTypeNames(getString(R.string.hottest), getString(R.string.up_to_date), getString(R.string.earliest))
            typeView.setTypeChooseListener(GoldIdeaDetailCommentFragmentOnViewCreatedOrderTypeChoose(this@GoldIdeaDetailCommentFragment))

            mCommentAdapter.addOnAllDataLoaded(GoldIdeaDetailCommentFragmentOnViewCreatedAllDataLoaded(this))

            mCommentAdapter.setOnCommentCallback(GoldIdeaDetailCommentFragmentOnViewCreatedCommentCallback(this@GoldIdeaDetailCommentFragment))

            // Pull-to-refresh is off, so the list only pages forward through the loading listener,
            // and a full reload goes through refreshComments.
            rvComment.setPullRefreshEnabled(false)
            rvComment.layoutManager = LinearLayoutManager(requireContext())
            rvComment.adapter = mCommentAdapter
            rvComment.setLoadingListener(GoldIdeaDetailCommentFragmentOnViewCreatedLoadingListener(this@GoldIdeaDetailCommentFragment))

        }
        // A comment published elsewhere arrives through this bus key and is inserted at the top.
        // Scrolling to 0 makes it visible, and binding to viewLifecycleOwner drops the observer
        // with the view.
        LiveEventBus.get().with("gold_idea_refresh_comment", LessonComment::class.java).observe(viewLifecycleOwner, Observer {
            mCommentAdapter.addHeadData(it)
            mBinding.rvComment.scrollToPosition(0)
        })

        mParentViewModel.commentCount.observe(viewLifecycleOwner, Observer {
            // A count of 12 displays as "(12)".
            mBinding.tvCommentCount.text = "($it)"
        })
    }

    override fun onResume() {
        super.onResume()
        if (mFirstInit) {
            mFirstInit = false
            mOfferId = arguments?.getLong(ARGUMENT_OFFER_ID)?:-1

            // startNum comes from the RefreshManager's initial state, so this requests the first
            // page.
            presenter?.getCommentList(mOfferId, mSelectOrderType, mRefreshManager.startNum)
        }
    }

    override fun showCommentList(dataList: List<LessonComment>?) {
        viewScope {
            // Ends the footer loading state for both a refresh and a load-more page.
            rvComment.loadMoreComplete()

            // A refresh replaces the whole list, and only then is the top group toggled, hidden
            // when the first page is null or empty.
            if (mRefreshManager.isRefresh()) {
                mCommentAdapter.refreshList(dataList)
                groupTop.isVisibleOrGone(!dataList.isNullOrEmpty())
            } else {
                mCommentAdapter.loadMoreList(dataList)
            }
        }
    }

    override fun showEmptyView() {
        mCommentAdapter.refreshList(null)
    }

    override fun showErrorView(errorMsg: String?) {
        mCommentAdapter.setEmptyStatus()
        // Stops further page requests after a failure, and refreshComments turns paging back on.
        mBinding.rvComment.setLoadingMoreEnabled(false)
    }

    override fun updateCommentNum(commentNum: Int) {
        // postValue hands the value to the main thread asynchronously, and the count observer in
        // onViewCreated then redraws the label.
        mParentViewModel.commentCount.postValue(commentNum)
    }

    /**
     * Builds the new reply locally from the current user and the sent text rather than refetching.
     * It is inserted into mTempComment's reply list.
     */
    override fun replyCommentSuccess(replyId: String?, text: String, backId: String?) {
        mTempComment?.also { comment ->
            val tempReply = CommentReply()
            tempReply.id = replyId
            val user = UserContext.getUser()
            tempReply.commentId = comment.id
            if (user != null) {
                tempReply.headUrl = user.headUrl
                tempReply.commentUserName = user.userName
                tempReply.commentUserId = user.userId
                tempReply.dept = user.dept
            }
            tempReply.replyText = text
            tempReply.canDel = "1"

            // A null count counts as "0", so it becomes "1", and "3" becomes "4". A non-numeric
            // string leaves the count unchanged.
            try {
                val replyCount = comment.commentReplyListCount?:"0"
                comment.commentReplyListCount = (replyCount.toInt() + 1).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A non-null backId plus a recorded mTempReply means this answered a reply, so that
            // reply's author becomes the target user.
            if (backId != null && mTempReply != null) {
                tempReply.replyUserName = mTempReply?.commentUserName
                tempReply.replyUserId = mTempReply?.commentUserId
            }

            (comment.commentReplyList?:ArrayList<CommentReply>().also { list -> comment.commentReplyList = list }).also {
                it.add(0, tempReply)
            }

            mCommentAdapter.notifyDataSetChanged()
        }
    }

    override fun commentLikeStatusChanged(openFlag: String) {
        mTempComment?.also {
             // "1" marks the comment liked and raises praise, for example from 5 to 6. Any other
             // flag clears the like and lowers it by one.
             if (openFlag == "1") {
                it.setIsPraise("1")
                it.praise = it.praise + 1
            } else {
                it.setIsPraise("0")
                it.praise = it.praise - 1
            }
            mCommentAdapter.notifyDataSetChanged()
        }
    }

    override fun showOtherReplyList(dataList: List<CommentReply>?) {
        // Marks the comment open even when no more replies came back. addAll does nothing if the
        // comment has no reply list.
        mTempComment?.setOpen(true)
        if (!dataList.isNullOrEmpty()) {
            mTempComment?.commentReplyList?.addAll(dataList)
            mCommentAdapter.notifyDataSetChanged()
        }
    }

    override fun deleteCommentOrReplySuccess(type: String) {

        if (type == TYPE_DELETE_COMMENT) {
            // Matches by id and removes only the first match from the adapter's backing data.
            val iterator = mCommentAdapter.getData().iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == mTempComment?.id) {
                    iterator.remove()
                    break
                }
            }

            // Deleting the last comment switches the adapter to its empty status.
            if (mCommentAdapter.getData().isEmpty()) {
                mCommentAdapter.setEmptyStatus()
            }

            // Reads the current value with null treated as 0 and posts it minus one.
            mParentViewModel.commentCount.postValue((mParentViewModel.commentCount.value ?: 0) - 1)

        } else  if (type == TYPE_DELETE_REPLY) {
            mTempComment?.also { com ->
                val replyIterator = com.commentReplyList?.iterator()
                replyIterator?.also {
                    while (it.hasNext()) {
                        if (it.next().id == mTempReply?.id) {
                            it.remove()
                            break
                        }
                    }
                }
                mTempComment?.also {
                    // Null counts as "0", and "3" becomes "2".
                    it.commentReplyListCount = ((it.commentReplyListCount ?: "0").toInt() - 1).toString()
                }
            }
        }

        // Runs for both delete types, and also for any other type value.
        mCommentAdapter.notifyDataSetChanged()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002 is the request code used by toContactActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            val abilityUsers = data?.getParcelableArrayListExtra<AbilityUsers>("data")
            val hashMap = mutableMapOf<String, String>()
            // Builds a userId to userName map and skips users with null or empty names. A repeated
            // userId keeps the last name.
            abilityUsers?.forEach {
                val userName = it.userName
                if (!userName.isNullOrEmpty()) {
                    hashMap[it.userId] = userName
                }
            }
            mReplyCommentDialog.setAtString(hashMap)
        }
    }

    internal fun toContactActivity() {
        val intent = Intent(requireContext(), PublishContactActivity::class.java)
        startActivityForResult(intent, 1002)
    }

    /**
     * Clearing mTempReply makes requestDeleteCommentReply send a comment deletion.
     */
    internal fun deleteComment(comment: LessonComment) {
        mTempComment = comment
        mTempReply = null

        // Avoids calling show on a dialog that is already showing.
        if (!mDeleteCommentDialog.isShowing) {
            mDeleteCommentDialog.show()
        }
    }

    internal fun deleteReply(comment: LessonComment, reply: CommentReply) {
        mTempComment = comment
        mTempReply = reply

        if (!mDeleteCommentDialog.isShowing) {
            mDeleteCommentDialog.show()
        }
    }

    private fun showCommentDialog() {
        if (!mReplyCommentDialog.isShowing) {
            mReplyCommentDialog.show()
            // Hides the anonymous option after each show.
            mReplyCommentDialog.hideAnonymousView()
        }
    }

    /**
     * Re-enables paging, which showErrorView may have disabled. Resetting the RefreshManager makes
     * startNum point to the first page again, and showCommentList then replaces the list.
     */
    internal fun refreshComments() {
        viewScope {
            rvComment.setLoadingMoreEnabled(true)
            mCommentAdapter.setLoading()
            mRefreshManager.refresh()
            presenter?.getCommentList(mOfferId, mSelectOrderType, mRefreshManager.startNum)
        }
    }

    /**
     * Records the comment so showOtherReplyList knows where to append, and forwards
     * otherReplyCount to the presenter unchanged.
     */
    internal fun loadMoreReply(comment: LessonComment?, otherReplyCount: Int) {
        this.mTempComment = comment
        this.mTempReply = null
        comment?.also {
            presenter?.getOtherReplyList(it.id, otherReplyCount)
        }
    }

    internal fun replyComment(comment: LessonComment?) {
        this.mTempComment = comment
        this.mTempReply = null
        // The fields are updated even for a null comment, but the dialog opens only for a real
        // one.
        comment?.also {
            showCommentDialog()
        }
    }

    /**
     * Keeping the reply in mTempReply lets replyCommentSuccess fill in the replied-to user.
     */
    internal fun replyReply(comment: LessonComment?, reply: CommentReply?) {
        this.mTempComment = comment
        this.mTempReply = reply
        showCommentDialog()
    }

    internal fun requestDeleteCommentReply() {
        // A comment deletion sends only the comment id, and a reply deletion sends only the reply
        // id.
        if (mTempReply == null) {
            presenter?.deleteCommentOrReply(TYPE_DELETE_COMMENT, mTempComment?.id,null)
        } else {
            presenter?.deleteCommentOrReply(TYPE_DELETE_REPLY,null, mTempReply?.id)
        }
    }
}
