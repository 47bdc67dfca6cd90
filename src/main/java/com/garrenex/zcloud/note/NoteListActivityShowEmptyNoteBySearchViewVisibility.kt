/*
 * Switches the note list screen to the no-search-result state: it shows the empty image and its
 * text and hides the search results refresh layout, leaving every other view as it was.
 */
package com.garrenex.zcloud.note

import com.garrenex.zcloud.databinding.ActivityNoteListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 显示搜索不到笔记的界面
 */

internal object NoteListActivityShowEmptyNoteBySearchViewVisibility : (ActivityNoteListBinding) -> Unit {

    /**
     * Hides only the search result list; the search bar stays visible so the user can try another
     * query.
     */
    override fun invoke(viewScope: ActivityNoteListBinding) {
        viewScope.ivEmpty.visible()
        viewScope.tvNoNote.visible()
        viewScope.srlSearch.gone()
    }
}
