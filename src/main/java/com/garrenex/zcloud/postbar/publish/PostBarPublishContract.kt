/*
 * Defines the MVP pair for publishing a post bar entry. The presenter receives the title, content,
 * image list, anonymity and sync flags and study code, and it reports completion back through the
 * view's publishSuccess.
 */
package com.garrenex.zcloud.postbar.publish

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface PostBarPublishContract {

    interface View : IBaseView {

        /**发布成功 */
        fun publishSuccess()
    }


    interface Presenter : IPresenter {
        /**发布帖子 */
        fun publishPostBar(context: Context, groupId: String?, askTitle: String?, askContent: String?,
                           linkAddr: MutableList<String>?, isAnonymous: String?, isStudyShow: String?, studyCode: String?)

    }
}
