package com.zy.mentor.prentice.brief

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface PrenticeBriefContract {

    interface View : IBaseView {

        /**
         * 收徒简报授权
         * @param status 0待授权，1同意，2拒绝，-1拜师成功
         */
        fun grantSuccess(status: String)

    }

    /**
     * Implementations report success through View.grantSuccess with the same status that was sent.
     */
    interface Presenter : IPresenter {

        /**
         * 收徒简报授权
         * @param discipleUserId 徒弟ID
         * @param status 0待授权，1同意，2拒绝，-1拜师成功
         */
        fun grant(discipleUserId: String?, status: String)

    }

}
