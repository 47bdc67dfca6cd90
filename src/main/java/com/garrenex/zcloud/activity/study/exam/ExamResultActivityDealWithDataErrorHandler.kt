/*
 * Error consumer for the exam result mapping stream: a null throwable is skipped, and any other
 * has its stack trace printed.
 */
package com.garrenex.zcloud.activity.study.exam

import io.reactivex.functions.Consumer

/**
 *
 * @description 处理试卷结果错误
 *
 */
class ExamResultActivityDealWithDataErrorHandler: Consumer<Throwable>{
    /**
     * Errors are only printed; the stream ends and no fallback result is produced.
     */
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
