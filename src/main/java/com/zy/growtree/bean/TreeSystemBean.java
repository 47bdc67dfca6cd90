/*
 * Wraps a single parameter value string with a getter and a setter.
 */
package com.zy.growtree.bean;

/**
 * A system parameter (commen/getSysParam) as the tree screens read it.
 */
public class TreeSystemBean {
    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
