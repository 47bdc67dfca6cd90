/*
 * Plain holder for one page of a paged list. A missing count reads as 0 and a missing list as
 * null, so callers check the list for null before iterating.
 */
package com.garrenex.core.http;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer: the items of this page, how many came (currCount) and how many there
 * are in all (totalCount); a list of one type also names it (typeName).
 */
public class ListResponse<T> implements Serializable {
    /**
     * Count of the items in this page, as sent; nothing here checks that it matches list.size().
     */
    private int currCount;
    /**
     * Size of the whole list across all pages, as sent.
     */
    private int totalCount;
    private List<T> list;
    private String typeName;

    public int getCurrCount() {
        return currCount;
    }

    public void setCurrCount(int currCount) {
        this.currCount = currCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
