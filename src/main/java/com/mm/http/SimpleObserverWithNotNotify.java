/*
 * Turns an RxJava Observer for AbsResp responses into next and error callbacks, without reading or
 * posting medal information. On success, next receives both the whole response and its data. A
 * failed response reports its message through error and, for ret 9001, 9002 or 1004, posts the ret
 * on "token_not_work". Stream errors pass only the throwable's message.
 */
package com.mm.http;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 不发送勋章通知的简单观察者
 */
@Deprecated
public abstract class SimpleObserverWithNotNotify<T> implements Observer<AbsResp<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(AbsResp<T> resp) {
        if (resp.isSuccess()) {
            // Passing the full response lets subclasses read fields besides data, such as ret or
            // retInfo.
            next(resp, resp.getData());
        } else {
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
        error(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    /**
     * 完成一项请求
     */
    public abstract void next(AbsResp<T> response, T data);

    /**
     * 错误：服务器错误或者没有网络的情况
     */
    public abstract void error(String errMsg);
}
