package com.garrenex.zcloud.bean;

/**
 * 国际区号: one country or region with its calling code.
 */
public class AreaCodeBean {

    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
