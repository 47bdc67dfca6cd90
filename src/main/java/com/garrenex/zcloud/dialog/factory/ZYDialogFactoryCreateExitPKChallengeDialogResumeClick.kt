/*
 * Resume-button callback for the PK challenge exit dialog; it only calls resumeHandle, ignoring
 * the dialog.
 */
package com.garrenex.zcloud.dialog.factory

import com.garrenex.core.dialog.base.ZYDialog

/**
 *退出pk挑战 喔私船
 */
internal class ZYDialogFactoryCreateExitPKChallengeDialogResumeClick(private val resumeHandle: () -> Unit): (ZYDialog) -> Unit{
    override fun invoke(it: ZYDialog){
        resumeHandle()
    }
}
