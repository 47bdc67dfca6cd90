/*
 * Shows a lesson's notes in a paged list, loading the first page through the presenter when the
 * fragment first becomes visible and more pages as the user scrolls to the end. The presenter's
 * callbacks either replace or append adapter data, depending on whether the shared
 * RefreshManager's start number is 0. Long-pressing a note opens a menu that leads to the edit or
 * delete dialogs. The success callbacks and the "refresh_note_list" event reset paging and reload
 * from the first page. initView must run before any loading, because it reads the lesson id from
 * the arguments.
 */
package com.garrenex.zcloud.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.base.footer.CommonNoMoreFooter
import com.garrenex.zcloud.bean.note.NoteBean
import com.garrenex.zcloud.databinding.FragmentLessonNoteBinding
import com.garrenex.zcloud.dialog.factory.ZYDialogFactory
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class LessonNoteFragment : MvpBindingLazyFragment<LessonNotePresenter, FragmentLessonNoteBinding>(),
    LessonNoteContract.View, XRecyclerView.LoadingListener {

    /**
     * Read from the arguments in initView. While it is null, no request is sent on first
     * visibility, load-more or refresh.
     */
    private var mLessonId: String? = null
    private val mNoteAdapter: LessonDetailNoteAdapter by lazy {
        LessonDetailNoteAdapter(requireContext(), true)
    }
    private val mFooterView by lazy {
        CommonNoMoreFooter(requireContext())
    }
    private val mNoteMenuDialog by lazy { LessonNoteMenuDialog(requireContext()) }
    private val mEditNoteDialog by lazy { VerticalWriteNoteDialog(requireContext()) }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLessonNoteBinding =
        FragmentLessonNoteBinding.inflate(inflater, container, false)

    override fun createPresenter(): LessonNotePresenter = LessonNotePresenter()

    private val mRefreshManager: RefreshManager = RefreshManager()

    companion object {
        // lessonType is stored only when it is non-null. initView reads it with a default of 0, so
        // a null type and an absent type both become 0.
        fun newInstance(lessonId: String?, lessonType: Int?): LessonNoteFragment {
            val fragment = LessonNoteFragment()
            val bundle = Bundle()
            bundle.putString("lessonId", lessonId)
            lessonType?.let {
                bundle.putInt("lessonType", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        mBinding.rvNote.apply {
            setLoadingMoreEnabled(true)
            // Pull-to-refresh is off, so only refreshList reloads from the first page.
            setPullRefreshEnabled(false)
            setLoadingListener(this@LessonNoteFragment)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mNoteAdapter
        }
        mLessonId = arguments?.getString("lessonId")
        mNoteAdapter.let { adapter ->
            val lessonType = arguments?.getInt("lessonType", 0) ?: 0
            adapter.setLessonType(lessonType)
            val headerView = LessonNoteHeaderView(requireContext())
            adapter.addHeaderView(headerView)
            adapter.setOnLongClick {
                showNoteMenuDialog(it)
            }
        }
        LiveEventBus.get()
            .with("refresh_note_list", Any::class.java)
            .observe(this) {
                refreshList()
            }
    }

    override fun onFragmentFirstVisible() {
        mLessonId?.let {
            presenter?.getLessonNoteList(it, mRefreshManager.startNum)
        }
    }

    /**
     * 长按笔记item 弹出菜单
     */
    private fun showNoteMenuDialog(noteBean: NoteBean) {
        // While the menu is already open, a second long-press is ignored, so the open menu keeps
        // acting on the first note.
        if (!mNoteMenuDialog.isShowing) {
            // The callbacks are replaced on each show, so edit and delete always capture the note
            // that was just long-pressed.
            mNoteMenuDialog.setOnClickListener({
                showEditNoteDialog(noteBean)
            }, {
                showDeleteNoteDialog(noteBean)
            })
            mNoteMenuDialog.show()
        }
    }

    /**
     * 显示删除笔记dialog
     */
    private fun showDeleteNoteDialog(noteBean: NoteBean) {
        ZYDialogFactory
            .createDeleteNoteDialog(requireContext()) {
                // The list is not refreshed here. That happens in showDeleteNoteSuccessful once
                // the presenter reports success.
                it.dismiss()
                presenter?.deleteNote(noteBean.id)
            }.show()
    }



    /*  接口回调  */
    override fun showLessonNoteList(noteList: List<NoteBean>?) {
        mBinding.rvNote.loadMoreComplete()
        // A start number of 0 means a first page, so the empty view is hidden and the list
        // replaced. Any other value appends.
        if (mRefreshManager.startNum == 0) {
            mBinding.groupEmptyView.gone()
            mBinding.rvNote.visible()
            mNoteAdapter.refreshData(noteList)
        } else {
            mNoteAdapter.loadMoreData(noteList)
        }
        // Fewer than 15 items marks the last page. For example, 8 items disables load-more and
        // adds the no-more footer, while 15 items keeps load-more on. A null list leaves the
        // paging state unchanged.
        if (noteList != null && noteList.size < 15) {
            mBinding.rvNote.setLoadingMoreEnabled(false)
            mNoteAdapter.addFooterViewIfNeed(mFooterView)
        }
    }

    override fun showEmptyLessonNoteListView() {
        mBinding.groupEmptyView.visible()
        // The list stays hidden until a first-page result makes it visible again.
        mBinding.rvNote.gone()
    }

    override fun showDeleteNoteSuccessful() {
        ToastUtil.showCustomToast("已删除一条笔记")
        refreshList()
    }

    override fun showUpdateNoteSuccessful() {
        refreshList()
        // The edit dialog's text is cleared only after an update succeeds, so a failed save keeps
        // what the user typed.
        mEditNoteDialog.clear()
    }

    private fun showEditNoteDialog(noteBean: NoteBean) {
        if (mEditNoteDialog.isShowing) return
        mEditNoteDialog.setEdit(noteBean)
        mEditNoteDialog.show()
        // The save action is rebound on every open to this note's id, replacing the one set for
        // any earlier note.
        mEditNoteDialog.setSaveAction {
            presenter?.updateNote(noteBean.id, it)
        }
    }

    private fun refreshList() {
        mRefreshManager.refresh()
        // Load-more is re-enabled and the footer removed so that an earlier last-page state does
        // not carry over into the reloaded list.
        mBinding.rvNote.setLoadingMoreEnabled(true)
        mNoteAdapter.removeFooterView()
        // Relies on initView having set mLessonId; a refresh without a lesson id requests nothing.
        mLessonId?.let { presenter?.getLessonNoteList(it, mRefreshManager.startNum) }
    }

    // 下拉刷新已关闭
    override fun onRefresh() {

    }

    override fun onLoadMore() {
        // loadMore() is called before startNum is read, so the request uses the start number it
        // leaves behind.
        mRefreshManager.loadMore()
        mLessonId?.let { presenter?.getLessonNoteList(it, mRefreshManager.startNum) }
    }

}
