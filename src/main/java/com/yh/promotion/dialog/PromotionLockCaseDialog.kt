package com.yh.promotion.dialog

import com.garrenex.zcloud.dialog.growth.GrowthLockDialog

/**
 * The lock dialog of a post whose cases are not open yet: the app's growth lock dialog under the
 * name the promotion screen uses.
 */
typealias PromotionLockCaseDialog = GrowthLockDialog
