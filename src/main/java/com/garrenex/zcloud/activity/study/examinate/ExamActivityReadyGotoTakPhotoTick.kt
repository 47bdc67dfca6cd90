/*
 * A stateless tick consumer whose accept ignores every emitted value, including null.
 */
package com.garrenex.zcloud.activity.study.examinate

import io.reactivex.functions.Consumer

class ExamActivityReadyGotoTakPhotoTick : Consumer<Long> {
    override fun accept(t: Long?) {
        //计时回调无需处理
    }
}
