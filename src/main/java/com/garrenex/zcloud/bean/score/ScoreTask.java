/*
 * Holds one point-earning task rule for display, as plain fields with a getter and setter each and
 * no logic.
 */
package com.garrenex.zcloud.bean.score;

public class ScoreTask {
    private String ruleId;           //规则id
    /**
     * Boxed Integer, so it is null until set. Comparing it with == to an int literal unboxes it
     * and throws NullPointerException when it is null.
     */
    private Integer integralType;	//积分类型
    private String imageUrl;		//头像地址
    private String rule;			//规则名称
    private String ruleDes;	        //规则积分信息
    /**
     * The same boxing rule as integralType applies. For a task whose status was never set, status
     * == 3 throws rather than returning false, so use Integer.valueOf(3).equals(status) or check
     * for null first.
     */
    private Integer status;         //任务完成状态 4:去完成按钮,3: 已经完成
    /**
     * This and ceilingIntegral are primitive longs that default to 0, so an unset value and a real
     * 0 read the same.
     */
    private long getedIntegral;    //已经领取积分
    private long ceilingIntegral;  //封顶积分

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getIntegralType() {
        return integralType;
    }

    public void setIntegralType(Integer integralType) {
        this.integralType = integralType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRuleDes() {
        return ruleDes;
    }

    public void setRuleDes(String ruleDes) {
        this.ruleDes = ruleDes;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getGetedIntegral() {
        return getedIntegral;
    }

    public void setGetedIntegral(long getedIntegral) {
        this.getedIntegral = getedIntegral;
    }

    public long getCeilingIntegral() {
        return ceilingIntegral;
    }

    public void setCeilingIntegral(long ceilingIntegral) {
        this.ceilingIntegral = ceilingIntegral;
    }
}
