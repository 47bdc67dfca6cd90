/*
 * Declares the presenter and view pair for profile editing: the presenter takes profile fields or
 * avatar image paths, and the view hears when each change succeeds.
 */
package com.garrenex.zcloud.user.infos

import android.content.Context
import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter

interface UserInfoContract {

    interface Presenter : IPresenter {
        fun changeUserInfos(userSign : String?, gender : String?, birthday : String?,hobby : String?,addr : String?)

        /**
         * 始终数组的第一位图片
         */
        fun changeAvatar(avatars : List<String>?, context: Context)
    }

    interface View : IBaseView {
        fun changeInfoSuccess()

        fun changeAvatarSuccess(localPath: String?)

    }
}
