/*
 * Declares the title, content and bee type that every dialog parameter set must supply.
 */
package com.garrenex.core.dialog.base

import com.garrenex.core.dialog.base.cons.BeeType

abstract class AbsDialogParams {
    abstract val title: CharSequence?
    abstract val content: CharSequence?
    abstract val beeType: BeeType
}
