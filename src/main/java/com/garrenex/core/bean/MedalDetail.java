/*
 * Pairs an integer userCondition with a list of MedalList entries. The setter stores the given
 * list reference directly and the getter returns that same reference, so changes made to the list
 * outside this object show through it.
 */
package com.garrenex.core.bean;

import com.mm.http.MedalList;

import java.util.List;

public class MedalDetail {

    private int userCondition;
    private List<MedalList> userMedalInfoList;

    public int getUserCondition() {
        return userCondition;
    }

    public void setUserCondition(int userCondition) {
        this.userCondition = userCondition;
    }

    public List<MedalList> getUserMedalInfoList() {
        return userMedalInfoList;
    }

    public void setUserMedalInfoList(List<MedalList> userMedalInfoList) {
        this.userMedalInfoList = userMedalInfoList;
    }
}
