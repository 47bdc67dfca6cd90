// Stand-in for NewbieGuide (com.app.hubert.guide): one page of a guide.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {
    public int layoutRes;
    public int[] clickToNextIds = new int[0];
    public boolean everywhereCancelable = true;
    public OnLayoutInflatedListener inflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The page's layout and the ids of its views that go on to the next page. */
    public GuidePage setLayoutRes(int layoutRes, int... clickToNextIds) {
        this.layoutRes = layoutRes;
        this.clickToNextIds = clickToNextIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.inflatedListener = listener;
        return this;
    }

    /** Whether a tap anywhere goes on to the next page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }
}
