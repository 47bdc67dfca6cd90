/*
 * Connects ScoreSignActivity to ScoreObtainModle. Each method subscribes to one model request with
 * addSubscriber and forwards the result to the view, which may be null, hence the safe calls.
 * sign() brackets its request with showLoading and hideLoading, while getScoreRecorde shows no
 * loader and reports failures only as a redraw.
 */
package com.garrenex.zcloud.score.obtain.sign

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribWithNotNotifyCallback
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.modle.ScoreObtainModle

class ScoreSignPresenter : BasePresenter<ScoreSignContract.View>(), ScoreSignContract.Presenter {

    private val mRecoredeModle: ScoreObtainModle = ScoreObtainModle()

    override fun sign() {
        view?.showLoading()
        // The "1" and null arguments are passed to the model unchanged.
        addSubscriber(mRecoredeModle.getScoreAtSingAc("1", null, object : SubscribWithNotNotifyCallback<String>(){
            override fun onSuccess(resp: BaseResponse<String>, data: String?) {
                view?.hideLoading()
                try {
                    // The reply's data string is parsed as the credits earned. If it is not
                    // numeric, toInt throws, the empty catch drops it, and signSuccess is not
                    // called. Exceptions thrown inside signSuccess are swallowed the same way.
                    view?.signSuccess(data?.toInt(), resp.medalInfo)
                } catch (e: Exception) {
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getScoreRecorde(time:String) {
        addSubscriber(mRecoredeModle.getScoreRecored(time, object : SubscribeCallback<ScoreRecord>() {
            override fun onSuccess(resp: BaseResponse<ScoreRecord>, data: ScoreRecord?) {
                // A null record is passed on too, and initData then redraws only the pager.
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // On failure no message is shown; the pager is simply redrawn with its current
                // data.
                view?.refreshItem()
            }
        }))
    }

}
