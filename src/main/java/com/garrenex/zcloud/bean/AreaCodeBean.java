/*
 * Plain data holder for one area-code entry: a name, a code kept as text in tel, and a grouping
 * letter. Each field is read and written only through its own getter and setter, with no checks.
 */
package com.garrenex.zcloud.bean;

/**
 * 国际区号: one country or region with its calling code (from assets/areacode.json); sortLetters is
 * the first letter of its name's pinyin, set on the client for grouping.
 */
public class AreaCodeBean {

    private String name;
    private String tel;
    /**
     * Stays null until its setter runs; nothing in this class derives it from name.
     */
    private String sortLetters;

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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
