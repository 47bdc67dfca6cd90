/*
 * Plain data holder for a friend's tree page. It keeps the friend's name and avatar, growth value
 * and level, and the growth value that can be taken, with whether and when it can next be taken.
 * It also keeps the current tree's id, growth, image, sequence number and watering status. It has
 * no logic: every field is reached only through its getter and setter, and a field never set keeps
 * its Java default, null for Strings and 0 for numbers.
 */
package com.zy.growtree.bean;

public class TreeFriendHomeInfo {
    private String userName;//用户名称
    private String headUrl;//用户头像
    private int growthValue;//成长值
    private int growthlevel;//成长等级
    /**
     * The accessors are getGetValuee and setGetValuee, so under JavaBean naming the property is
     * getValuee, matching the field.
     */
    private int getValuee;//升级所需总值
    private String matureTreeNum;//成熟树木数量
    /**
     * A long, whereas growthValue and currentValue are ints.
     */
    private long changeGrowthValue;//获取好友成长值
    /**
     * A String flag, so it must be compared with equals on its text, and it is null if never set.
     */
    private String isStealGrowth;//是否可以偷成长值 0可以 1不可以
    private String nextStealTime;//下次偷时间
    /**
     * A long here, whereas TreeShop stores its tree id as a String.
     */
    private long treeId;//树Id
    private int currentValue;//当前树成长值
    private String treeUrl;//树图片
    /**
     * Also a String flag, but here 1 means yes, while for isStealGrowth 1 means it cannot.
     */
    private String isWaterFlag;//是否可浇水 (0-否 1-是)
    private String nextWaterTime;//下次浇水时间
    /**
     * An int defaulting to 0 when not set.
     */
    private int userCollectCount;//今日被浇水次数
    private int treeSeq;//树序号
    /**
     * Kept as text, unlike the int growth fields, so it must be parsed before any arithmetic.
     */
    private String fixedGrowthValue;//对应等级 成长值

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

    public String getMatureTreeNum() {
        return matureTreeNum;
    }

    public void setMatureTreeNum(String matureTreeNum) {
        this.matureTreeNum = matureTreeNum;
    }

    public long getChangeGrowthValue() {
        return changeGrowthValue;
    }

    public void setChangeGrowthValue(long changeGrowthValue) {
        this.changeGrowthValue = changeGrowthValue;
    }

    public String getIsStealGrowth() {
        return isStealGrowth;
    }

    public void setIsStealGrowth(String isStealGrowth) {
        this.isStealGrowth = isStealGrowth;
    }

    public String getNextStealTime() {
        return nextStealTime;
    }

    public void setNextStealTime(String nextStealTime) {
        this.nextStealTime = nextStealTime;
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

    public int getUserCollectCount() {
        return userCollectCount;
    }

    public void setUserCollectCount(int userCollectCount) {
        this.userCollectCount = userCollectCount;
    }

    public int getTreeSeq() {
        return treeSeq;
    }

    public void setTreeSeq(int treeSeq) {
        this.treeSeq = treeSeq;
    }

    public String getFixedGrowthValue() {
        return fixedGrowthValue;
    }

    public void setFixedGrowthValue(String fixedGrowthValue) {
        this.fixedGrowthValue = fixedGrowthValue;
    }
}
