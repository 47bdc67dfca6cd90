/*
 * Serializable holder of two lists, one of MedalList items and one of EvaluationCoverInfo items,
 * plus a separate Integer count for the cover list.
 */
package com.garrenex.core.bean;

import com.mm.http.MedalList;
import java.io.Serializable;
import java.util.List;

/**
 * Medals won together with the certificate covers that can now be evaluated.
 */
public class MedalAndEvaluationListInfo implements Serializable {
    private List<MedalList> medalList;
    private List<EvaluationCoverInfo> enableEvaluationCoverList;
    /**
     * Stored apart from the list, and nothing here computes it from the list, so it can differ
     * from enableEvaluationCoverList.size(). As an Integer it is null when never set.
     */
    private Integer enableEvaluationCoverListLength;

    public List<MedalList> getMedalList() {
        // Returns the stored list itself, not a copy, or null if none was set.
        return medalList;
    }

    public void setMedalList(List<MedalList> medalList) {
        this.medalList = medalList;
    }

    public List<EvaluationCoverInfo> getEnableEvaluationCoverList() {
        return enableEvaluationCoverList;
    }

    public void setEnableEvaluationCoverList(List<EvaluationCoverInfo> enableEvaluationCoverList) {
        this.enableEvaluationCoverList = enableEvaluationCoverList;
    }

    public Integer getEnableEvaluationCoverListLength() {
        return enableEvaluationCoverListLength;
    }

    public void setEnableEvaluationCoverListLength(Integer enableEvaluationCoverListLength) {
        this.enableEvaluationCoverListLength = enableEvaluationCoverListLength;
    }
}
