/*
 * Business code and message that parseRsp extracts from a response body.
 */
package com.yh.base.http.analysis;

public class AnalysisRsp {
    public int code;
    public String message;
}
