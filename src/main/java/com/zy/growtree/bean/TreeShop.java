/*
 * Holds one tree option: its id, name and image, the required and mature growth values, the reward
 * name, the planting level, lock and planting flags, and a voucher image. It also carries a local
 * selection flag. Only the selection flag is a boolean; the other flags and the growth values are
 * Strings.
 */
package com.zy.growtree.bean;

/**
 * Des : 积分小镇
 */
public class TreeShop {

    /**
     * A String here, while TreeHomeInfo and TreeFriendHomeInfo use a long treeId, so converting
     * between them needs parsing.
     */
    private String treeId;
    private String treeName;   // 成长树名称
    private String treeUrl;   // 成长树图片
    /**
     * Numeric values held as text must be parsed before they are compared, because text order
     * differs from number order: "9" sorts after "10".
     */
    private String needValue;       // 获取树需要多少成长值
    private String matureValue;    // 成长树成熟总值
    private String reward;       // 成熟奖品名称
    private int plantLevel;      // 种植等级
    /**
     * The flags isLock and isPlant are Strings compared by text and null if never set.
     */
    private String isLock;       // 0是解锁种植，1是未解锁不能种植
    private String voucherUrl;       // 成长树奖励券图片
    private String isPlant;      //0种植销，1种植中

    /**
     * Defaults to false and has no counterpart among the parsed fields; it changes only through
     * setSelect.
     */
    private boolean isSelect;

    public String getTreeId() {
        return treeId;
    }

    public void setTreeId(String treeId) {
        this.treeId = treeId;
    }

    public String getTreeName() {
        return treeName;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    public String getTreeUrl() {
        return treeUrl;
    }

    public void setTreeUrl(String treeUrl) {
        this.treeUrl = treeUrl;
    }

    public String getNeedValue() {
        return needValue;
    }

    public void setNeedValue(String needValue) {
        this.needValue = needValue;
    }

    public String getMatureValue() {
        return matureValue;
    }

    public void setMatureValue(String matureValue) {
        this.matureValue = matureValue;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getPlantLevel() {
        return plantLevel;
    }

    public void setPlantLevel(int plantLevel) {
        this.plantLevel = plantLevel;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    /**
     * The accessors are isSelect and setSelect, so under JavaBean naming the property is select,
     * not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getIsPlant() {
        return isPlant;
    }

    public void setIsPlant(String isPlant) {
        this.isPlant = isPlant;
    }
}
