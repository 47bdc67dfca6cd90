/*
 * A name and value pair, both text. paramValue is raw text in every case, so a switch is read with
 * a string compare such as "1".equals(paramValue), and either field may be null.
 */
package com.garrenex.zcloud.bean;

/**
 * 系统参数: one system parameter as commen/getSysParam returns it for a paramKey; paramValue holds the
 * setting (a URL, a text, or a "0"/"1" switch).
 */
public class SystemBean {

    private String paramName;
    private String paramValue;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
