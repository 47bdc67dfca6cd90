/*
 * Has the same shape as LabelType plus an int index, but the two classes are separate types and
 * are not interchangeable.
 */
package com.garrenex.zcloud.bean.login;

import java.util.List;

/**
 * A label group of text labels, at position index of the choose page.
 */
public class NormalLabelType {

    private String labelType;
    private List<LabelBean> labelList;
    /**
     * index is a primitive int, so an unset value reads as 0 and cannot be told apart from a real
     * first position.
     */
    private int index;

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
