/*
 * Pairs a group name with its list of LabelBean items through plain accessors that pass values
 * through unchanged.
 */
package com.garrenex.zcloud.bean.login;

import java.util.List;

/**
 * 标签分组: one group of labels (labelType names it).
 */
public class LabelType {

    private String labelType;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getLabelList.
     */
    private List<LabelBean> labelList;

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public List<LabelBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }
}
