/*
 * Plain mutable fields filled by NetworkInterceptor; code stays 0 and error is set when the call
 * failed with an IOException, and duration is in milliseconds.
 */
package com.dalvotix.yhlocaltool.stetho;

/**
 * One HTTP exchange seen by the network monitor.
 */
public class NetworkRecord {
    public long id;
    public String method;
    public String url;
    public String requestHeaders;
    public String requestBody;
    public String curl;
    public int code;
    public String responseHeaders;
    public String responseBody;
    public String error;
    public long startTime;
    public long duration;
}
