/*
 * onNext reduces a successful answer to the page list, a last-page flag and the total, then posts
 * any medals. A failure goes to fail with a code that is never empty, and three codes are also
 * posted to "token_not_work". onError forwards stream errors with code "-100" and the exception's
 * message, which may be null.
 */
package com.mm.http;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * 分页观察者: turns a page answer into success(list, noMore, totalCount); a page shorter than
 * pageSize is the last one. Java, like NormalObserver, so Kotlin callers may take the page as a
 * List or a MutableList.
 */
public abstract class PageObserver<T> implements Observer<AbsListResp<T>> {

    public static final int pageSize = 20;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AbsListResp<T> resp) {
        if (resp.isSuccess()) {
            AbsListResp.ListData<T> data = resp.getData();
            // A missing data block or list becomes an empty list, so success never receives null;
            // such a page also reports noMore, since 0 < pageSize.
            List<T> list = data != null && data.getList() != null ? data.getList() : Collections.<T>emptyList();
            // Example: with pageSize 20, a page of 20 items gives noMore false and a page of 7
            // gives true, so an exactly full last page ends only after one more, empty page.
            success(list, list.size() < pageSize, data != null ? data.getTotalCount() : 0);
            List<MedalList> medalList = resp.getMedalInfo();
            if (medalList != null && !medalList.isEmpty()) {
                LiveEventBus.get().with("medal_obtain").post(MedalInfo.getInstance().setMedalList(medalList));
            }
        } else {
            String ret = TextUtils.isEmpty(resp.getRet()) ? "-100" : resp.getRet();
            // Arguments are code first and message second, the reverse of PageListObserver.error.
            fail(ret, resp.getRetInfo() == null ? "" : resp.getRetInfo());
            if ("9001".equals(ret) || "9002".equals(ret) || "1004".equals(ret)) {
                LiveEventBus.get().with("token_not_work").post(ret);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        fail("-100", e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void success(List<T> list, boolean noMore, int totalCount);

    public abstract void fail(String code, String errorMsg);
}
