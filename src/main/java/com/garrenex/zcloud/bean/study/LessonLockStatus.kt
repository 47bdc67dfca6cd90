package com.garrenex.zcloud.bean.study

/**
* 小节是否上锁的状态
* 0-不上锁  1-上锁
 */
object LessonLockStatus {
    private const val UNLOCK = 0 //不锁上
    private const val LOCK = 1 //锁上

    /**
     * 小节是否锁上了
     */
    fun isLock(isUnlock : Int) = isUnlock == LOCK

}
