/*
 * Route path strings for the app's router, with the Mentor class grouping the choose-level and
 * course-work routes.
 */
package com.garrenex.core.info;

public final class RouterUrl {

    /** 奖牌 */
    public static final String MEDAL = "/medal/mealhome";
    /**
     * Shares the medal topic with MEDAL but sits under the /growth group rather than /medal.
     */
    public static final String GROWTH_MEDAL = "/growth/medal";

    /** 积分兑换 */
    public static final String SOCRE_TASK = "/app/scorechange";

    /** 商城 */
    public static final String SHOPPING_GO = "/app/shopweb";

    public static class Mentor {
        /** 选课 */
        public static final String CHOOSE_LEVEL = "/app/chooselevel";
        public static final String CHOOSE_LEVEL_NGROWTH = "/app/chooselevelngrowth";
        /** 课后作业 */
        public static final String COURSE_WORK = "/app/growthsplash";
    }
}
