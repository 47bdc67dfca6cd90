/*
 * Switches the note list screen to the no-notes state: it hides the list and the search bar and
 * shows the empty group, without touching the search result views.
 */
package com.garrenex.zcloud.note

import com.garrenex.zcloud.databinding.ActivityNoteListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 显示空笔记的界面
 */

internal object NoteListActivityShowEmptyNoteViewVisibility : (ActivityNoteListBinding) -> Unit {

    /**
     * Hides the search bar too, since with no notes at all there is nothing to search.
     */
    override fun invoke(viewScope: ActivityNoteListBinding) {
        viewScope.recyclerView.gone()
        viewScope.searchBar.gone()
        viewScope.groupEmpty.visible()
    }
}
