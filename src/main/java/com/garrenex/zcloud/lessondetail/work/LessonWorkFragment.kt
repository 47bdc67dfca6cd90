/*
 * Shows the work questions of one lesson in a header view, with a paged, sortable list of answers
 * to the question currently selected there. Choosing a question in the header through
 * onShowThisAnswerLists sets mAnswerId and mCurrentAnswer, which every later list request, sort
 * change and load-more then reads. The presenter hands pages back through initAnswerData, and
 * mIsRefresh decides there whether a page replaces the list or is appended to it. LiveEventBus
 * observers registered in initView update the selected answer and the list counts from other
 * screens, and each change to the selected answer is posted again on "lesson_work_choose".
 */
package com.garrenex.zcloud.lessondetail.work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprItemDivider
import com.garrenex.zcloud.bean.study.LessonWork
import com.garrenex.zcloud.databinding.FragmentLessonWorkBinding
import com.garrenex.zcloud.dialog.CourseCommentDeleteDialog
import com.garrenex.zcloud.fragment.me.MeFooterView
import com.garrenex.zcloud.lessondetail.work.detail.LwCommentDetailActivity
import com.garrenex.zcloud.lessondetail.work.publish.LessonWorkAnswerPublishActivity

class LessonWorkFragment :
    MvpBindingLazyFragment<LessonWorkPresenter, FragmentLessonWorkBinding>(),
    LessonWorkContract.View, OnLoadMoreListener, LessonWorkHeaderView.AnswerCallback,
    LessonWorkAnswerAdapter.AnswerCallback {
    /**
     * Set to true by a new selection or sort change and to false by load-more, so initAnswerData
     * knows whether the next page replaces the list or extends it.
     */
    private var mIsRefresh: Boolean = true
    private var headerView: LessonWorkHeaderView? = null
    private var mLessonId: String? = null
    private var mLessonTitle: String? = null
    private var mAnswerAdapter: LessonWorkAnswerAdapter? = null
    /**
     * Sort key sent with every list request, starting at "2", which is the value chooseThisType
     * maps tab 0 to.
     */
    private var mMark: String = "2"
    private var mCurrentAnswer: LessonWork? = null
    private var mDeleteDialog: CourseCommentDeleteDialog? = null
    /**
     * Read from the "value1" argument; null or "0" always loads answer lists, "1" loads them only
     * while the selected answer's isSubmit is not "2", and any other value never does.
     */
    private var mIsShowList: String? = null
    /**
     * Copied from the selected item's isSubmit so that onLoadMore and onShowMyAnswer can use it
     * without reading mCurrentAnswer.
     */
    private var isSubmit: String = "2"
    private var mAnswerId: String? = null

    companion object {
        /**
         * Packs the arguments under the keys that initView reads back; works travels as a
         * Parcelable list, so each LessonWork must be Parcelable.
         */
        fun getInstance(
            lessonId: String?,
            courseTitle: String?,
            lessonTitle: String?,
            works: ArrayList<LessonWork>?,
            value1: String?
        ): Fragment {
            val fragment = LessonWorkFragment()
            val bundle = Bundle()
            bundle.putString("lessonId", lessonId)
            bundle.putString("lessonTitle", lessonTitle)
            bundle.putString("courseTitle", courseTitle)
            bundle.putString("value1", value1)
            bundle.putParcelableArrayList("works", works)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLessonWorkBinding {
        return FragmentLessonWorkBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): LessonWorkPresenter = LessonWorkPresenter()

    /**
     * Builds the header and adapter that the callbacks below rely on, so it has to run before any
     * of them can arrive.
     */
    override fun initView() {
        val bundle = arguments
        var works: ArrayList<LessonWork>? = null
        var courseTitle: String? = null
        if (bundle != null) {
            mLessonId = bundle.getString("lessonId")
            mLessonTitle = bundle.getString("lessonTitle")
            courseTitle = bundle.getString("courseTitle")
            works = bundle.getParcelableArrayList<LessonWork>("works")
            mIsShowList = bundle.getString("value1")
        }
        // Pull-to-refresh is off, so new pages come only from load-more or from a new selection or
        // sort, both of which request offset 0.
        mBinding.srlLessonWork.setEnableRefresh(false)
        mBinding.srlLessonWork.setOnLoadMoreListener(this)
        mBinding.rvLessonWork.layoutManager = LinearLayoutManager(context)
        mBinding.rvLessonWork.addItemDecoration(CourseApprItemDivider(context, true, true))
        mAnswerAdapter = LessonWorkAnswerAdapter(requireContext())
        headerView = LessonWorkHeaderView(requireContext()).apply {
            setAnswerListener(this@LessonWorkFragment)
        }
        // The header is filled from the arguments' works list; no request is sent until a question
        // is chosen.
        headerView?.updateWorkTitle(works, mIsShowList)
        mAnswerAdapter?.addHeaderView(headerView)
        mAnswerAdapter?.addFooterView(MeFooterView(requireContext()))
        mAnswerAdapter?.setAnswerListener(this)
        mBinding.rvLessonWork.adapter = mAnswerAdapter
        // Observers use observe(this, …), so they are tied to the fragment's lifecycle;
        // courseTitle is captured from the local read above.
        LiveEventBus.get().with("lesson_work_answer", Int::class.java)
            .observe(this, object :Observer<Int>{
                override fun onChanged(t: Int?) {
                    // An answer in state "2" opens the publish screen for the selected question;
                    // any other state opens the detail screen with position -1.
                    if (mCurrentAnswer?.isSubmit == "2") {
                        LessonWorkAnswerPublishActivity.startThisActivity(
                            context,
                            mAnswerId,
                            mLessonId,
                            mCurrentAnswer?.title,
                            courseTitle,
                            mCurrentAnswer?.note
                        )
                    } else {
                        LwCommentDetailActivity.startThisActivity(
                            context,
                            mCurrentAnswer,
                            mMark,
                            mLessonTitle,
                            - 1,
                            mIsShowList,
                            isSubmit
                        )
                    }
                }

            })
        LiveEventBus.get()
            .with("lesson_work_answer_suc", LessonWork::class.java)
            .observe(this,object :Observer<LessonWork>{
                override fun onChanged(t: LessonWork?) {
                    // Copies the fields onto the existing mCurrentAnswer object rather than
                    // replacing it, so the same instance held by the list and header stays
                    // current; events for any other id are ignored.
                    if (t != null && mCurrentAnswer != null && t.id == mCurrentAnswer!!.id) {
                        mCurrentAnswer?.textId = t.textId
                        mCurrentAnswer?.textUrl = t.textUrl
                        mCurrentAnswer?.exercise = t.exercise
                        mCurrentAnswer?.subTime = t.subTime
                        mCurrentAnswer?.userName = t.userName
                        mCurrentAnswer?.headUrl = t.headUrl
                        mCurrentAnswer?.isVip = t.isVip
                        mCurrentAnswer?.isLecturer = t.isLecturer
                        mCurrentAnswer?.isSubmit = t.isSubmit
                        mCurrentAnswer?.userId = t.userId
                        headerView?.setAnswerInfo(mCurrentAnswer!!)
                        headerView?.resetProgress()
                        // The updated answer is posted again on the choose channel so other
                        // listeners see its new state.
                        LiveEventBus.get().with("lesson_work_choose")
                            .post(mCurrentAnswer)
                    }
                }
            })

        //回答的回复被删除了
        LiveEventBus.get()
            .with("lesson_work_answer_detail_suc", String::class.java)
            .observe(this, object :Observer<String>{
                override fun onChanged(t: String?) {
                    deleteSuccess()
                }

            })
        LiveEventBus.get()
            .with("lesson_work_count_update", LessonWork::class.java)
            .observe(this,object :Observer<LessonWork>{
                override fun onChanged(t: LessonWork?) {
                    // The update goes first to the selected answer and header counts; otherwise
                    // the first list item with the same textId is patched and the whole list
                    // redrawn, and nothing changes when no item matches.
                    if (mCurrentAnswer?.textId == t?.textId) {
                        mCurrentAnswer?.commentCount = t?.commentCount ?: 0L
                        mCurrentAnswer?.praiseCount = t?.praiseCount ?: 0L
                        mCurrentAnswer?.isPraise = t?.isPraise
                        headerView?.setComment(
                            t?.commentCount ?: 0L,
                            t?.praiseCount ?: 0L
                        )
                    } else {
                        mAnswerAdapter?.datas?.firstOrNull { it.textId == t?.textId }?.let {
                            it.commentCount = t?.commentCount ?: 0L
                            it.praiseCount = t?.praiseCount ?: 0L
                            it.isPraise = t?.isPraise
                            mAnswerAdapter?.notifyDataSetChanged()
                        }
                    }
                }

            })
    }

    /**
     * The dialog is created once and reused; its listener is set again on each call, so confirming
     * deletes the textId of whatever answer is selected at that moment.
     */
    override fun onDeleteThisAnswer() {
        if (mDeleteDialog == null) {
            mDeleteDialog = CourseCommentDeleteDialog(
                requireContext()
            )
        }
        mDeleteDialog?.setDeleteListener(object : CourseCommentDeleteDialog.DeleteCallback {
            override fun deleteReply() {
                presenter?.deleteUserText(mCurrentAnswer?.textId)
            }

        })
        if (!mDeleteDialog!!.isShowing) {
            mDeleteDialog?.show()
        }
    }

    /**
     * Puts the selected answer back into state "2", the same state that makes the
     * "lesson_work_answer" event open the publish screen, then redraws the header and posts it on
     * the choose channel.
     */
    override fun deleteSuccess() {
        mCurrentAnswer?.let {
            it.isSubmit = "2"
            headerView?.setAnswerInfo(it)
            headerView?.resetProgress()
            LiveEventBus.get().with("lesson_work_choose").post(it)
        }
    }

    /**
     * Resets paging and records the selection before requesting offset 0, so the page that comes
     * back passes the id check in initAnswerData and replaces the list.
     */
    override fun onShowThisAnswerLists(item: LessonWork) {
        isSubmit = item.isSubmit
        mIsRefresh = true
        mAnswerId = item.id
        mCurrentAnswer = item
        LiveEventBus.get().with("lesson_work_choose").post(item)
        if (mIsShowList == null || mIsShowList == "0") {
            presenter?.getAnswerListData(item.id, mMark, 0)
        } else if (mIsShowList == "1") {
            if (item.isSubmit != "2") {
                presenter?.getAnswerListData(item.id, mMark, 0)
            }
        }
    }

    /**
     * Maps the tab index to a sort key: 0 gives "2", 1 gives "1", any other index, such as 2,
     * gives "3"; the list then reloads from offset 0 for the selected question.
     */
    override fun chooseThisType(index: Int) {
        mMark = when (index) {
            0 -> "2"
            1 -> "1"
            else -> "3"
        }
        mIsRefresh = true
        presenter?.getAnswerListData(mAnswerId, mMark, 0)
    }

    override fun onShowMyAnswer() {
        LwCommentDetailActivity.startThisActivity(
            context,
            mCurrentAnswer,
            mMark,
            mLessonTitle,
            -1,
            mIsShowList,
            isSubmit
        )
    }

    /**
     * The list item takes the title, note and id of the selected question before the detail screen
     * opens, so it is passed with position, a null list flag and state "1".
     */
    override fun showAnswerDetail(item: LessonWork, position: Int) {
        item.title = mCurrentAnswer?.title
        item.note = mCurrentAnswer?.note
        item.id = mCurrentAnswer?.id
        LwCommentDetailActivity.startThisActivity(
            context,
            item,
            mMark,
            mLessonTitle,
            position,
            null,
            "1"
        )
    }

    /**
     * The presenter reports back through goodUpSuccess, which only redraws the list, so the item's
     * counts are expected to be changed on the item itself.
     */
    override fun onGoodEvent(item: LessonWork) {
        presenter?.testGoodUp(item)
    }

    override fun goodUpSuccess() {
        mAnswerAdapter?.notifyDataSetChanged()
    }

    override fun initAnswerData(id: String?, data: List<LessonWork>?, totalCount: Int) {
        // Discards the page unless it belongs to the answer currently selected, so a late response
        // for an earlier selection can neither fill nor clear the list, nor change its count.
        if (id == mAnswerId) {//校验防止错位
            headerView?.setCommentCount(totalCount)
            if (mIsRefresh) {
                headerView?.setGpAnswerList(true)
                mAnswerAdapter?.refreshData(data)
            } else {
                mAnswerAdapter?.loadMoreData(data)
            }
        }
    }

    override fun loadMoreComplete() {
        mBinding.srlLessonWork.finishLoadMore()
    }

    /**
     * The offset is the number of items already in the adapter, so with 20 answers shown the next
     * request starts at 20. Where no request is sent, finishLoadMore is called at once so the
     * footer does not keep spinning.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mIsRefresh = false
        if (mIsShowList == null || mIsShowList == "0") {
            presenter?.getAnswerListData(
                mAnswerId,
                mMark,
                if (mAnswerAdapter?.datas == null) 0 else mAnswerAdapter?.datas?.size!!
            )
        } else if (mIsShowList == "1") {
            // With flag "1" and the selected answer in state "2", no request goes out, which
            // matches onShowThisAnswerLists skipping the first page in that case.
            if (isSubmit != "2") {
                presenter?.getAnswerListData(
                    mAnswerId,
                    mMark,
                    if (mAnswerAdapter?.datas == null) 0 else mAnswerAdapter?.datas?.size!!
                )
            } else {
                mBinding.srlLessonWork.finishLoadMore()
            }
        } else {
            mBinding.srlLessonWork.finishLoadMore()
        }
    }

    override fun onFragmentFirstVisible() {
    }
}
