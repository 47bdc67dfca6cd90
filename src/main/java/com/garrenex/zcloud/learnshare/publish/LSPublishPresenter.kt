/*
 * Turns the screen's input into a single post and submits it through CircleModle.publishDynamic.
 * Each text must be non-empty. The three texts are wrapped into one braced string, and the
 * mentioned users are mapped to PublishUsers. A loading state surrounds the request, which is
 * registered with addSubscriber, and only success reaches the view's publishSuccess.
 */
package com.garrenex.zcloud.learnshare.publish

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.dynamic.publish.PublishUsers
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.CircleModle

class LSPublishPresenter : BasePresenter<LSPublishContract.View>(),
    LSPublishContract.Presenter {

    /**
     * Created on the first publish and reused after that.
     */
    private var mCircleMode:CircleModle?=null

    /**
     * 发布学习心得
     */
    override fun publishLearnShare(
        xdth: String?,
        todo: String?,
        juestDo: String?,
        relaseCourse: String?,
        circleId: String?,
        aite: List<AbilityUsers>?
    ) {
        // The three texts are checked in order, and the first empty one shows a toast and ends
        // without any request.
        if (xdth.isNullOrEmpty()){
            ToastUtil.showCustomToast("请填写你的5个学习心得")
            return
        }
        if (todo.isNullOrEmpty()){
            ToastUtil.showCustomToast("请填写你的3个行动计划")
            return
        }
        if (juestDo.isNullOrEmpty()){
            ToastUtil.showCustomToast("请填写1个立即要做的事")
            return
        }
        //设置学习心得格式:{xdth:5个我的心得}{yzds:3个行动计划}{zxds:执行的事}
        val sb = StringBuilder().append("{xdth:$xdth}").append("{yzds:$todo}").append("{zxds:$juestDo}")
        // This stays null when aite is null or empty, so no empty list is sent. Otherwise it gets
        // one PublishUsers per user, copying the id, name and empNum.
        var publishUsers: ArrayList<PublishUsers>? =null
        aite?.let {
            it.forEach {users->
                if (publishUsers==null){
                    publishUsers = ArrayList()
                }
                val pUsers = PublishUsers()
                pUsers.pushUserId = users.userId
                pUsers.userName = users.userName
                pUsers.empNum = users.empNum
                publishUsers?.add(pUsers)
            }
        }


        if (mCircleMode==null) mCircleMode = CircleModle()

        // Both callbacks hide the loading state. Success shows a toast and calls publishSuccess,
        // which closes the screen. Failure shows the returned message and leaves the screen open
        // with its input intact.
        view?.showLoading()
        addSubscriber(
            mCircleMode?.publishDynamic(circleId,sb.toString(),null,relaseCourse,null,null,null,publishUsers,"6",object :
                SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast("发布成功")
                    view?.publishSuccess()
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )

    }
}
