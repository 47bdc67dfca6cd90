/*
 * Stores the builder passed to setupBuilder so that a subclass's createDialog can read it.
 */
package com.garrenex.core.dialog.base

abstract class BaseDialogTypeAdapter : IDialogTypeAdapter {
    protected lateinit var builder: ZYDialogBuilder

    override fun setupBuilder(builder: ZYDialogBuilder) {
        this.builder = builder
    }
}
