package com.garrenex.zcloud.activity.main

/**
 * Main screen tab positions, contiguous from 0 to 4.
 */
object MainTabIndex {

    const val RECOMMEND = 0 //推荐
    const val STUDY = 1 //学习吧
    const val TASK = 2  //学习任务
    const val CIRCLE = 3  //学习圈
    const val ME = 4  //我的

}
