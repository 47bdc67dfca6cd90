/*
 * Plain holder of a name and id pair, sqName and sqId, stored and returned unchanged with no
 * checks; either stays null until its setter runs.
 */
package com.garrenex.zcloud.bean.learnbar;

/**
 * 学吧中的学习中心 个人圈子
 */

public class LBCenterData {
    /**
     * sqName : test222
     * sqId : e4533b7da2eb4bfbb1d2f051e604caef
     */

    private String sqName;
    private String sqId;

    public String getSqName() {
        return sqName;
    }

    public void setSqName(String sqName) {
        this.sqName = sqName;
    }

    public String getSqId() {
        return sqId;
    }

    public void setSqId(String sqId) {
        this.sqId = sqId;
    }
}
