/*
 * Integer codes that choose a dialog button style: green, yellow or custom.
 */
package com.garrenex.core.dialog.base.cons

object ZYDialogBtnType {
    const val GREEN = 1
    const val YELLOW = 2
    const val CUSTOM = 3
}
