/*
 * Holds one block of the recommend page as plain getters and setters over title, showType and the
 * item list. Nothing is checked here, and the setter stores the list reference it is given.
 */
package com.garrenex.zcloud.bean.recommend;

import java.util.List;

/**
 * 每周推荐 block of the recommend page: its title and items; showType "2" when the block shows videos.
 */
public class WeeklyRecommendBean {

    private String title;
    private String showType;
    /**
     * The list stays null until it is set, so a caller must check it before iterating. Any change
     * made through the returned list changes this block's items.
     */
    private List<WeeklyRecom> datas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public List<WeeklyRecom> getDatas() {
        return datas;
    }

    public void setDatas(List<WeeklyRecom> datas) {
        this.datas = datas;
    }
}
