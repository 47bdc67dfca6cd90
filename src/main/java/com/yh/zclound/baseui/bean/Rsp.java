/*
 * Gson fills the same three fields from either shape through SerializedName alternates, so callers
 * read code, message and result through IRsp without knowing which server answered.
 */
package com.yh.zclound.baseui.bean;

import com.google.gson.annotations.SerializedName;
import com.yh.base.bean.IRsp;

/**
 * Answer of the coroutine services: the app server's ret/retInfo/data or the iot servers'
 * code/desc/result, read into one shape.
 */
public class Rsp<T> implements IRsp<T> {
    /**
     * If a body carries more than one of these names, Gson keeps the value of the last one in the
     * JSON.
     */
    @SerializedName(value = "code", alternate = {"ret"})
    private int code;
    @SerializedName(value = "message", alternate = {"retInfo", "desc", "msg"})
    private String message;
    @SerializedName(value = "result", alternate = {"data"})
    private T result;
    /**
     * Has no annotation, so only a JSON key named cache fills it; it is 0 when absent.
     */
    private int cache;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public T getResult() {
        return result;
    }

    /**
     * 0 (app server), 200 and 200000 (iot servers) mean success.
     */
    @Override
    public boolean isSuccess() {
        return code == 0 || code == 200 || code == 200000;
    }

    @Override
    public int getCache() {
        return cache;
    }
}
