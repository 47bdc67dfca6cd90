/*
 * Holds one disciple's row of ability checks: user id, name, avatar URL, employee number, phone,
 * one AbilityCheckInfo and a list of per-stage AbilityCheckInfo entries. Getters return exactly
 * what the setters stored, with no copying. Any field never set stays null.
 */
package com.garrenex.zcloud.bean.ability;

import java.util.List;

public class DiscipleAbilityCheckRow {

    /**
     * discipleUserId is a boxed Long, so a missing id is null rather than 0. Unboxing a null id
     * into a long throws NullPointerException.
     */
    private Long discipleUserId;
    private String discipleUserName;
    private String headUrl;
    private String empNum;
    private String mobile;
    private AbilityCheckInfo abilityView;
    /**
     * The stage list is stored by reference. It can be null or empty regardless of whether
     * abilityView is set.
     */
    private List<AbilityCheckInfo> stageAbilityViewList;

    public Long getDiscipleUserId() {
        return discipleUserId;
    }

    public void setDiscipleUserId(Long discipleUserId) {
        this.discipleUserId = discipleUserId;
    }

    public String getDiscipleUserName() {
        return discipleUserName;
    }

    public void setDiscipleUserName(String discipleUserName) {
        this.discipleUserName = discipleUserName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public AbilityCheckInfo getAbilityView() {
        return abilityView;
    }

    public void setAbilityView(AbilityCheckInfo abilityView) {
        this.abilityView = abilityView;
    }

    public List<AbilityCheckInfo> getStageAbilityViewList() {
        return stageAbilityViewList;
    }

    public void setStageAbilityViewList(List<AbilityCheckInfo> stageAbilityViewList) {
        this.stageAbilityViewList = stageAbilityViewList;
    }
}
