/*
 * MVP contract where each presenter request reports back through a view method: getMsgDetail
 * answers through initInteractPendingIntent, and mentorRecognise answers through recogniseResult,
 * which returns the caller's pushId and fromeType.
 */
package com.garrenex.zcloud.service;

import com.garrenex.core.base.mvp.IBaseView;
import com.garrenex.core.base.mvp.IPresenter;
import com.garrenex.zcloud.bean.push.PushInfoList;
import com.garrenex.zcloud.bean.push.PushMsg;
import com.zy.mentor.bean.IdentityInfo;

public interface IntentServiceContract {

    interface View extends IBaseView{

        void recogniseResult(IdentityInfo identityInfo, String pushId,String fromeType);

        void initInteractPendingIntent(PushInfoList pushInfoList);


    }

    interface Presenter extends IPresenter{

        void getMsgDetail(PushMsg pushMsg);
        void getMedalListByUserMsg();
        void mentorRecognise(String pushId,String fromeType);
    }
}
