/*
 * Holds two text values that stay null until set. encrFlag is a String, so any yes/no test on it
 * must be a string compare.
 */
package com.garrenex.zcloud.bean;

/**
 * The paths that need no session (noSessionUrl) and whether request bodies are encrypted
 * (encrFlag).
 */
public class SessionBean {

    private String noSessionUrl;
    private String encrFlag;

    public String getNoSessionUrl() {
        return noSessionUrl;
    }

    public void setNoSessionUrl(String noSessionUrl) {
        this.noSessionUrl = noSessionUrl;
    }

    public String getEncrFlag() {
        return encrFlag;
    }

    public void setEncrFlag(String encrFlag) {
        this.encrFlag = encrFlag;
    }
}
