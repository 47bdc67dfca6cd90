/*
 * A plain bean for one master in the disciple's list, holding the name, avatar, employee number
 * and relation status.
 */
package com.zy.mentor.bean;

/**
 * One master of the disciple's own list. status: 0 applying, 1 learning, 2 refused, 3 graduated, 4
 * released, 5 failed to graduate, 6 under assessment.
 */
public class MasterList {
    private String userName;
    private String masterHead;
    private String empNum;
    /**
     * A string code, so checks must compare it with "0" to "6" as text, and a null status matches
     * none of them.
     */
    private String status;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMasterHead() {
        return masterHead;
    }

    public void setMasterHead(String masterHead) {
        this.masterHead = masterHead;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
