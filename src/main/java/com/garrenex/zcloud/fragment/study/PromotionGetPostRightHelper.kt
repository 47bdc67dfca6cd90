/*
 * Requests the post-right data from the server, optionally behind a loading dialog, and passes the
 * result to the owner's callback on the main thread. The request runs on the io scheduler, and the
 * dialog is dismissed on both success and error before any callback or toast.
 */
package com.garrenex.zcloud.fragment.study

import android.app.Dialog
import android.content.Context

import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.NormalObserver
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.dialog.LoadingDialog
import com.yh.promotion.bean.PostRight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *
 * Desc:获取岗位权限
 */
class PromotionGetPostRightHelper(var context: Context, var helperCallBack: GetPostRightHelperCallBack) {
    /**
     * Implemented by the owner: onDataResult receives the parsed body, which may be null, and
     * goToChioceType is called only for error code 1028.
     */
    interface GetPostRightHelperCallBack{
        fun onDataResult(data:PostRight?)
        fun goToChioceType()
    }

    fun getPostRight(showLoading:Boolean){
        var dlg :Dialog? = null
        if(showLoading) {
            dlg = LoadingDialog.Builder(context).create()
            dlg.show()
        }

        AbstractDataRepo.post<AbsResp<PostRight>>(Constants.URL_GET_POST_RIGHT
        ).subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(object :NormalObserver<PostRight>() {

            override fun next(data: PostRight?) {
                dlg?.dismiss()
                helperCallBack.onDataResult(data)
            }

            override fun error(code: String?, errorMsg: String?) {
                dlg?.dismiss()
                // Error code "1028" goes to the callback instead of being shown; any other error
                // shows its message as a short toast.
                if(code == "1028"){
                    helperCallBack.goToChioceType()
                }else {
                    ZToast.showShortToast(context, errorMsg)
                }
            }
        })
    }
}
