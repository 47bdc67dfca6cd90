/*
 * Pairs a list of TryExam entries with a long count. It is a plain holder with accessors and is
 * not Parcelable.
 */
package com.garrenex.zcloud.fragment.study.home.modle;

import com.garrenex.zcloud.bean.TryExam;

import java.util.List;

public class StudyHomeExam {

    private List<TryExam> aloneExam;
    private long          noPass;

    public List<TryExam> getAloneExam() {
        return aloneExam;
    }

    public void setAloneExam(List<TryExam> aloneExam) {
        this.aloneExam = aloneExam;
    }

    public long getNoPass() {
        return noPass;
    }

    public void setNoPass(long noPass) {
        this.noPass = noPass;
    }
}
