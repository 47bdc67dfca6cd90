/*
 * The Run callbacks pass getResult to success and the whole object to success1.
 */
package com.yh.base.bean;

/**
 * An answer of the coroutine HTTP layer: its code and message, the result it carries, and whether
 * it came from the cache (cache &gt; 0 asks BaseViewModel for a fresh request after it).
 */
public interface IRsp<T> {
    int getCode();

    String getMessage();

    T getResult();

    boolean isSuccess();

    int getCache();
}
