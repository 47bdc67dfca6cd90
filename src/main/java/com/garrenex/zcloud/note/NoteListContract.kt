/*
 * Pairs the note list screen's presenter and view: the presenter loads notes or searches them from
 * a start offset, and the view shows either result list or its empty state.
 */
package com.garrenex.zcloud.note

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.note.CourseNoteBean
import com.garrenex.zcloud.bean.note.NoteListBean

interface NoteListContract {

    interface Presenter : IPresenter {
        /** 获取笔记列表 */
        fun getNoteList(startNum: Int, isRefresh: Boolean = false)

        /** 搜索笔记列表 */
        fun getNoteListBySearch(condition: String?, startNum: Int)
    }

    /**
     * Normal and search results use different bean types and have separate empty views.
     */
    interface View : IBaseView {
        /** 显示笔记列表 */
        fun showNoteList(noteList: List<NoteListBean>?, isRefresh: Boolean)

        /** 显示空笔记时的界面 */
        fun showEmptyNoteView()

        /** 显示搜索笔记列表 */
        fun showNoteListBySearch(searchNoteList: List<CourseNoteBean>?)

        /** 显示搜索不到笔记时的界面 */
        fun showEmptyNoteBySearchView()
    }
}
