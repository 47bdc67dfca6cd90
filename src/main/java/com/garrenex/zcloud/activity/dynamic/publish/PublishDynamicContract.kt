/*
 * Pairs a view that is only told of publishSuccess with a presenter whose single publishDynamic
 * call takes every field of the post at once, all nullable, including image path strings and aite
 * users.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.content.Context

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.garrenex.zcloud.bean.ability.AbilityUsers

interface PublishDynamicContract {

    interface View : IBaseView {

        fun publishSuccess()

    }

    interface Presenter : IPresenter {

        fun publishDynamic(context: Context, circleId: String?, publishContent: String?, courseId: String?, isNews: Boolean?, isCourseShare: Boolean?, isAnonymousl: String?, images: List<String>?, aite: List<AbilityUsers>?, studyCode: String?, isStudyShow: String?)
    }
}
