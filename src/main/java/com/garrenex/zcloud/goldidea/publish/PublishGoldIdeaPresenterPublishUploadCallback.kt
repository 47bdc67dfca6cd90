/*
 * Carries every argument of the original publish call, so the rerun repeats that call unchanged.
 * It also holds the one field being filled and the paths that field had before this upload. The
 * value is written in place on the shared bean, so the rerun reads it from the same form list.
 */
package com.garrenex.zcloud.goldidea.publish

import android.content.Context
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean

/**
 * Upload callback for one image field: merges the newly uploaded path into the field's value, then
 * reruns publish so the remaining fields are processed.
 */
class PublishGoldIdeaPresenterPublishUploadCallback(
    private val hasLoadedList: MutableList<String>,
    private val formBean: GoldIdeaFormBean,
    private val presenter: PublishGoldIdeaPresenter,
    private val context: Context,
    private val formList: List<GoldIdeaFormBean>,
    private val isEdit: Boolean,
    private val offerId: Long
) : SubscribeCallback<Map<String, String>>() {

    override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
        // The reply is read under the key "path"; a reply without that key leaves path null.
        val path = data?.get("path")
        // Join the already uploaded paths and the new one with commas
        var imgUrl = ""
        // The string is rebuilt from the list each time, so hasLoadedList itself is never changed
        // here.
        hasLoadedList.forEach { id: String ->
            imgUrl = if (imgUrl.isEmpty())
                id
            else
                "$imgUrl,$id"
        }
        // A missing or empty path is skipped, so the field keeps only the earlier paths, e.g.
        // ["a","b"] plus "c" gives "a,b,c", and ["a"] plus null gives "a".
        if (!path.isNullOrEmpty()) {
            imgUrl = if (imgUrl.isEmpty())
                path
            else
                "$imgUrl,$path"
        }
        formBean.localInputValue = imgUrl
        // Runs only after the merged paths are stored, so the rerun reads the updated value.
        presenter.publish(context, formList, isEdit, offerId)

    }

    /**
     * Publishing stops here; only the loading indicator is cleared and no error is shown.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.view?.hideLoading()
    }

}
