/*
 * Wraps a list of DiscipleAbilityCheckRow entries with totalCount and currCount. Both counts are
 * boxed Integers that stay null if never set, and nothing here checks that the list size matches
 * either count.
 */
package com.garrenex.zcloud.bean.ability;

import java.util.List;

public class DisciplesAbilityCheckResp {

    private Integer totalCount;
    private Integer currCount;
    private List<DiscipleAbilityCheckRow> list;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getCurrCount() {
        return currCount;
    }

    public void setCurrCount(Integer currCount) {
        this.currCount = currCount;
    }

    public List<DiscipleAbilityCheckRow> getList() {
        return list;
    }

    public void setList(List<DiscipleAbilityCheckRow> list) {
        this.list = list;
    }
}
