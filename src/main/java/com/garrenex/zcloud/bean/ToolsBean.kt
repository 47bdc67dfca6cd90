/*
 * Holds an optional list of MenuBean entries, null until assigned.
 */
package com.garrenex.zcloud.bean

import com.garrenex.core.bean.MenuBean

class ToolsBean {
    var menus: List<MenuBean>? = null
}
