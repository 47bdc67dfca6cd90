package com.garrenex.zcloud.type

/*
* quickbar点击时响应方式
* */
object LBQuickBarAction {
    /**
     * These are int codes, and only 1 and 2 are defined.
     */
    const val Back = 1//返回
    const val ScrollUp = 2//滚动置顶
}
