/*
 * Turns an RxJava Observer for single-object responses into next and error callbacks. Success
 * passes the response data to next, then posts any non-empty medal list on "medal_obtain". Failed
 * responses and stream errors share the two-argument error, which carries a ret code and a
 * message. The fallback ret "-100" is used whenever no code is available. Failed responses with
 * ret 9001, 9002 or 1004 also post the ret on "token_not_work".
 */
package com.mm.http;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 普通实体返回数据
 */
public abstract class NormalObserver<T> implements Observer<AbsResp<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AbsResp<T> resp) {
        if (resp.isSuccess()) {
            // The data goes to next exactly as getData returns it, with nothing substituted for
            // null.
            next(resp.getData());

            // 勋章实体
            List<MedalList> medalList = resp.getMedalInfo();
            if (medalList != null && !medalList.isEmpty()) {
                // 需要显示
                MedalInfo medalInfo = MedalInfo.getInstance().setMedalList(medalList);
                LiveEventBus.get().with("medal_obtain").post(medalInfo);
            }

        } else {
            // An empty or null ret is reported as "-100", the same code onError uses, so ret alone
            // cannot tell a code-less failure from a stream error.
            error(TextUtils.isEmpty(resp.getRet()) ? "-100" : resp.getRet(), TextUtils.isEmpty(resp.getRetInfo()) ? "" : resp.getRetInfo());

            String ret = resp.getRet();
            if ("9001".equals(ret) || "9002".equals(ret) || "1004".equals(ret)) {
                // token 失效
                LiveEventBus.get().with("token_not_work").post(resp.getRet());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable yields the fixed message "网络错误!".
        error("-100", e != null ? e.getMessage() : "网络错误!");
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
    public abstract void error(String ret, String errMsg);
}
