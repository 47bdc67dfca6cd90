package com.garrenex.zcloud.base.provider;

import android.content.Context;

import com.garrenex.zcloud.base.listener.ILoadListDataLinsener;

/**
 * Base of the data providers that load list pages for a screen and report each page, or the
 * failure, to its listener.
 */
public class BasicProvider {

    protected Context context;
    protected ILoadListDataLinsener<Object> loadListDataLinsener;

    public BasicProvider(Context context, ILoadListDataLinsener<Object> loadListDataLinsener) {
        this.context = context;
        this.loadListDataLinsener = loadListDataLinsener;
    }

    public void setLoadListDataLinsener(ILoadListDataLinsener<Object> loadListDataLinsener) {
        this.loadListDataLinsener = loadListDataLinsener;
    }
}
