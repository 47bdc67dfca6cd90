/*
 * Adds a per-level log switch and a custom parse factory flag, defaulting to false, to the
 * client-building callbacks.
 */
package com.yh.base.http;

public interface IHttpInitConfigInterceptor extends IHttpInterceptorCallBack {
    boolean isPrintLog(int level);
    /**
     * 是否 使用自定义 ：ParseFactory
     * */
    default boolean isCustomParseFactory(){
        return false;
    }
}
