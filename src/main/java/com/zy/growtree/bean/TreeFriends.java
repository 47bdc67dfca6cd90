/*
 * Holds one ranking row as a bean. The flags and numbers are ints, so any left unset read as 0.
 */
package com.zy.growtree.bean;

/**
 * One row of the tree friends ranking. isOurSelf and isOpenTree are 1 for yes.
 */
public class TreeFriends {
    private String friendId;
    private String userName;
    private String headUrl;
    /**
     * With 1 meaning yes, the default 0 reads as no for both flags.
     */
    private int isOurSelf;
    private int isOpenTree;
    /**
     * rank, growthValue and proofNum are plain ints stored as given. Nothing here orders rows or
     * checks rank against growthValue.
     */
    private int rank;
    private int growthValue;
    private int proofNum;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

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

    public int getIsOurSelf() {
        return isOurSelf;
    }

    public void setIsOurSelf(int isOurSelf) {
        this.isOurSelf = isOurSelf;
    }

    public int getIsOpenTree() {
        return isOpenTree;
    }

    public void setIsOpenTree(int isOpenTree) {
        this.isOpenTree = isOpenTree;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public int getProofNum() {
        return proofNum;
    }

    public void setProofNum(int proofNum) {
        this.proofNum = proofNum;
    }
}
