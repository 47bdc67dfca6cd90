package com.garrenex.core.bean;

/**
 * Whether and how a course may be viewed.
 */
public class CourseCheckBean {

    //是否有查看权限  1 查看  2试看  3不可查看
    private String toView;
    //查看方式 1免费  2付费，无需购买  3专享卡 4需要购买
    private Integer payFlag;

    public String getToView() {
        return toView;
    }

    public void setToView(String toView) {
        this.toView = toView;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

}
