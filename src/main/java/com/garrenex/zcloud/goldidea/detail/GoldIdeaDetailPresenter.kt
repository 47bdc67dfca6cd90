/*
 * Presenter for the gold idea detail screen. It loads the detail, sends comments with user
 * mentions, toggles admiration, reports shares and fetches medal and evaluation data. Each method
 * starts one request on a model with a SubscribeCallback. The callback's onSuccess or onFailure
 * reports back through getView(), which can be null once the view is gone, so every view call is
 * null-safe. Apart from the two lazily built models, the methods share no state and can be called
 * in any order.
 */
package com.garrenex.zcloud.goldidea.detail

import android.text.Spannable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.at.DataBindingSpan
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.goldidea.GoldIdeaDetailBean
import com.garrenex.zcloud.modle.GoldIdeaModel
import com.garrenex.zcloud.modle.GrowthEvaluationModel

/**
 *@Description: 黄金点子详情  Presenter
 */
class GoldIdeaDetailPresenter : BasePresenter<GoldIdeaDetailContract.View>(),
    GoldIdeaDetailContract.Presenter {

    /**
     * Created on first use and then reused for every request in this presenter; internal rather
     * than private, so code elsewhere in the module can reach it.
     */
    internal val mGoldIdeaModel: GoldIdeaModel by lazy { GoldIdeaModel() }
    private val mGrowthEvaluationModel: GrowthEvaluationModel by lazy { GrowthEvaluationModel() }

    override fun getGoldIdeaDetail(offerId: Long) {
        // Loading is shown before the request starts and hidden in both callbacks, so a failed
        // load does not leave the indicator on screen.
        getView()?.showLoading()
        netRequest {
            mGoldIdeaModel.getGoldIdeaDetail(offerId, false, object :
                SubscribeCallback<GoldIdeaDetailBean>() {
                override fun onSuccess(
                    response: BaseResponse<GoldIdeaDetailBean>,
                    data: GoldIdeaDetailBean?
                ) {
                    getView()?.hideLoading()
                    // A success with null data hides loading but shows nothing.
                    data?.let {
                        getView()?.showGoldIdeaDetail(it)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                }

            })
        }
    }

    override fun sendComment(offerId: Long, submitUserId: String?, content: CharSequence) {
        var submitUsers: MutableList<PublishUsers>? = mutableListOf()
        // For a Spannable, the text of each DataBindingSpan is replaced by that span's
        // bindingData(). Any other CharSequence is sent as its plain string.
        val commentText =
            if (content is Spannable) {
                var plain = content.toString()
                //解析 谁 -> user
                val spans = content.getSpans(0, content.length, DataBindingSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val submit = PublishUsers()
                        submit.pushUserId = span.getUserId()
                        submit.userName = span.getUserName()
                        submitUsers?.add(submit)
                    }
                    // Each mention's text is swapped for its binding data at its own position,
                    // last first, so earlier offsets stay valid.
                    val sb = StringBuilder(plain)
                    // Example: spans at 0..4 and 10..14. Replacing 10..14 first leaves 0..4
                    // untouched. If 0..4 went first and its binding data were longer, the second
                    // span's stored offsets would point at the wrong characters.
                    spans.sortedByDescending { content.getSpanStart(it) }.forEach {
                        sb.replace(content.getSpanStart(it), content.getSpanEnd(it), it.bindingData())
                    }
                    plain = sb.toString()
                }
                plain
            } else content.toString()

        netRequest {
            mGoldIdeaModel.sendComment(
                offerId,
                submitUserId,
                commentText,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        // The view gets the id from the response together with the converted text,
                        // not the original spans.
                        getView()?.updateCommentList(response.id, commentText)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.sendCommentFailure(errorMsg)
                    }

                })
        }
    }

    override fun admireGoldIdea(isAdmire: Boolean, offerId: Long) {
        netRequest {
            // Sends "1" when isAdmire is true and "2" otherwise. The view hears only of success,
            // with the same flag, so it can update its own state.
            mGoldIdeaModel.admireGoldIdea(
                if (isAdmire) "1" else "2",
                offerId,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.showAdmireSuccess(isAdmire)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        // On failure the server message is only toasted. The view is not told, so
                        // whatever it shows stays as it was.
                        ToastUtil.showToast(errorMsg)
                    }

                })
        }
    }

    override fun updateShareCount(offerId: Long) {
        netRequest {
            mGoldIdeaModel.updateShareCount(offerId, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.showShareUpdate()
                }

                // Failures are ignored, so the shown share count changes only after a successful
                // update.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        }
    }

    override fun getMedalAndEvaluationCoverList() {
        // With no logged-in user, no request is made and the dialog flag below is left as it is.
        if (!UserContext.hasLogin()) return

        addSubscriber(
            mGrowthEvaluationModel.getMedalAndEvaluationCoverList(object :
                SubscribeCallback<MedalAndEvaluationListInfo>() {
                override fun onSuccess(
                    response: BaseResponse<MedalAndEvaluationListInfo>,
                    data: MedalAndEvaluationListInfo?
                ) {
                    // The type-16 check flag is cleared on success and on failure alike, so it is
                    // released whatever the outcome.
                    ZYDialogSeqManager.removeCheckFlagByType(16)
                    // Non-null data goes to LiveEventBus under this key for any observers. Null
                    // data is dropped silently.
                    if (null != data)
                        LiveEventBus.get()
                            .with("EVENT_MEDAL_AND_EVALUATION", MedalAndEvaluationListInfo::class.java)
                            .post(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    ZYDialogSeqManager.removeCheckFlagByType(16)
                }
            })
        )
    }


}
