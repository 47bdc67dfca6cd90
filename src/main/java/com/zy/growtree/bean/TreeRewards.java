/*
 * Pairs a prize's name with its link; TreeHomeInfo keeps a list of these for the current tree.
 */
package com.zy.growtree.bean;

public class TreeRewards {
    private String prizeName;//奖品名称
    private String prizeUrl;//奖品链接

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }
}
