/*
 * Cache modes, each tied to a fixed int code from 0 to 5, which getMode returns.
 */
package com.yh.base.http;

/**
 * 请求方式(对应c的值)
 */
public enum  CacheMode {
    NoCache(0),
    Cache(1),
    UserMode1(2),
    UserMode2(3),
    UserMode3(4),
    UserMode4(5),
    ;

    public int getMode() {
        return mode;
    }

    int mode;

    CacheMode(int mode) {
        this.mode = mode;
    }
}
