/*
 * Runs the contract's requests through two model objects and passes each subscription to
 * addSubscriber. Results reach the view only while getView() returns one. Failures are logged
 * under TAG, except for the medal request, which drops them. Medal results skip the view and are
 * posted on the "medal_obtain" event channel instead.
 */
package com.garrenex.zcloud.service;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.http.MedalInfo;
import com.mm.http.MedalList;
import com.garrenex.core.base.mvp.BasePresenter;
import com.garrenex.core.http.BaseResponse;
import com.garrenex.core.http.ListResponse;
import com.garrenex.core.http.SubscribeCallback;
import com.garrenex.zcloud.bean.push.PushInfoList;
import com.garrenex.zcloud.bean.push.PushMsg;
import com.garrenex.zcloud.modle.PushModle;
import com.garrenex.zcloud.modle.RecommendModel;
import com.zy.mentor.bean.IdentityInfo;

public class IntentServicePresenter extends BasePresenter<IntentServiceContract.View> implements IntentServiceContract.Presenter {

    private static final String TAG="MyIntentService";
    private PushModle mPushModle = new PushModle();
    private RecommendModel mRcomentModle=new RecommendModel();

    @Override
    public void getMsgDetail(PushMsg pushMsg) {
        addSubscriber(mPushModle.getPushDetail(pushMsg, new SubscribeCallback<PushInfoList>() {
            @Override
            public void onSuccess(BaseResponse<PushInfoList> data, PushInfoList pushInfoList) {
                // The view may be detached before the response arrives, so a null view or a null
                // payload skips the callback.
                if (pushInfoList!=null&&getView()!=null){
                    getView().initInteractPendingIntent(pushInfoList);
                }
            }

            @Override
            public void onFailure(String message, Integer code) {
                Log.e(TAG,message);
            }
        }));
    }



    @Override
    public void mentorRecognise(String pushId,String fromeType) {
        // pushId and fromeType are not sent with the request; the callback holds them and hands
        // them back unchanged, so the view can tie the identity result to its push. identityInfo
        // itself is passed on without a null check.
        addSubscriber(mRcomentModle.mentorRecognise(new SubscribeCallback<IdentityInfo>() {
            @Override
            public void onSuccess(BaseResponse<IdentityInfo> data, IdentityInfo identityInfo) {
                if (getView()!=null){
                    getView().recogniseResult(identityInfo,pushId,fromeType);
                }
            }

            @Override
            public void onFailure(String message, Integer code) {
                Log.e(TAG,message);
            }
        }));
    }

    @Override
    public void getMedalListByUserMsg() {
        addSubscriber(mPushModle.getMedalListByUserMsg(new SubscribeCallback<ListResponse<MedalList>>() {
            @Override
            public void onSuccess(BaseResponse<ListResponse<MedalList>> data, ListResponse<MedalList> response) {
                // Only a non-empty list is posted; for example, a response with zero medals posts
                // nothing and leaves MedalInfo untouched.
                if (response!=null&&response.getList()!=null&&response.getList().size()>0) {
                    MedalInfo medalInfo = MedalInfo.getInstance().setMedalList(response.getList());
                    LiveEventBus.get().with("medal_obtain").post(medalInfo);
                }
            }

            // Errors are ignored here, so a failed medal fetch simply posts no event.
            @Override
            public void onFailure(String message, Integer code) {

            }
        }));
    }
}
