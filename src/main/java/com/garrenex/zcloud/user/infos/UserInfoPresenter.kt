/*
 * Runs profile edits as chains of server calls. Field changes go to RecommendModel, and the user
 * is then re-fetched through LoginModle into UserContext. Avatar changes upload the image first,
 * then send the returned server path to RecommendModel. Each chain shows loading once at its start
 * and hides it once at whichever step ends it, success or failure.
 */
package com.garrenex.zcloud.user.infos

import android.content.Context
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.RecommendModel

class UserInfoPresenter : BasePresenter<UserInfoContract.View>(), UserInfoContract.Presenter {
    /**
     * Models are created lazily on first use and then reused; mChangeInfoModle serves both
     * changeUserInfos and updateHead.
     */
    private var mChangeInfoModle : RecommendModel? =null
    private var mFileModle : UploadFileModle? = null
    private var mLoginModle:LoginModle? = null
    override fun changeUserInfos(userSign: String?, gender: String?, birthday: String?, hobby: String?, addr: String?) {
        if (mChangeInfoModle == null){
            mChangeInfoModle = RecommendModel()
        }
        getView()?.showLoading()
        // On success, loading stays visible; updateUserInfo hides it, so changeInfoSuccess fires
        // only after the refreshed user is stored.
        addSubscriber(mChangeInfoModle?.changeUserInfos(userSign, gender, birthday, hobby, addr, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                updateUserInfo()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    /**
     * Replaces the cached user with the server's copy instead of patching the old one.
     */
    private fun updateUserInfo(){
        if (mLoginModle ==null) mLoginModle = LoginModle()
        addSubscriber(mLoginModle?.getUserInfo(object : SubscribeCallback<UserBaseInfo>(){
            override fun onSuccess(response: BaseResponse<UserBaseInfo>, data: UserBaseInfo?) {
                getView()?.hideLoading()
                UserContext.setUser(data)
                ToastUtil.showToast("保存成功")
                // The payload is an empty Any, so listeners only get a signal and must read
                // UserContext themselves.
                LiveEventBus.get().with("update_userInfo").post(Any())
                getView()?.changeInfoSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun changeAvatar(avatars: List<String>?, context: Context) {
        // Null or empty input returns at once, without showing loading or calling the view.
        if (avatars == null || avatars.isEmpty()) return
        if(mFileModle == null) mFileModle = UploadFileModle()
        getView()?.showLoading()
        addSubscriber(mFileModle?.uploadFile(avatars, context, object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                if (data != null){
                    // The server path comes from the "path" key; a missing key or empty value
                    // counts as failure.
                    val path = data["path"]
                    if (!TextUtils.isEmpty(path)) {
                        // TextUtils.isEmpty is true for null, so path is non-null here; only
                        // avatars[0] goes on as the local path.
                        updateHead(path!!, avatars[0])

                    } else{
                        getView()?.hideLoading()
                        ToastUtil.showToast("头像修改失败")
                    }
                } else{
                    getView()?.hideLoading()
                    ToastUtil.showToast("头像修改失败")
                }

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 修改头像
     */
    private fun updateHead(headUrl : String,localPath : String){
        if (mChangeInfoModle == null) mChangeInfoModle = RecommendModel()
        addSubscriber(mChangeInfoModle?.changePersonAvatar(headUrl, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                val user = UserContext.getUser()
                // The cached user keeps the local file path, not the server path sent above; the
                // bus and the view get that same local path.
                user?.headUrl = localPath
                UserContext.setUser(user)
                LiveEventBus.get().with("user_info_change_headUrl").post(localPath)
                getView()?.changeAvatarSuccess(localPath)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
