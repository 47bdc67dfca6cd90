/*
 * Summarizes points: totals gained, used and currently held, plus a CreditPage with the list
 * content. The three totals are separate fields set independently; nothing here keeps total equal
 * to acquireIntegral minus consumeIntegral.
 */
package com.garrenex.zcloud.bean.credit;

public class CreditCount {
    private int acquireIntegral; //获取总积分
    private int consumeIntegral; //使用总积分
    private int total;           //目前总积分
    private CreditPage baseVo;  //列表内容

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAcquireIntegral() {
        return acquireIntegral;
    }

    public void setAcquireIntegral(int acquireIntegral) {
        this.acquireIntegral = acquireIntegral;
    }

    public int getConsumeIntegral() {
        return consumeIntegral;
    }

    public void setConsumeIntegral(int consumeIntegral) {
        this.consumeIntegral = consumeIntegral;
    }

    public CreditPage getBaseVo() {
        return baseVo;
    }

    public void setBaseVo(CreditPage baseVo) {
        this.baseVo = baseVo;
    }
}
