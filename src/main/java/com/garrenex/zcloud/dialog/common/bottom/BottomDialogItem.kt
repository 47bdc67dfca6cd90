/*
 * Describes one bottom-dialog row: label, integer type, two flags.
 */
package com.garrenex.zcloud.dialog.common.bottom

data class BottomDialogItem(
    val name: String,
    val type: Int,
    val isCancel: Boolean = false,
    val isAutoDismiss: Boolean = true
)
