/*
 * Turns an RxJava Observer for list responses into two callbacks, next and error. A successful
 * AbsListResp hands its list to next, and a failed response or a stream error reaches error with a
 * message. After next returns, a non-empty medal list is stored in the MedalInfo instance and
 * posted on the "medal_obtain" channel. After a failed response is reported, the ret codes 9001,
 * 9002 and 1004 are also posted on "token_not_work".
 */
package com.mm.http;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据观察者
 */
public abstract class ListDataObserver<T> implements Observer<AbsListResp<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(AbsListResp<T> resp) {
        if (resp.isSuccess()) {
            AbsListResp.ListData<T> data = resp.getData();
            // A missing data block becomes an empty list, so next runs on every success and
            // subclasses need not check the wrapper.
            next(data != null ? data.getList() : new ArrayList<>());

            // 勋章实体
            List<MedalList> medalList = resp.getMedalInfo();
            if (medalList != null && !medalList.isEmpty()) {
                // 需要显示
                MedalInfo medalInfo = MedalInfo.getInstance().setMedalList(medalList);
                LiveEventBus.get().with("medal_obtain").post(medalInfo);
            }

        } else {
            error(TextUtils.isEmpty(resp.getRetInfo()) ? "" : resp.getRetInfo());

            String ret = resp.getRet();
            // The constant-first comparison means a null ret matches none of the three codes
            // instead of throwing.
            if ("9001".equals(ret) || "9002".equals(ret) || "1004".equals(ret)) {
                // token 失效
                LiveEventBus.get().with("token_not_work").post(resp.getRet());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable's message is passed as it is, with no empty-string substitution as on the
        // server path.
        error(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    /**
     * 完成一项请求
     *
     * @param dataList 列表数据
     */
    public abstract void next(List<T> dataList);

    /**
     * 错误：服务器错误或者没有网络的情况
     */
    public abstract void error(String errMsg);
}
