/*
 * A no-argument callback that only shows one fixed toast through ToastUtil and keeps no state.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.garrenex.core.util.ToastUtil

internal object PaperInfoActivityOnRequestPermissionsResultDeniedToast : () -> Unit {
    override fun invoke() {
        // Shown when the camera permission is not granted.
        ToastUtil.showCustomToast("请在手机设置中打开相机权限!")
    }
}
