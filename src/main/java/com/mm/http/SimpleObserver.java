/*
 * Turns an RxJava Observer for single-object AbsResp responses into next and a message-only error
 * callback. On success the data goes to next. Any non-empty medal list is then stored in the
 * MedalInfo instance and posted on "medal_obtain". On failure the message is reported first, and
 * the ret is then posted on "token_not_work" for codes 9001, 9002 or 1004.
 */
package com.mm.http;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 简单观察者
 */
@Deprecated
public abstract class SimpleObserver<T> implements Observer<AbsResp<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(AbsResp<T> resp) {
        if (resp.isSuccess()) {
            // next has completed before any medal event is posted.
            next(resp.getData());

            // 勋章实体
            List<MedalList> medalList = resp.getMedalInfo();
            if (medalList != null && !medalList.isEmpty()) {
                // 需要显示
                MedalInfo medalInfo = MedalInfo.getInstance().setMedalList(medalList);
                LiveEventBus.get().with("medal_obtain").post(medalInfo);
            }

        } else {
            // Only retInfo reaches the callback, with "" for empty or null, so the ret code is
            // never passed to subclasses.
            error(TextUtils.isEmpty(resp.getRetInfo()) ? "" : resp.getRetInfo());
            String ret = resp.getRet();
            if ("9001".equals(ret) || "9002".equals(ret) || "1004".equals(ret)) {
                // token 失效
                LiveEventBus.get().with("token_not_work").post(resp.getRet());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors carry no ret, so only the throwable's message is passed on.
        error(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    /**
     * 完成一项请求
     */
    public abstract void next(T data);

    /**
     * 错误：服务器错误或者没有网络的情况
     */
    public abstract void error(String errMsg);
}
