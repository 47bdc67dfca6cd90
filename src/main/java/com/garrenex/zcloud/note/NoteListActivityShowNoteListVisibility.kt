/*
 * Switches the note list screen to its normal state. It shows the search bar and the
 * pull-to-refresh list, which undoes the search bar hiding done by the empty-notes state, and
 * hides both empty and search-result views.
 */
package com.garrenex.zcloud.note

import com.garrenex.zcloud.databinding.ActivityNoteListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 显示笔记列表
 */

internal object NoteListActivityShowNoteListVisibility : (ActivityNoteListBinding) -> Unit {

    /**
     * Hides the search results and the empty state, and ends any pull-to-refresh spinner so it
     * does not keep running.
     */
    override fun invoke(viewScope: ActivityNoteListBinding) {
        viewScope.searchBar.visible()
        viewScope.smartRefreshLayout.visible()
        viewScope.srlSearch.gone()
        viewScope.groupEmpty.gone()
        viewScope.smartRefreshLayout.finishRefresh()
    }
}
