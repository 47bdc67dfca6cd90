/*
 * An IOException subclass, so it travels through the OkHttp and Retrofit failure paths that expect
 * IOException, carrying the backend's ret and retInfo.
 */
package com.garrenex.core.http;

import java.io.IOException;

/**
 * A failing answer of the backend (ret other than 0, or a body that cannot be read), with the
 * server's code and message.
 */
public class MyHttpException extends IOException {
    private int ret;
    private String retInfo;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getRetInfo() {
        return retInfo;
    }

    public void setRetInfo(String retInfo) {
        this.retInfo = retInfo;
    }

    /**
     * Returns retInfo rather than a constructor message, so getMessage is null until setRetInfo is
     * called.
     */
    @Override
    public String getMessage() {
        return retInfo;
    }
}
