/*
 * A sign-failure callback whose handler is empty, so failures trigger nothing.
 */
package com.garrenex.zcloud.learnbar.sign

/**
 * 签到失败 回调，不做任何处理
 */
class LBSignActivitySignProjectFailureCallback internal constructor() : LBSignOutFailurDialog.SignFailureCallback {

  override fun onSignFailureCallback() {
  }
}
