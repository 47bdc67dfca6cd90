/*
 * Groups a plan title with its list of ScoreCoursePlan entries as a mutable bean; both are null
 * until set, and the setter keeps the caller's list reference.
 */
package com.garrenex.zcloud.activity.score;

import com.garrenex.core.bean.ScoreCoursePlan;

import java.util.List;

public class ScoreEvaPlansAdd {

    private String planTitle;

    private List<ScoreCoursePlan> plans;

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public List<ScoreCoursePlan> getPlans() {
        return plans;
    }

    public void setPlans(List<ScoreCoursePlan> plans) {
        this.plans = plans;
    }
}
