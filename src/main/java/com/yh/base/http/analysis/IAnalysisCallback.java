/*
 * Host-side hooks through which AnalysisEventListener tags events with page context, rewrites host
 * and path, parses business codes and delivers reports.
 */
package com.yh.base.http.analysis;

public interface IAnalysisCallback {
    String getCurrentPageName();

    String getCurrentProcess();

    String getCurrentPage();

    String getRealHost(String host);

    String getRealPath(String path);

    boolean isSuccessResponse(Integer statusCode);

    void onReport(NetEvent event);

    AnalysisRsp parseRsp(String response) throws Exception;
}
