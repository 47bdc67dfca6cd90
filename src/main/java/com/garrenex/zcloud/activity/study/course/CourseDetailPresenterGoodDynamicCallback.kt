/*
 * Applies a confirmed like or unlike to a Dynamic shown on the course detail screen, then asks the
 * view to redraw it through goodSuccess. The praise status, the count, the animation flag and the
 * comma-joined avatar list are all changed in place on the shared object, and only after the
 * server succeeds. The avatar to add or remove is the headUrl returned in the response.
 */
package com.garrenex.zcloud.activity.study.course

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicLike

/**
 * 描述: 点赞动态回调
 */
class CourseDetailPresenterGoodDynamicCallback(private val dynamic: Dynamic,
                          private val type: String,
                          private val presenter: CourseDetailPresenter) : SubscribeCallback<DynamicLike>() {
    /**
     * Type "0" means like, and any other value means unlike. headUrls is a comma-joined string,
     * and the user's avatar comes from the response, or "" if it is absent.
     */
    override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
        val headUrl = data?.headUrl ?: ""
        // selectIds is null when headUrls is null; an empty headUrls splits into one empty string,
        // so isNullOrEmpty is false for it.
        var selectIds = dynamic.headUrls?.split(",")
        if ("0" == type) {
            //点赞
            dynamic.praiseStatus = "0"
            dynamic.praiseNum = dynamic.praiseNum + 1
            // doGoodAnimation is only ever set here, on a like; this code never clears it.
            dynamic.doGoodAnimation = true
            if (selectIds.isNullOrEmpty()){
                dynamic.headUrls = headUrl
            }else{
                // This keeps the same avatar from being appended twice.
                if (!selectIds.contains(headUrl)) {
                    // For example, "a,b" plus avatar "c" becomes "a,b,c".
                    dynamic.headUrls = dynamic.headUrls + "," + headUrl
                }
            }

        } else {
            //取消点赞
            dynamic.praiseStatus = "1"
            // The count is decremented with no floor at zero.
            dynamic.praiseNum = dynamic.praiseNum - 1

            // Rebuilds the string without every copy of headUrl. For example, "a,b,a" minus "a"
            // builds "b,", and the trailing comma is trimmed to give "b". If nothing remains,
            // headUrls becomes null rather than "".
            if (!selectIds.isNullOrEmpty() && selectIds.contains(headUrl)) {
                val urls = StringBuilder()
                for (str in selectIds) {
                    if (str != headUrl) {
                        urls.append(str).append(",")
                    }
                }
                if (urls.isNotEmpty()){
                    dynamic.headUrls = urls.substring(0, urls.length - 1)
                }else{
                    dynamic.headUrls = null
                }
            }
        }
        // The view is told on both branches, including an unlike that found no avatar to remove.
        presenter.getView()?.goodSuccess(dynamic)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {

    }
}
