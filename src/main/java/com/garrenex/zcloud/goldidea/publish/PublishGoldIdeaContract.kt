/*
 * Defines the contract between the gold-idea publish screen and its presenter: the presenter loads
 * a blank or edit form, delivers it through showFormView, and reports each submit through
 * onPublishSuccessful or onPublishFailed.
 */
package com.garrenex.zcloud.goldidea.publish

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean

interface PublishGoldIdeaContract {
    interface View : IBaseView {
        fun showFormView(formList: List<GoldIdeaFormBean>)
        fun onPublishSuccessful()
        fun onPublishFailed(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun loadFormView()

        fun getEditGoldIdeaDetail(offerId: Long)

        fun publish(context: Context, formList: List<GoldIdeaFormBean>, isEdit: Boolean, offerId: Long)
    }
}
