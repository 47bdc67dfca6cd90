/*
 * Extends the learn card detail contract, so the assessment screen loads the card, works and
 * weekly reports the same way the detail screen does, and adds one submitting call with its
 * success signal.
 */
package com.zy.mentor.prentice.learcard.commit

import com.zy.mentor.prentice.learcard.detail.LearncardDetailContract

/**
 * The master's assessment of a learn card: the card as the detail screen shows it, plus the
 * master's comment.
 */
interface LearncardCommitContract {

    interface Presenter : LearncardDetailContract.Presenter {
        /**
         * advantage, tishen (to improve) and activate (final opinion) are the master's three
         * comments.
         */
        fun gradeAndComment(relationId: String?, masterId: String?, discipleId: String?,
                            advantage: String, tishen: String, activate: String)
    }

    interface View : LearncardDetailContract.View {
        fun msGradeSuccess()
    }
}
