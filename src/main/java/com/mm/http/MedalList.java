/*
 * A plain serializable bean with one getter and setter per field and no parsing or checks, so
 * every value stays exactly the text it was given. PageObserver and PageListObserver take a list
 * of these from the answer and post it inside MedalInfo. The nested MedalUser holds only a headUrl
 * for each listed user.
 */
package com.mm.http;

import java.io.Serializable;
import java.util.List;

/**
 * One medal as the server sends it under "medalInfo"; every field is text.
 */
public class MedalList implements Serializable {
    private String medalKey;
    private String medalName;
    private String medalType;
    private String medalUrl;
    private String medalNote;
    /**
     * Because this is text, sorting on it is lexical: "10" comes before "9" unless the values are
     * parsed to numbers first.
     */
    private String medalSeq;
    private String medalCondition;
    private String isGet;
    /**
     * getNum and totalCount are numbers carried as text; parse them before doing arithmetic, and
     * expect null when they were never set.
     */
    private String getNum;
    private String totalCount;
    private String abilityId;
    /**
     * MedalUser is Serializable too; without that, serializing a MedalList that holds users in
     * this list would throw NotSerializableException.
     */
    private List<MedalUser> getMedalUserList;

    public String getMedalKey() {
        return medalKey;
    }

    public void setMedalKey(String medalKey) {
        this.medalKey = medalKey;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getMedalType() {
        return medalType;
    }

    public void setMedalType(String medalType) {
        this.medalType = medalType;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public String getMedalNote() {
        return medalNote;
    }

    public void setMedalNote(String medalNote) {
        this.medalNote = medalNote;
    }

    public String getMedalSeq() {
        return medalSeq;
    }

    public void setMedalSeq(String medalSeq) {
        this.medalSeq = medalSeq;
    }

    public String getMedalCondition() {
        return medalCondition;
    }

    public void setMedalCondition(String medalCondition) {
        this.medalCondition = medalCondition;
    }

    /**
     * The accessors are named getIsGet and getGetNum, which by bean naming map back to the
     * properties "isGet" and "getNum".
     */
    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public String getGetNum() {
        return getNum;
    }

    public void setGetNum(String getNum) {
        this.getNum = getNum;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public List<MedalUser> getGetMedalUserList() {
        return getMedalUserList;
    }

    public void setGetMedalUserList(List<MedalUser> getMedalUserList) {
        this.getMedalUserList = getMedalUserList;
    }

    /**
     * A user who got the medal, as listed under "getMedalUserList".
     */
    public static class MedalUser implements Serializable {
        private String headUrl;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }
}
