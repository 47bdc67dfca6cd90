/*
 * A callback object whose invocation does nothing, usable wherever a () -> Unit callback is
 * expected.
 */
package com.garrenex.zcloud.activity.study.exam

/**
 *
 * @description 无操作 权限请求结果回调
 *
 */
internal object ExamResultActivityOnRequestPermissionsResultNoOp: () -> Unit{
    override fun invoke() {
    }
}
