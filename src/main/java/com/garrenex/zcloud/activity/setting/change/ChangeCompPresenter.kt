/*
 * Sends a unit-switch request through SystemModel and, on success, applies the server response to
 * local session state before telling the view. The response's token, user fields and empNum update
 * UserContext and AppSetting. The push SDK gets the empNum as alias and the unitId as a tag, and
 * UnitPermissionManager switches to the new unit. A failure only hides loading and toasts the
 * error message; the view hears about success alone.
 */
package com.garrenex.zcloud.activity.setting.change

import android.content.Context
import android.text.TextUtils

import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.setting.UnitInfo
import com.garrenex.zcloud.activity.setting.UnitUserMsg
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.unitpermission.UnitPermissionManager

class ChangeCompPresenter : BasePresenter<ChangeCompContract.View>(),
    ChangeCompContract.Presenter {

    /**
     * Created lazily on the first changeUnit call and reused after that.
     */
    private var mSystemModel: SystemModel? = null

    override fun changeUnit(item: UnitInfo, context: Context) {
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }
        // A null or empty unitId toasts and returns before loading is shown or any request is
        // made.
        if (item.unitId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该单位不存在")
            return
        }
        view?.showLoading()
        addSubscriber(mSystemModel?.changeUnit(item.unitId,
            object : SubscribeCallback<UnitUserMsg>() {
                override fun onSuccess(response: BaseResponse<UnitUserMsg>, data: UnitUserMsg?) {
                    view?.hideLoading()
                    // If data is null, every state update is skipped but the success toast and
                    // changeSuccess still run.
                    data?.let {
                        // An empty token in the response keeps the current one.
                        if (!it.token.isNullOrEmpty()) {
                            UserContext.setToken(data.token)
                        }
                        UnitPermissionManager.getInstance().switchUnit(data.unitId)
                        // Only updates the cached user when one exists, then stores the edited
                        // object again through setUser.
                        UserContext.getUser()?.run {
                            empNum = data.empNum
                            userName = data.userName
                            headUrl = data.headUrl
                            UserContext.setUser(this)
                        }
                        // empNum becomes the stored user name, the account and the push alias; an
                        // empty empNum leaves all three unchanged.
                        if (!data.empNum.isNullOrEmpty()) {
                            AppSetting.inst.userName = data.empNum
                            UserContext.setAccount(data.empNum)
                            PushManager.getInstance()
                                .bindAlias(context, data.empNum)
                        }
                        UnitPermissionManager.getInstance().switchUnit(data.unitId)

                        // 以单位ID作为推送标签
                        val unitId = data.unitId
                        if (!TextUtils.isEmpty(unitId)) {
                            // The tag name is the unitId; the current time in milliseconds, as a
                            // string, is the third setTag argument, so each call passes a
                            // different value.
                            val tags: Array<Tag> = arrayOf(Tag().setName(unitId))
                            PushManager.getInstance()
                                .setTag(context, tags, System.currentTimeMillis().toString())
                        }
                    }
                    ToastUtil.showCustomToast("切换成功")

                    // The response's headUrl is copied onto the selected item, becoming null when
                    // data is null.
                    item.headUrl = data?.headUrl
                    view?.changeSuccess(item)
                }

                // Loading is hidden and errorMsg is toasted as given; the view is not told about
                // the failure.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }
}
