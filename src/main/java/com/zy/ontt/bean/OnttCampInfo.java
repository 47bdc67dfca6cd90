/*
 * Plain data holder for one record of camp figures. Every field has a getter and a setter that
 * return or store the value unchanged, with no validation, conversion or derived values.
 */
package com.zy.ontt.bean;

/**
 * No equals or hashCode is declared, so two instances holding the same values are still unequal
 * under equals. Only the implicit no-argument constructor exists, so a new instance starts with
 * every String null and rank 0 and is filled through setters.
 */
public class OnttCampInfo {

    /**
     * Every field except rank is a String, so any number held as text here must be parsed by the
     * caller before arithmetic or numeric comparison.
     */
    private String empNum;
    private String nwRank;
    private String nwIncome;
    private String hcRank;
    private String hcIncome;
    private String personalReward;
    private String teamDividend;
    private String xcIncome;
    private String zbIncentive;
    private String xgIncentive;
    private String costExpend;
    private String bsRank;
    private String ybIncome;
    private String xmzIncentive;
    private String bgIncome;
    private String hbRank;
    private String hbIncentive;
    private String zxIncome;
    private String dailyIncome;
    private String dailyExpend;
    private String dailyProfit;
    /**
     * Times are kept as plain strings; no format is enforced or checked.
     */
    private String createTime;
    private String campDetailsId;
    private String campInfoId;
    private String userName;
    private String store;
    private String sessionNum;
    private String classNum;
    private String mentor;
    private String onePost;
    private String twoPost;
    private String status;
    private String headUrl;
    private String profit;
    /**
     * The only primitive field: if it is never set it reads as 0, so an unset rank cannot be told
     * apart from a rank of 0.
     */
    private int rank;
    private String minDate;
    private String authority;
    private String startTime;
    private String closeTime;

    /**
     * These fields behave like the ones above: strings that stay null until a setter is called.
     */
    private String nwzc;
    private String hczc;
    private String jgjl;
    private String jgkf;
    private String xxzc;
    private String xmzkf;

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getNwRank() {
        return nwRank;
    }

    public void setNwRank(String nwRank) {
        this.nwRank = nwRank;
    }

    public String getNwIncome() {
        return nwIncome;
    }

    public void setNwIncome(String nwIncome) {
        this.nwIncome = nwIncome;
    }

    public String getHcRank() {
        return hcRank;
    }

    public void setHcRank(String hcRank) {
        this.hcRank = hcRank;
    }

    public String getHcIncome() {
        return hcIncome;
    }

    public void setHcIncome(String hcIncome) {
        this.hcIncome = hcIncome;
    }

    public String getPersonalReward() {
        return personalReward;
    }

    public void setPersonalReward(String personalReward) {
        this.personalReward = personalReward;
    }

    public String getTeamDividend() {
        return teamDividend;
    }

    public void setTeamDividend(String teamDividend) {
        this.teamDividend = teamDividend;
    }

    public String getXcIncome() {
        return xcIncome;
    }

    public void setXcIncome(String xcIncome) {
        this.xcIncome = xcIncome;
    }

    public String getZbIncentive() {
        return zbIncentive;
    }

    public void setZbIncentive(String zbIncentive) {
        this.zbIncentive = zbIncentive;
    }

    public String getXgIncentive() {
        return xgIncentive;
    }

    public void setXgIncentive(String xgIncentive) {
        this.xgIncentive = xgIncentive;
    }

    public String getCostExpend() {
        return costExpend;
    }

    public void setCostExpend(String costExpend) {
        this.costExpend = costExpend;
    }

    public String getBsRank() {
        return bsRank;
    }

    public void setBsRank(String bsRank) {
        this.bsRank = bsRank;
    }

    public String getYbIncome() {
        return ybIncome;
    }

    public void setYbIncome(String ybIncome) {
        this.ybIncome = ybIncome;
    }

    public String getXmzIncentive() {
        return xmzIncentive;
    }

    public void setXmzIncentive(String xmzIncentive) {
        this.xmzIncentive = xmzIncentive;
    }

    public String getBgIncome() {
        return bgIncome;
    }

    public void setBgIncome(String bgIncome) {
        this.bgIncome = bgIncome;
    }

    public String getHbRank() {
        return hbRank;
    }

    public void setHbRank(String hbRank) {
        this.hbRank = hbRank;
    }

    public String getHbIncentive() {
        return hbIncentive;
    }

    public void setHbIncentive(String hbIncentive) {
        this.hbIncentive = hbIncentive;
    }

    public String getZxIncome() {
        return zxIncome;
    }

    public void setZxIncome(String zxIncome) {
        this.zxIncome = zxIncome;
    }

    public String getDailyIncome() {
        return dailyIncome;
    }

    public void setDailyIncome(String dailyIncome) {
        this.dailyIncome = dailyIncome;
    }

    public String getDailyExpend() {
        return dailyExpend;
    }

    public void setDailyExpend(String dailyExpend) {
        this.dailyExpend = dailyExpend;
    }

    public String getDailyProfit() {
        return dailyProfit;
    }

    public void setDailyProfit(String dailyProfit) {
        this.dailyProfit = dailyProfit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCampDetailsId() {
        return campDetailsId;
    }

    public void setCampDetailsId(String campDetailsId) {
        this.campDetailsId = campDetailsId;
    }

    public String getCampInfoId() {
        return campInfoId;
    }

    public void setCampInfoId(String campInfoId) {
        this.campInfoId = campInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getSessionNum() {
        return sessionNum;
    }

    public void setSessionNum(String sessionNum) {
        this.sessionNum = sessionNum;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getMentor() {
        return mentor;
    }

    public void setMentor(String mentor) {
        this.mentor = mentor;
    }

    public String getOnePost() {
        return onePost;
    }

    public void setOnePost(String onePost) {
        this.onePost = onePost;
    }

    public String getTwoPost() {
        return twoPost;
    }

    public void setTwoPost(String twoPost) {
        this.twoPost = twoPost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    /**
     * Returns 0, not null, when no rank was ever set.
     */
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getNwzc() {
        return nwzc;
    }

    public void setNwzc(String nwzc) {
        this.nwzc = nwzc;
    }

    public String getHczc() {
        return hczc;
    }

    public void setHczc(String hczc) {
        this.hczc = hczc;
    }

    public String getJgjl() {
        return jgjl;
    }

    public void setJgjl(String jgjl) {
        this.jgjl = jgjl;
    }

    public String getJgkf() {
        return jgkf;
    }

    public void setJgkf(String jgkf) {
        this.jgkf = jgkf;
    }

    public String getXxzc() {
        return xxzc;
    }

    public void setXxzc(String xxzc) {
        this.xxzc = xxzc;
    }

    public String getXmzkf() {
        return xmzkf;
    }

    public void setXmzkf(String xmzkf) {
        this.xmzkf = xmzkf;
    }
}
