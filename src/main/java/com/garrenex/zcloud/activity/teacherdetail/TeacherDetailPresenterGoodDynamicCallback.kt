/*
 * Updates a dynamic's like state, count and comma-joined avatar string after the request succeeds,
 * then tells the view. The dynamic is changed in place, so any list holding it sees the new
 * values. The tapping user's avatar comes from the DynamicLike response.
 */
package com.garrenex.zcloud.activity.teacherdetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.DynamicLike

/**
 * type is the like state before the tap: "0" adds the like and anything else removes it.
 */
class TeacherDetailPresenterGoodDynamicCallback(private val dynamic: Dynamic,
                          private val type:String,
                          private val presenter: TeacherDetailPresenter
):SubscribeCallback<DynamicLike>() {
    /**
     * A failed request leaves dynamic unchanged, and the view is not told.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
    }

    override fun onSuccess(response: BaseResponse<DynamicLike>, data: DynamicLike?) {
        // A null data or headUrl gives "", which is then matched and appended like any other url.
        val headUrl=data?.headUrl?:""

        // headUrls is a comma-joined string, so it is split to compare single avatar urls.
        val headUrls= (dynamic.headUrls?.split(","))
        if (type=="0"){//没有点赞时

            // praiseStatus is set to the opposite of type, so the next tap goes the other way.
            dynamic.praiseStatus="0"
            // For example praiseNum 3 becomes 4; the unlike branch below brings it back to 3.
            dynamic.praiseNum+=1
            // doGoodAnimation is set to true only in this branch, and this class never clears it.
            dynamic.doGoodAnimation=true
            // With no avatars yet, the new avatar becomes the whole string, with no leading comma.
            if (headUrls==null || headUrls.isEmpty()){
                dynamic.headUrls=headUrl
            }else if (!headUrls.contains(headUrl)){//没有当前点赞者的头像，添加
                // For example "a,b" plus "c" becomes "a,b,c". A url that is already present is not
                // added twice.
                dynamic.headUrls+=","+headUrl
            }

        }else{//点过赞时

            // Unliking sets praiseStatus to "1", while the like branch above sets "0".
            dynamic.praiseStatus="1"
            dynamic.praiseNum-=1

            //需要去掉点赞者头像
            if(!headUrls.isNullOrEmpty() && headUrls.contains(headUrl)){//有当前点赞者的头像，去掉
                // Rebuilds the list without headUrl, for example "a,c,b" minus "c" gives "a,b,",
                // which is then trimmed to "a,b".
                val sb=StringBuilder()
                headUrls.forEach {
                    if (it!=headUrl){
                        sb.append(it)
                        sb.append(",")
                    }
                }
                // 去掉末尾多余的逗号
                if (sb.isNotEmpty()) {
                    dynamic.headUrls=sb.substring(0, sb.length - 1)
                }else{
                    // When no avatars are left, headUrls becomes null instead of "".
                    dynamic.headUrls=null
                }
            }
        }
        // goodSuccess is called after either branch, once all the fields are updated.
        presenter.getView()?.goodSuccess()
    }
}
