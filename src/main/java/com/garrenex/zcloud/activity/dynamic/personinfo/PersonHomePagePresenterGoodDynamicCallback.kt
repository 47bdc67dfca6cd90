/*
 * Callback for a like or unlike request on one dynamic. Once the server accepts it, the same
 * Dynamic object is updated in place and handed, with its list position, to goodSuccess. The only
 * field read from the DynamicLike response is headUrl.
 */
package com.garrenex.zcloud.activity.dynamic.personinfo

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicLike

/**
 * Applies a like ("0") or unlike (any other type) locally once the server accepts it; position is
 * passed back so the view can refresh that row.
 */
class PersonHomePagePresenterGoodDynamicCallback(private val dynamic: Dynamic, private val type: String, private val presenter: PersonHomePagePresenter, private val position: Int) : SubscribeCallback<DynamicLike>() {
    override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
        // An absent avatar becomes an empty string, which is then added to or matched in the list
        // like any other value.
        val headUrl = data?.headUrl ?: ""
        val headUrls = dynamic?.headUrls
        // headUrls is a comma-joined avatar list, e.g. "a,b" splits to [a, b].
        val headArray = headUrls?.split(",")
        // Like path: the avatar is appended only when it is not already present, so a repeated
        // like does not duplicate it. With headUrls "a" and avatar "b", the result is "a,b".
        if (type == "0") {
            dynamic?.let {
                it.praiseStatus = "0"
                // The count moves by exactly one locally in each direction, whatever the server
                // holds.
                it.praiseNum++
                it.doGoodAnimation = true
                if (headArray == null || headArray.isEmpty()) {
                    it.headUrls = headUrl
                } else if (!headArray.contains(headUrl)) {
                    it.headUrls = it.headUrls + "," + headUrl
                }
            }
        } else {
            // Unlike path: the avatar is removed only when it is present. Otherwise headUrls stays
            // as it was, and only the status and the count change.
            dynamic?.let {
                it.praiseStatus = "1"
                it.praiseNum--
                if (headArray == null || headArray.isEmpty() || !headArray.contains(headUrl)) {

                } else {
                    // Rebuilds the list without the user's avatar: "a,b,c" minus "b" gives
                    // "a,b,c"→"a,c" after the trailing comma is cut.
                    val headBuilder = StringBuilder()
                    headArray.forEach { header ->
                        if (header != headUrl) {
                            headBuilder.append(header).append(",")
                        }
                    }
                    val newHeaderUrls =
                        if (headBuilder.isNotEmpty()) headBuilder.substring(0, headBuilder.length - 1) else null
                    it.headUrls = newHeaderUrls
                }
            }
        }

        // Called with the mutated dynamic only on success; failure leaves the item untouched.
        presenter.view?.goodSuccess(dynamic, position)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }
}
