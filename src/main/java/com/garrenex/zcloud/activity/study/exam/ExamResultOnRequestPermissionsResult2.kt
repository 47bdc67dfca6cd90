/*
 * Usable wherever a () -> Unit is expected; calling it has no effect.
 */
package com.garrenex.zcloud.activity.study.exam

// 空回调，不做任何处理
object ExamResultOnRequestPermissionsResult2 : () -> Unit {
    override fun invoke() {}
}
