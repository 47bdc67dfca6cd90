/*
 * Wraps one page of credit entries in a single list field, which stays null until setList is
 * called.
 */
package com.garrenex.zcloud.bean.credit;

import java.util.List;

/**
 * One page of the credit (points) history.
 */
public class CreditPage {

    private List<Credit> list;

    public List<Credit> getList() {
        return list;
    }

    public void setList(List<Credit> list) {
        this.list = list;
    }
}
