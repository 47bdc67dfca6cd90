/*
 * Plain data holder for a tree home page. It shares many fields with TreeFriendHomeInfo: user name
 * and avatar, growth value and level, and the current tree's id, growth, image and sequence
 * number. It adds prize text with a TreeRewards list, a nested TreeNextCollectInfo, a collectable
 * growth value, and watering, new-day-login and maturity flags. TreeObtain embeds one of these
 * beside its history list. It has no logic, and fields never set keep Java defaults.
 */
package com.zy.growtree.bean;

import java.util.List;

public class TreeHomeInfo {
    private String userName;//用户名称
    private String headUrl;//用户头像
    private int growthValue;//成长值
    private int growthlevel;//成长等级
    private int getValuee;//升级所需总值
    private String lastLoginTime;//上次成熟时间
    /**
     * An int, so an unset value reads as 0.
     */
    private int collectGrowthValue;//领取成长树成长值 0树不成熟状态
    private long treeId;//树Id
    private int currentValue;//当前树成长值
    private String treeUrl;//树图片
    private String prizeMsg;//当前树奖品信息
    /**
     * Stays null until setPrizeList is called; the getter returns the stored list itself, so
     * changes made through it change this object.
     */
    private List<TreeRewards> prizeList;//当前树等级对应奖品
    /**
     * A nested object that is null until set, so callers must check for null before reading its
     * time or growth value.
     */
    private TreeNextCollectInfo treeNextCollectVo;//收取券信息接口
    private int userCollectCount;//收取券数量
    /**
     * A String flag, compared by text and null if never set.
     */
    private String isWaterFlag;//是否可浇水 (0-否 1-是)
    private String nextWaterTime;//下次浇水时间
    /**
     * The same String-flag handling applies to loginFlag and isMature.
     */
    private String loginFlag;//是否是新的一天登录 0否 1是
    private String isMature;//0中途领取积分 1成熟领取积分
    private int treeSeq;//树序号

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getGrowthlevel() {
        return growthlevel;
    }

    public void setGrowthlevel(int growthlevel) {
        this.growthlevel = growthlevel;
    }

    public int getGetValuee() {
        return getValuee;
    }

    public void setGetValuee(int getValuee) {
        this.getValuee = getValuee;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String growthTime) {
        this.lastLoginTime = growthTime;
    }

    public int getCollectGrowthValue() {
        return collectGrowthValue;
    }

    public void setCollectGrowthValue(int collectGrowthValue) {
        this.collectGrowthValue = collectGrowthValue;
    }

    public long getTreeId() {
        return treeId;
    }

    public void setTreeId(long treeId) {
        this.treeId = treeId;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public String getTreeUrl() {
        return treeUrl;
    }

    public void setTreeUrl(String treeUrl) {
        this.treeUrl = treeUrl;
    }

    public String getPrizeMsg() {
        return prizeMsg;
    }

    public void setPrizeMsg(String prizeMsg) {
        this.prizeMsg = prizeMsg;
    }

    public List<TreeRewards> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<TreeRewards> prizeList) {
        this.prizeList = prizeList;
    }

    public TreeNextCollectInfo getTreeNextCollectVo() {
        return treeNextCollectVo;
    }

    public void setTreeNextCollectVo(TreeNextCollectInfo treeNextCollectVo) {
        this.treeNextCollectVo = treeNextCollectVo;
    }

    public int getUserCollectCount() {
        return userCollectCount;
    }

    public void setUserCollectCount(int userCollectCount) {
        this.userCollectCount = userCollectCount;
    }

    public String getIsWaterFlag() {
        return isWaterFlag;
    }

    public void setIsWaterFlag(String isWaterFlag) {
        this.isWaterFlag = isWaterFlag;
    }

    public String getNextWaterTime() {
        return nextWaterTime;
    }

    public void setNextWaterTime(String nextWaterTime) {
        this.nextWaterTime = nextWaterTime;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getIsMature() {
        return isMature;
    }

    public void setIsMature(String isMature) {
        this.isMature = isMature;
    }

    public int getTreeSeq() {
        return treeSeq;
    }

    public void setTreeSeq(int treeSeq) {
        this.treeSeq = treeSeq;
    }
}
