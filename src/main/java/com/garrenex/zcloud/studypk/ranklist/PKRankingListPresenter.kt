/*
 * Builds the rank-list categories from the question bank types and loads the ranking for a chosen
 * category. The categories are flattened into one list. Header entries carry a title and a null
 * infoId, and item entries carry a null title and an infoId. Null, empty or failed responses
 * switch the view to its empty state.
 */
package com.garrenex.zcloud.studypk.ranklist

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.bean.studypk.PKRankListBean
import com.garrenex.zcloud.bean.studypk.PKRankingListTypeBean
import com.garrenex.zcloud.modle.StudyPKModel

class PKRankingListPresenter : BasePresenter<PKRankingListContract.View>(),PKRankingListContract.Presenter {

    private val studyPKModel by lazy { StudyPKModel() }
    /*
    * 获取榜单种类
    * */
    override fun getRankListType() {
        // This request shows no loading indicator.
        netRequest {
            studyPKModel.getPKQuestionBankType(object : SubscribeCallback<ListResponse<PKQuestionBankTypeBean>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<PKQuestionBankTypeBean>>,
                    data: ListResponse<PKQuestionBankTypeBean>?
                ) {
                    // A null body and an empty list are treated alike. The empty view is shown and
                    // the category list is not sent.
                    if (data?.list.isNullOrEmpty()){
                        getView()?.showEmptyRankListView()
                        return
                    }
                    val resultList = mutableListOf<PKRankingListTypeBean>()

                    data?.list?.forEachIndexed { index, pkQuestionBankTypeBean ->
                        if (index == 0 && pkQuestionBankTypeBean.typeId == 1001){
                            if (!pkQuestionBankTypeBean.qexamInfoList.isNullOrEmpty() &&
                                pkQuestionBankTypeBean.qexamInfoList?.get(0)?.infoId == 100000L){
                                resultList.add(PKRankingListTypeBean(title = null,typeName = pkQuestionBankTypeBean.qexamInfoList?.get(0)?.infoName,infoId = pkQuestionBankTypeBean.qexamInfoList?.get(0)?.infoId))
                            }
                        }else{
                            // Types with no exam infos add no header either.
                            if (!pkQuestionBankTypeBean.qexamInfoList.isNullOrEmpty()){
                                resultList.add(PKRankingListTypeBean(title = pkQuestionBankTypeBean.typeName,typeName = pkQuestionBankTypeBean.typeName,infoId = null))
                                pkQuestionBankTypeBean.qexamInfoList?.forEach {
                                    resultList.add(PKRankingListTypeBean(title = null,typeName = it.infoName,infoId = it.infoId))
                                }
                            }
                        }
                    }
                    // resultList may still be empty here, for example when only a non-matching
                    // first entry exists. The empty view is hidden all the same.
                    getView()?.hideEmptyRankListView()
                    getView()?.initRankListType(resultList)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.showEmptyRankListView()
                }

            })
        }
    }

    /*
    * 获取排行榜列表
    * */
    override fun getRankList(type: Int, infoId: Long) {
        netRequest {
            getView()?.showLoading()
            studyPKModel.getPKRankingList(type,infoId,object : SubscribeCallback<PKRankListBean>(){
                override fun onSuccess(response: BaseResponse<PKRankListBean>, data: PKRankListBean?) {
                    getView()?.hideLoading()
                    // A null body or an empty dataList.list shows the empty view. This check is
                    // what makes the later data!! hold.
                    if (data == null || data?.dataList?.list.isNullOrEmpty()){
                        getView()?.showEmptyRankListView()
                        return
                    }
                    getView()?.hideEmptyRankListView()
                    getView()?.initRankList(data!!)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Failure hides the loader and shows the empty view, but it does not call
                    // initRankList.
                    getView()?.hideLoading()
                    getView()?.showEmptyRankListView()
                }

            })
        }
    }
}
