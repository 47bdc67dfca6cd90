package com.yh.base.http.analysis;

public final class R {
    private R() {
    }
}
