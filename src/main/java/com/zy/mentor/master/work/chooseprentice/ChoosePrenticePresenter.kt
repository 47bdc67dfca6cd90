/*
 * Loads the prentice list for ChoosePrenticeActivity in two stages. First, getPrenticeList fetches
 * a map of lists from MasterModle while the view shows loading. Then resetData flattens that map
 * into one list and hands it to the view's initData. Both subscriptions are registered through
 * addSubscriber. A failed request toasts its error message, and a null payload sends nothing to
 * the view.
 */
package com.zy.mentor.master.work.chooseprentice

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.Prentice
import com.zy.mentor.modle.MasterModle
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ChoosePrenticePresenter : BasePresenter<ChoosePrenticeContract.View>(),
    ChoosePrenticeContract.Presenter {
    private val mMasterModle = MasterModle()
    override fun getPrenticeList() {
        view?.showLoading()
        addSubscriber(mMasterModle.getPrenticeWorkList(object : SubscribeCallback<Map<String, List<Prentice>>>() {
            override fun onSuccess(response: BaseResponse<Map<String, List<Prentice>>>, data: Map<String, List<Prentice>>?) {
                view?.hideLoading()
                if (data != null) {
                    resetData(data)
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    private fun resetData(data: Map<String, List<Prentice>>) {
        // Flattening runs after observeOn(Schedulers.io()), and RxUtil.transformer is applied
        // before the result reaches the view.
        addSubscriber(Flowable.just(data)
            .observeOn(Schedulers.io())
            .map (object: Function<Map<String, List<Prentice>>, List<Prentice>> {
                override fun apply(t: Map<String, List<Prentice>>): List<Prentice> {
                    var resultData = mutableListOf<Prentice>()
                    // Keys are dropped and the lists are joined in the map's iteration order; for
                    // example, {A: [p1, p2], B: [p3]} gives [p1, p2, p3].
                    for (item in t.entries) {
                        for (item in item.value) {
                            resultData.add(item)
                        }
                    }
                    return resultData
                }
            })
            .compose(RxUtil.transformer())
            .subscribe(object :Consumer<List<Prentice>?>{
                override fun accept(t: List<Prentice>?) {
                    view?.initData(t)
                }
            },object :Consumer<Throwable?>{
                // A failure here only prints the stack trace: loading is already hidden, and the
                // view gets neither initData nor a toast.
                override fun accept(t: Throwable?) {
                    t?.printStackTrace()
                }
            }))
    }


}
