/*
 * Loads the user's tree achievements through TreeModle, hands the raw list to the view, then turns
 * it into one page per collected certificate. getAchieveData passes its result to
 * resetContentData, which builds the fragments and page data on an io thread and delivers both to
 * the view on the main thread. lookDetail fetches the detail list for one tree id. Both network
 * requests show loading and hide it in either callback.
 */
package com.zy.growtree.ui.achieve

import androidx.fragment.app.Fragment

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.growtree.bean.TreeAchieve
import com.zy.growtree.bean.TreeCertificate
import com.zy.growtree.modle.TreeModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TreeAchievePresenter : BasePresenter<TreeAchieveContract.View>(), TreeAchieveContract.Presenter {

    /**
     * Owned by this presenter; both network requests go through it.
     */
    private val mTreeModle = TreeModle()

    override fun getAchieveData() {
        getView()?.showLoading()
        addSubscriber(mTreeModle.getTreeAchieve(object : SubscribeCallback<List<TreeAchieve>>() {
            override fun onSuccess(response: BaseResponse<List<TreeAchieve>>, data: List<TreeAchieve>?) {
                getView()?.hideLoading()
                getView()?.initCertifcateDataC(data)
                // Runs after initCertifcateDataC, so the view has the raw list before the page
                // list arrives.
                resetContentData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun lookDetail(treeId: String?) {
        // A null id only shows a toast: no request is made and loading is never shown.
        if (treeId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        getView()?.showLoading()
        addSubscriber(mTreeModle.getTreeAchieveDetail(treeId, object : SubscribeCallback<List<TreeAchieve>>() {
            override fun onSuccess(response: BaseResponse<List<TreeAchieve>>, data: List<TreeAchieve>?) {
                getView()?.hideLoading()
                getView()?.initAchieveDetail(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    private fun resetContentData(data: List<TreeAchieve>?) {
        // Null or empty data clears the content with two nulls and schedules no work.
        if (data == null || data.isEmpty()) {
            getView()?.initContentData(null, null)
            return
        }
        // Every collected certificate of a tree becomes its own page
        val vpAchieves = mutableListOf<TreeAchieve>()
        // vpAchieves is filled inside map on the io thread and read only in the main-thread
        // subscriber after map finishes. Each page adds to both lists together, so fragment and
        // page data share indexes.
        addSubscriber(Flowable.just(data)
                .map {
                    val vpAchieveFragments = mutableListOf<Fragment>()
                    for (achieve in it) {
                        // Achievements with no certificates produce no pages.
                        if (achieve.getUserCollectListVo.isNullOrEmpty()) {
                            continue
                        }
                        val size = achieve.getUserCollectListVo.size
                        for (i in 0 until size) {
                            val certificate = achieve.getUserCollectListVo[i]
                            val newAchieve = createNewAchieve(achieve, certificate)
                            if (newAchieve != null) {
                                // The position is the 1-based certificate index within its tree,
                                // and skipped null certificates still use up an index:
                                // certificates [a, null, b] give positions 1 and 3.
                                newAchieve.currentPosition = i + 1
                                vpAchieves.add(newAchieve)
                                vpAchieveFragments.add(TreeAchieveFragment.getInstance(newAchieve))
                            }
                        }
                    }
                    return@map vpAchieveFragments
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    getView()?.initContentData(it, vpAchieves)
                }, Consumer {
                    // An error while building the pages is only shown as a toast, and
                    // initContentData is not called.
                    ToastUtil.showCustomToast(it?.message)
                }))
    }

    /**
     * Combines the tree-level fields of achieve with the times and score of one certificate; a
     * null certificate returns null so the caller adds no page.
     */
    private fun createNewAchieve(achieve: TreeAchieve, certificate: TreeCertificate?): TreeAchieve? {
        if (certificate == null) {
            return null
        }
        val newAchieve = TreeAchieve()
        newAchieve.treeName = achieve.treeName
        newAchieve.treeUrl = achieve.treeUrl
        newAchieve.voucherUrl = achieve.voucherUrl
        newAchieve.achievementUrl = achieve.achievementUrl
        newAchieve.getUserCollectListCount = achieve.getUserCollectListCount
        newAchieve.plantTime = certificate.plantTime
        newAchieve.collectTime = certificate.collectTime
        // The template turns the score into a String through its text form.
        newAchieve.rewardScore = "${certificate.rewardScore}"
        return newAchieve
    }
}
