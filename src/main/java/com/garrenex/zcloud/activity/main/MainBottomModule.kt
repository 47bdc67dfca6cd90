/*
 * Holds one bottom tab's fixed index, its default and current names, built-in icon resource ids,
 * optional icon strings and its view.
 */
package com.garrenex.zcloud.activity.main

import com.garrenex.zcloud.view.TabItemView

data class MainBottomModule(
        val tabIndex: Int,
        var defaultTabName: String,
        var tabName: String,
        val defaultNormalIcon: Int,
        val defaultChoseIcon: Int,
        var thumbNormalIcon: String?,
        var thumbChoseIcon: String?,
        val tabItemView: TabItemView)
